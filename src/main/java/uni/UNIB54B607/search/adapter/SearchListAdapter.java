/*
 * Shows search results in two row layouts. Food rows carry a grade badge, a description and an
 * image. Encyclopedia rows carry a tip line and a flexbox of grade labels. The constructor
 * registers a create/bind listener for each item type, plus a function that maps the entity's
 * types string to a layout. Food rows are coloured through lableSetColorAndText, and the others
 * are filled through setFlexbox; both pick colours or views from a grade string.
 */
package uni.UNIB54B607.search.adapter;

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
import uni.UNIB54B607.search.entitiy.SearchListEntity;
import uni.UNIB54B607.ui.AGradeLabelView;
import uni.UNIB54B607.ui.BGradeLabelView;
import uni.UNIB54B607.ui.BMinusGradeLabelView;
import uni.UNIB54B607.ui.CGradeLabelView;
import uni.UNIB54B607.ui.DGradeLabelView;
import uni.UNIB54B607.ui.OtherGradeLabelView;
import uni.UNIB54B607.ui.ShapeTextView;
import uni.UNIB54B607.utils.FitUtil;
import uni.app.utils.ImageLoaderUtil;

public class SearchListAdapter extends BaseMultiItemAdapter<SearchListEntity> {

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    public SearchListAdapter() {
        // Type 1 rows inflate item_search_food without attaching it, and the recycler adds the
        // view itself.
        addItemType(TYPE_1, new OnMultiItemAdapterListener<SearchListEntity, Type1ViewHolder>() {
            @Override
            public boolean isFullSpanItem(int itemType) {
                return false;
            }

            @Override
            public Type1ViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.item_search_food, parent, false);
                return new Type1ViewHolder(view);
            }

            @Override
            public void onBind(@NonNull Type1ViewHolder holder, int position, @Nullable SearchListEntity item) {
                holder.tvChinaName.setText(item.getChina_name());
                holder.tvLable.setText(item.getGoods_grade());
                // The badge shows the raw grade string, then lableSetColorAndText sets the
                // descriptive text and applies one colour to both views.
                lableSetColorAndText(holder.tvLable, holder.tvLableContent, item.getGoods_grade());
                // Food images use the uncached loader, with img_def as the placeholder.
                ImageLoaderUtil.loadNoCacheImg(holder.imgFood, item.getImg1(), R.mipmap.img_def);
            }
        });
        addItemType(TYPE_2, new OnMultiItemAdapterListener<SearchListEntity, Type2ViewHolder>() {
            @Override
            public boolean isFullSpanItem(int itemType) {
                return false;
            }

            @Override
            public Type2ViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.item_search_encyclopedia, parent, false);
                return new Type2ViewHolder(view);
            }

            @Override
            public void onBind(@NonNull Type2ViewHolder holder, int position, @Nullable SearchListEntity item) {
                holder.tvChinaName.setText(item.getChina_name());
                // Types "2" take the tip from gn, while "3" and "4" take it from the grade code in
                // type.
                if (item.getTypes().equals("2")) {
                    holder.tvTip.setText(item.getGn());
                } else if (item.getTypes().equals("3") || item.getTypes().equals("4")) {
                    holder.tvTip.setText(item.getType());
                }
                FlexboxLayout flexboxLayout = holder.flexboxLayout;
                // Holders are recycled, so earlier labels are removed before new ones are added;
                // otherwise labels from a previous item would accumulate.
                flexboxLayout.removeAllViews();
                // A single wrap-content params object is created per bind and shared by every
                // label view added in setFlexbox.
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.WRAP_CONTENT,
                        FlexboxLayout.LayoutParams.WRAP_CONTENT);
                setFlexbox(item, flexboxLayout, layoutParams);
            }
        });
        // Types "1" maps to TYPE_1, and "2", "3" or "4" map to TYPE_2. Any other value falls back
        // to the base adapter's view type for that position.
        onItemViewType((position, list) -> {
            SearchListEntity item = list.get(position);
            if ("1".equals(item.getTypes())) {
                return TYPE_1;
            }
            if ("2".equals(item.getTypes())) {
                return TYPE_2;
            }
            if ("3".equals(item.getTypes())) {
                return TYPE_2;
            }
            if ("4".equals(item.getTypes())) {
                return TYPE_2;
            }
            return super.getItemViewType(position);
        });
    }

    /**
     * Maps a grade string to a description and a colour. For example, "C级" gives the
     * orange_red_400 colour on the badge background, the content stroke and the content text. An
     * unmatched grade keeps black and does not set the content text.
     */
    private void lableSetColorAndText(ShapeTextView tvLable, ShapeTextView tvLableContent, String goodsGrade) {
        int colorRes = R.color.black;
        switch (goodsGrade) {
            case "A级":
                tvLableContent.setText("非常健康");
                colorRes = R.color.green_primary_400;
                break;
            case "B级":
                tvLableContent.setText("安全食用");
                colorRes = R.color.green_light_400;
                break;
            case "C级":
                tvLableContent.setText("含危险物");
                colorRes = R.color.orange_red_400;
                break;
            case "D级":
                tvLableContent.setText("含致癌物");
                colorRes = R.color.red_400;
                break;
            case "B-级":
                tvLableContent.setText("孕妇少食");
                colorRes = R.color.orange_400;
                break;

        }
        int color = getContext().getColor(colorRes);
        tvLable.setBackgroundColor(color);
        tvLableContent.setStrokeColor(color);
        tvLableContent.setTextColor(color);
    }

    /**
     * First adds a 46×20 dp grade image, with 3 dp top and right margins, when type is non-empty
     * and not "E". Then it adds one grade label view per label string, choosing the view class by
     * type. For example, type "B-" with two labels adds the b_minus image followed by two
     * BMinusGradeLabelView views.
     */
    private void setFlexbox(@NonNull SearchListEntity item, FlexboxLayout flexboxLayout, FlexboxLayout.LayoutParams layoutParams) {
        if (item.getType() != null && !TextUtils.isEmpty(item.getType()) && !item.getType().equals("E")) {
            ImageView labelImageView = new ImageView(getContext());
            FlexboxLayout.LayoutParams labelLayoutParams = new FlexboxLayout.LayoutParams(
                    FitUtil.dpToPx(getContext(), 46),
                    FitUtil.dpToPx(getContext(), 20));
            labelLayoutParams.setMargins(0, FitUtil.dpToPx(getContext(), 3), FitUtil.dpToPx(getContext(), 3), 0);
            labelImageView.setLayoutParams(labelLayoutParams);
            int imageResource = 0;

            switch (item.getType()) {
                case "A":
                    imageResource = R.drawable.ic_grade_label_a;
                    break;
                case "B":
                    imageResource = R.drawable.ic_grade_label_b;
                    break;
                case "C":
                    imageResource = R.drawable.ic_grade_label_c;
                    break;
                case "D":
                    imageResource = R.drawable.ic_grade_label_d;
                    break;
                case "B-":
                    imageResource = R.drawable.ic_grade_label_b_minus;
                    break;
            }

            // A zero resource means type matched none of the five grades, for example "F", so no
            // image is added.
            if (imageResource != 0) {
                labelImageView.setImageResource(imageResource);
                flexboxLayout.addView(labelImageView);
            }
        }

        List<String> label = item.getLabel();
        if (label != null) {
            for (String str : label) {
                BaseGradeLabelView gradeLabelView = null;
                // 无等级时按其他等级显示
                switch (item.getType() == null ? "" : item.getType()) {
                    case "A":
                        gradeLabelView = new AGradeLabelView(getContext());
                        break;
                    case "B":
                        gradeLabelView = new BGradeLabelView(getContext());
                        break;
                    case "C":
                        gradeLabelView = new CGradeLabelView(getContext());
                        break;
                    case "D":
                        gradeLabelView = new DGradeLabelView(getContext());
                        break;
                    case "B-":
                        gradeLabelView = new BMinusGradeLabelView(getContext());
                        break;
                    case "E":
                        gradeLabelView = new OtherGradeLabelView(getContext());
                        break;
                    default:
                        gradeLabelView = new OtherGradeLabelView(getContext());
                        break;
                }
                // Each label view receives the same shared params object passed in from onBind.
                gradeLabelView.setLabelText(str);
                gradeLabelView.setLayoutParams(layoutParams);
                flexboxLayout.addView(gradeLabelView);
            }
        }
    }

    /**
     * Looks up the food row's views once, when the holder is created, so binding does not search
     * the view tree again.
     */
    public static class Type1ViewHolder extends RecyclerView.ViewHolder {
        ImageView btnImgCheck;
        TextView tvChinaName;
        ShapeTextView tvLable, tvLableContent;
        ImageView imgFood;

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
     * Looks up the encyclopedia row's views once; the flexbox is refilled on every bind.
     */
    public static class Type2ViewHolder extends RecyclerView.ViewHolder {
        ImageView btnImgCheck;
        TextView tvChinaName;
        TextView tvTip;
        FlexboxLayout flexboxLayout;

        public Type2ViewHolder(@NonNull View itemView) {
            super(itemView);
            btnImgCheck = itemView.findViewById(R.id.btn_img_check);
            tvChinaName = itemView.findViewById(R.id.tv_title);
            tvTip = itemView.findViewById(R.id.tv_tip);
            flexboxLayout = itemView.findViewById(R.id.flexbox_layout);
        }
    }
}
