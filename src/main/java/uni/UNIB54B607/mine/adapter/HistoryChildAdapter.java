/*
 * Binds a history list of HistoryChildEntity rows in two layouts: food rows with an image and a
 * colored grade caption, and encyclopedia rows with a grade badge and grade-styled label chips in
 * a flexbox. The constructor registers both layouts and a type picker that sends types "1" to the
 * food layout and every other value to the encyclopedia layout. Both layouts show a checkbox when
 * the entity allows it. Tapping it flips the entity's selection flag in place and pings the
 * optional listener, which gets no data, so the listener must read selection back from the items.
 */
package uni.UNIB54B607.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseGradeLabelView;
import uni.UNIB54B607.mine.entity.HistoryChildEntity;
import uni.UNIB54B607.ui.AGradeLabelView;
import uni.UNIB54B607.ui.BGradeLabelView;
import uni.UNIB54B607.ui.BMinusGradeLabelView;
import uni.UNIB54B607.ui.CGradeLabelView;
import uni.UNIB54B607.ui.DGradeLabelView;
import uni.UNIB54B607.ui.OtherGradeLabelView;
import uni.UNIB54B607.ui.ShapeTextView;
import uni.UNIB54B607.utils.FitUtil;
import uni.app.utils.ImageLoaderUtil;

public class HistoryChildAdapter extends BaseMultiItemAdapter<HistoryChildEntity> {

    public static final int TYPE_1 = 1;//查询食物
    public static final int TYPE_2 = 2;//查询百科

    /**
     * Optional; when null, checkbox taps still flip selection but nothing is notified.
     */
    private OnViewChildClickListener mOnChildViewClickListener;

    public HistoryChildAdapter(){

        // Food layout: every bind rewrites name, grade, image, caption and check icon, so nothing
        // from a recycled row's previous item stays on screen.
        addItemType(TYPE_1, new BaseMultiItemAdapter.OnMultiItem<HistoryChildEntity, RecyclerView.ViewHolder>() {
            @Override
            public void onBind(@NonNull RecyclerView.ViewHolder holder, int position, @Nullable HistoryChildEntity item) {
                Type1ViewHolder viewHolder = (Type1ViewHolder) holder;
                viewHolder.tvChinaName.setText(item.getChina_name());
                viewHolder.tvLable.setText(item.getGoods_grade());
                // GONE rather than INVISIBLE, so the checkbox takes no space when the entity hides
                // it.
                viewHolder.btnImgCheck.setVisibility(item.isShowRadio()?View.VISIBLE:View.GONE);
                ImageLoaderUtil.loadCacheImg(viewHolder.imgFood, item.getImg1(), R.mipmap.img_def);
                // tvLable keeps the raw grade text set above, while this call picks the caption
                // and the shared color from that same grade.
                lableSetColorAndText(viewHolder.tvLable, viewHolder.tvLableContent,item.getGoods_grade());

                if (item.isSelect()) {
                    viewHolder.btnImgCheck.setImageResource(R.mipmap.icon_login_sel);
                } else {
                    viewHolder.btnImgCheck.setImageResource(R.mipmap.icon_login_default);
                }
                // Set anew on each bind so the lambda captures this row's current item, not the
                // one the recycled holder showed before.
                viewHolder.btnImgCheck.setOnClickListener(view -> {
                    onCheckClick(item, viewHolder, view);
                });
            }

            // Swaps the icon directly instead of rebinding the row, then toggles the flag. The
            // icon is chosen from the old value, so a selected item shows the default icon
            // afterwards. The listener fires last, so it sees the new state.
            private void onCheckClick(HistoryChildEntity item, Type1ViewHolder viewHolder, View view) {
                boolean isSelect = item.isSelect();
                if (isSelect) {
                    viewHolder.btnImgCheck.setImageResource(R.mipmap.icon_login_default);
                } else {
                    viewHolder.btnImgCheck.setImageResource(R.mipmap.icon_login_sel);
                }
                item.setSelect(!item.isSelect());
                if (mOnChildViewClickListener != null) {
                    mOnChildViewClickListener.onChildViewClick();
                }
            }

            // false keeps each row in a single span under grid or staggered layouts.
            @Override
            public boolean isFullSpanItem(int itemViewType) {
                return false;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_history_food, parent, false);
                return new Type1ViewHolder(view);
            }
        });
        // Encyclopedia layout, used for types "2", "3", "4" and any other value that is not "1".
        addItemType(TYPE_2, new BaseMultiItemAdapter.OnMultiItem<HistoryChildEntity, RecyclerView.ViewHolder>() {
            @Override
            public void onBind(@NonNull RecyclerView.ViewHolder holder, int position, @Nullable HistoryChildEntity item) {
                Type2ViewHolder viewHolder = (Type2ViewHolder) holder;
                viewHolder.tvChinaName.setText(item.getChina_name());
                viewHolder.btnImgCheck.setVisibility(item.isShowRadio()?View.VISIBLE:View.GONE);
                item.getTypes();

                if (item.isSelect()) {
                    viewHolder.btnImgCheck.setImageResource(R.mipmap.icon_login_sel);
                } else {
                    viewHolder.btnImgCheck.setImageResource(R.mipmap.icon_login_default);
                }
                viewHolder.btnImgCheck.setOnClickListener(view -> {
                    onCheckClick(item, viewHolder, view);
                });

                FlexboxLayout flexboxLayout = viewHolder.flexboxLayout;
                // Clears badges and chips left by the item this recycled holder showed before;
                // without it they would pile up on every bind.
                flexboxLayout.removeAllViews();
                // One WRAP_CONTENT params object is built per bind and shared by every chip view
                // added below. The badge gets its own sized params instead.
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.WRAP_CONTENT,
                        FlexboxLayout.LayoutParams.WRAP_CONTENT);
                setFlexbox(item, flexboxLayout,layoutParams);
            }

            // Same toggle as the food layout: the icon is chosen from the old flag, then the flag
            // flips, then the listener is notified.
            private void onCheckClick(HistoryChildEntity item, Type2ViewHolder viewHolder, View view) {
                boolean isSelect = item.isSelect();
                if (isSelect) {
                    viewHolder.btnImgCheck.setImageResource(R.mipmap.icon_login_default);
                } else {
                    viewHolder.btnImgCheck.setImageResource(R.mipmap.icon_login_sel);
                }
                item.setSelect(!item.isSelect());
                if (mOnChildViewClickListener != null) {
                    mOnChildViewClickListener.onChildViewClick();
                }
            }

            // Adds the optional grade badge first and then one chip per label, so when a badge is
            // present it leads the row.
            private void setFlexbox(@NonNull HistoryChildEntity item, FlexboxLayout flexboxLayout, FlexboxLayout.LayoutParams layoutParams){

                String types = item.getTypes();
                String gradeLevel = item.getType();

                // Only type "2" can get a badge; the "3" and "4" branches do nothing, so those
                // rows show chips only.
                if (types.equals("2")){
                    if (gradeLevel != null && !TextUtils.isEmpty(gradeLevel) &&
                            !gradeLevel.equals("E")) {
                        //判断是否有品质label标签，有则显示
                        ImageView gradeLabelImg = new ImageView(getContext());
                        // The badge is 46 by 20, with margins of 3 on the top and right, each
                        // value converted by FitUtil.dpToPx against the adapter's context.
                        ViewGroup.MarginLayoutParams gradeLabelParams = new FlexboxLayout.LayoutParams(FitUtil.dpToPx(getContext(),46), FitUtil.dpToPx(getContext(),20));
                        gradeLabelParams.setMargins(0, FitUtil.dpToPx(getContext(),3), FitUtil.dpToPx(getContext(),3), 0);
                        gradeLabelImg.setLayoutParams(gradeLabelParams);
                        int gradeLabelResId = 0;
                        // Only the five listed grades map to a drawable. Any other value, such as
                        // "E级", which passes the "E" check above, leaves the id at 0, and the
                        // badge view is then dropped without being added.
                        switch (gradeLevel) {
                            case "A级":
                                gradeLabelResId = R.drawable.ic_grade_label_a;
                                break;
                            case "B级":
                                gradeLabelResId = R.drawable.ic_grade_label_b;
                                break;
                            case "C级":
                                gradeLabelResId = R.drawable.ic_grade_label_c;
                                break;
                            case "D级":
                                gradeLabelResId = R.drawable.ic_grade_label_d;
                                break;
                            case "B-级":
                                gradeLabelResId = R.drawable.ic_grade_label_b_minus;
                                break;
                        }
                        if (gradeLabelResId != 0) {
                            gradeLabelImg.setImageResource(gradeLabelResId);
                            flexboxLayout.addView(gradeLabelImg);
                        }
                    }
                }else if (types.equals("3")){
                }else if (types.equals("4")){
                }
                // 在方法中为 LabelItem 创建 View 并添加到 FlexboxLayout 中
                List<String> labelItems = item.getLabel();
                if (labelItems != null){
                    // The chip style follows the row's grade, not the label text, so all chips in
                    // one row look alike. For example, grade "C级" with labels [x, y] adds two
                    // CGradeLabelView chips.
                    for (String labelText : labelItems) {
                        BaseGradeLabelView labelItemView;
                        switch (gradeLevel){
                            case "A级":
                                labelItemView = new AGradeLabelView(getContext());
                                break;
                            case "B级":
                                labelItemView = new BGradeLabelView(getContext());
                                break;
                            case "C级":
                                labelItemView = new CGradeLabelView(getContext());
                                break; case "D级":
                                labelItemView = new DGradeLabelView(getContext());
                                break;
                            case "B-级":
                                labelItemView = new BMinusGradeLabelView(getContext());
                                break;
                            case "E级":
                            // "E级" and any unlisted grade share the fallback style.
                            default:
                                labelItemView = new OtherGradeLabelView(getContext());
                                break;
                        }
                        labelItemView.setLabelText(labelText);
                        labelItemView.setLayoutParams(layoutParams);
                        flexboxLayout.addView(labelItemView);
                    };
                }
            }

            @Override
            public boolean isFullSpanItem(int itemViewType) {
                return false;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_history_encyclopedia, parent, false);
                return new Type2ViewHolder(view);
            }
        });

        // The "2", "3" and "4" checks all return TYPE_2, the same as the fallback, so only "1"
        // changes the outcome. equals is called on the literal, so a null types value lands on
        // TYPE_2 without throwing.
        onItemViewType((position, list) -> {
            HistoryChildEntity historyChildEntity = list.get(position);
            if ("1".equals(historyChildEntity.getTypes())) {
                return TYPE_1;
            } else if ("2".equals(historyChildEntity.getTypes())) {
                return TYPE_2;
            } else if ("3".equals(historyChildEntity.getTypes())) {
                return TYPE_2;
            } else if ("4".equals(historyChildEntity.getTypes())) {
                return TYPE_2;
            }
            return TYPE_2;
        });
    }

    /**
     * Maps a grade string to a caption and color; unknown grades get an empty caption and
     * transparent colors, so a recycled row shows nothing from the previous item. Switching on a
     * null grade throws.
     */
    private void lableSetColorAndText(ShapeTextView tvLable, ShapeTextView tvLableContent, String goods_grade) {
        int colorResId = 0;
        switch (goods_grade) {
            case "A级":
                tvLableContent.setText("非常健康");
                colorResId = R.color.green_primary_400;
                break;
            case "B级":
                tvLableContent.setText("安全食用");
                colorResId = R.color.orange_400;
                break;
            case "C级":
                tvLableContent.setText("含危险物");
                colorResId = R.color.orange_red_400;
                break;
            case "D级":
                tvLableContent.setText("含致癌物");
                colorResId = R.color.red_400;
                break;
            case "B-级":
                tvLableContent.setText("孕妇少食");
                colorResId = R.color.orange_400;
                break;
            default:
                tvLableContent.setText("");
                colorResId = android.R.color.transparent;
                break;
        }
        // Every branch sets a color, the default branch a transparent one.
        if (colorResId != 0) {
            // The same color fills the grade cell and outlines and tints the caption, so the two
            // views read as one badge.
            tvLable.setBackgroundColor(getContext().getColor(colorResId));
            tvLableContent.setStrokeColor(getContext().getColor(colorResId));
            tvLableContent.setTextColor(getContext().getColor(colorResId));
        }
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setOnViewChildClickListener(OnViewChildClickListener listener) {
        mOnChildViewClickListener = listener;
    }

    /**
     * Called with no arguments after each checkbox toggle, so handlers must scan the items'
     * isSelect flags to learn the current selection.
     */
    public interface OnViewChildClickListener {
        void onChildViewClick();
    }

    /**
     * Looks up the item_history_food views once per holder, so binds reuse these references
     * instead of searching the view tree again.
     */
    public static class Type1ViewHolder extends RecyclerView.ViewHolder{
        TextView tvChinaName;
        ImageView btnImgCheck;
        ImageView imgFood;
        ShapeTextView tvLable;
        ShapeTextView tvLableContent;

        public Type1ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvChinaName = itemView.findViewById(R.id.tv_title);
            imgFood = itemView.findViewById(R.id.img_food);
            btnImgCheck = itemView.findViewById(R.id.btn_img_check);
            tvLable = itemView.findViewById(R.id.txt_lable);
            tvLableContent = itemView.findViewById(R.id.txt_lable_content);
        }
    }
    /**
     * Looks up the item_history_encyclopedia views once; the flexbox found here is emptied and
     * refilled on every bind.
     */
    public static class Type2ViewHolder extends RecyclerView.ViewHolder{
        ImageView btnImgCheck;
        TextView tvChinaName;
        FlexboxLayout flexboxLayout;

        public Type2ViewHolder(@NonNull View itemView) {
            super(itemView);
            btnImgCheck = itemView.findViewById(R.id.btn_img_check);
            tvChinaName = itemView.findViewById(R.id.tv_title);
            flexboxLayout = itemView.findViewById(R.id.flexbox_layout);
        }
    }

}
