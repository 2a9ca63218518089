/*
 * Adapter that shows a mixed list of HealthEntity items using three row layouts. onItemViewType
 * picks each row's type from the item's dataType, and the listener registered in init for that
 * type inflates the row's layout and fills it. Filling is posted to the row's view, so it runs on
 * a later turn of the UI thread's message queue rather than inside onBind, and each filler catches
 * and logs its own exceptions. Images are loaded with Glide into rounded image views.
 */
package uni.UNIB54B607.health.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener;

import uni.UNIB54B607.R;
import uni.UNIB54B607.entity.HealthEntity;
import uni.UNIB54B607.utils.LogUtils;

/**
 * 列表类型适配器
 */
public class HealthListAdapter extends BaseMultiItemAdapter<HealthEntity> {

    /**
     * Row type ids; ITEM_1 is also the fallback for null items and for unknown data types.
     */
    private static final int ITEM_1 = 0;
    private static final int ITEM_2 = 1;
    private static final int ITEM_3 = 2;

    public HealthListAdapter() {
        super();
        init();
    }

    private void init() {
        // The ITEM_1 row uses item_skill_content and shows a title, a count-and-ms summary and an
        // icon.
        addItemType(ITEM_1, new OnMultiItemAdapterListener<HealthEntity, VH>() {
            @Override
            public void onBind(@NonNull VH holder, int i, @Nullable HealthEntity entity) {
                if (entity != null) {
                    // 在整个 UI 线程层级之后再执行，可以类似于"延迟"或"异步"执行任务
                    holder.itemView.post(() -> {
                        try {
                            holder.setText(R.id.tv_skill_title, entity.getTitle());
                            // When getNum() returns 5, the text starts with 共5节｜ and is followed
                            // by getMs() exactly as returned.
                            holder.setText(R.id.tv_skill_content, "共" + entity.getNum() + "节｜" + entity.getMs());

                            RoundedCornerImageView imageView = holder.getView(R.id.iv_skill_icon);
                            Glide.with(getContext()).load(entity.getImg()).into(imageView);
                        } catch (Exception e) {
                            LogUtils.e("HealthListAdapter", "onBind ITEM_1 error: " + e.getMessage());
                        }
                    });
                }
            }

            @Override
            public VH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new VH(R.layout.item_skill_content, parent);
            }

        });
        addItemType(ITEM_2, new OnMultiItemAdapterListener<HealthEntity, VH>() {
            @Override
            public void onBind(@NonNull VH holder, int i, @Nullable HealthEntity entity) {
                if (entity != null) {
                    // 在整个 UI 线程层级之后再执行，可以类似于"延迟"或"异步"执行任务
                    holder.itemView.post(() -> {
                        try {
                            // All three badges are hidden first because a recycled holder may
                            // still show the badge from its previous item; a type2 that matches
                            // none of the three labels then leaves every badge hidden.
                            holder.getView(R.id.tv_purine_state_low).setVisibility(View.GONE);
                            holder.getView(R.id.tv_purine_state_centre).setVisibility(View.GONE);
                            holder.getView(R.id.tv_purine_state_tall).setVisibility(View.GONE);

                            // A null type2 makes this string switch throw; the catch below logs
                            // it, leaving the row with only its badges hidden.
                            switch (entity.getType2()) {
                                case "放心吃":
                                    holder.getView(R.id.tv_purine_state_low).setVisibility(View.VISIBLE);
                                    break;
                                case "少量吃":
                                    holder.getView(R.id.tv_purine_state_centre).setVisibility(View.VISIBLE);
                                    break;
                                case "谨慎吃":
                                    holder.getView(R.id.tv_purine_state_tall).setVisibility(View.VISIBLE);
                                    break;
                            }

                            holder.setText(R.id.tv_purine_title, entity.getTitle());
                            holder.setText(R.id.tv_purine_content, entity.getBname());

                            // Any hl beginning with a minus sign, such as -1, shows the unknown
                            // text instead of a number, while 120 shows 嘌呤：120/100g.
                            boolean b = entity.getHl().startsWith("-");
                            String hl = b ? "嘌呤：未知/100g" : "嘌呤：" + entity.getHl() + "/100g";
                            holder.setText(R.id.tv_purine_num, hl);
                        } catch (Exception e) {
                            LogUtils.e("HealthListAdapter", "onBind ITEM_2 error: " + e.getMessage());
                        }
                    });
                }
            }

            @Override
            public VH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new VH(R.layout.item_purine_content, parent);
            }

        });
        addItemType(ITEM_3, new OnMultiItemAdapterListener<HealthEntity, VH>() {
            @Override
            public void onBind(@NonNull VH holder, int i, @Nullable HealthEntity entity) {
                if (entity != null) {
                    // 在整个 UI 线程层级之后再执行，可以类似于"延迟"或"异步"执行任务
                    holder.itemView.post(() -> {
                        try {
                            // The motion row sets only a title and one image, unlike the other two
                            // layouts.
                            holder.setText(R.id.tv_motion_title_1, entity.getTitle());

                            RoundedCornerImageView imageView = holder.getView(R.id.iv_motion_icon);
                            Glide.with(getContext()).load(entity.getImg()).into(imageView);
                        } catch (Exception e) {
                            LogUtils.e("HealthListAdapter", "onBind ITEM_3 error: " + e.getMessage());
                        }
                    });
                }
            }

            @Override
            public VH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new VH(R.layout.item_motion_content, parent);
            }

        });
        // Maps each position to a row type: purine_food gives ITEM_2, motion gives ITEM_3, and
        // anything else, or a null entry, gives ITEM_1.
        onItemViewType((i, alls) -> {
            HealthEntity items = alls.get(i);
            if (items == null) {
                return ITEM_1;
            }

            // getDataType() is switched on directly, so it must be non-null for every non-null
            // entry.
            switch (items.getDataType()) {
                case "purine_food":
                    return ITEM_2;
                case "motion":
                    return ITEM_3;
                default:
                    return ITEM_1;
            }
        });
    }

    /**
     * Holder type for all three row kinds; the layout-id constructor, which each onCreate uses,
     * inflates that layout into parent through QuickViewHolder.
     */
    public static class VH extends QuickViewHolder {

        public VH(@NonNull View view) {
            super(view);
        }

        public VH(int layoutId, @NonNull ViewGroup parent) {
            super(layoutId, parent);
        }
    }
}
