/*
 * Binds each encyclopedia entry to a list row: the title and tip text are set, then the flexbox of
 * tags is rebuilt from scratch. If the entry's type string contains a Latin letter, one fixed-size
 * grade image is added first. After that, each label string becomes a label view whose subclass is
 * chosen by the same type value. onCreateViewHolder inflates item_encyclopedia_content into a VH,
 * and onBindViewHolder expects that layout to hold tv_title, tv_tip and flexbox_layout.
 */
package uni.UNIB54B607.lore.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseGradeLabelView;
import uni.UNIB54B607.entity.EncyclopediaEntity;
import uni.UNIB54B607.ui.AGradeLabelView;
import uni.UNIB54B607.ui.BGradeLabelView;
import uni.UNIB54B607.ui.BMinusGradeLabelView;
import uni.UNIB54B607.ui.CGradeLabelView;
import uni.UNIB54B607.ui.DGradeLabelView;
import uni.UNIB54B607.ui.OtherGradeLabelView;
import uni.UNIB54B607.utils.FitUtil;

public class EncyclopediaAdapter extends BaseQuickAdapter<EncyclopediaEntity, EncyclopediaAdapter.VH> {


    @Override public void onBindViewHolder(@NonNull VH holder, int position, EncyclopediaEntity item) {
        holder.setText(R.id.tv_title, item.getChina_name());
        holder.setText(R.id.tv_tip, item.getGn());
        FlexboxLayout flexboxLayout = holder.getView(R.id.flexbox_layout);
        // Rows are recycled, so the old tags are cleared first; without this, tags from an earlier
        // entry would pile up on every rebind.
        flexboxLayout.removeAllViews();
        // One WRAP_CONTENT params object is shared by every label view added in this bind, while
        // the type image gets its own sized params below.
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        String type = item.getType();
        // The image is added only when type has at least one ASCII letter. For example, "B-" or
        // "C" get an image, but "" or "123" skip it and go straight to the labels.
        if (type != null && !TextUtils.isEmpty(type) && type.matches(".*[a-zA-Z].*")) {
            //添加 type 标签
            ImageView imageView = new ImageView(getContext());
            // The image is fixed at 46x20 dp, converted to pixels. Its 3 dp top and right margins
            // keep it off the first label.
            FlexboxLayout.LayoutParams layoutParamsType = new FlexboxLayout.LayoutParams(FitUtil.dpToPx(getContext(), 46), FitUtil.dpToPx(getContext(), 20));
            layoutParamsType.setMargins(0, FitUtil.dpToPx(getContext(), 3), FitUtil.dpToPx(getContext(), 3), 0);
            imageView.setLayoutParams(layoutParamsType);
            int res;
            switch (type) {
                case "A":
                    res = uni.UNIB54B607.R.drawable.ic_grade_label_a;
                    break;
                case "B":
                    res = uni.UNIB54B607.R.drawable.ic_grade_label_b;
                    break;
                case "B-":
                    res = uni.UNIB54B607.R.drawable.ic_grade_label_b_minus;
                    break;
                case "C":
                    res = uni.UNIB54B607.R.drawable.ic_grade_label_c;
                    break;
                case "D":
                    res = uni.UNIB54B607.R.drawable.ic_grade_label_d;
                    break;
                // Matching is case-sensitive String equality, so any other lettered type, such as
                // "E" or "b", shows the A image.
                default:
                    res = uni.UNIB54B607.R.drawable.ic_grade_label_a;
                    break;
            }
            imageView.setImageResource(res);
            flexboxLayout.addView(imageView);
        }
        //添加其他标签
        List<String> label = item.getLabel();
        if (label != null) {
            for (String s : label) {
                BaseGradeLabelView baseGradeLabelView;
                // A null type is mapped to "" because a switch on a null String throws
                // NullPointerException. Labels are added even when no type image was. Example:
                // type "C" with labels ["x","y"] gives the C image plus two CGradeLabelView chips,
                // and type null gives two OtherGradeLabelView chips.
                switch (type == null ? "" : type) {
                    case "A":
                        baseGradeLabelView = new AGradeLabelView(getContext());
                        break;
                    case "B":
                        baseGradeLabelView = new BGradeLabelView(getContext());
                        break;
                    case "B-":
                        baseGradeLabelView = new BMinusGradeLabelView(getContext());
                        break;
                    case "C":
                        baseGradeLabelView = new CGradeLabelView(getContext());
                        break;
                    case "D":
                        baseGradeLabelView = new DGradeLabelView(getContext());
                        break;
                    default:
                        baseGradeLabelView = new OtherGradeLabelView(getContext());
                        break;
                }
                baseGradeLabelView.setLabelText(s);
                baseGradeLabelView.setLayoutParams(layoutParams);
                flexboxLayout.addView(baseGradeLabelView);
            }
        }
    }
    @NonNull @Override public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(R.layout.item_encyclopedia_content, parent);
    }

    /**
     * Passes straight through to QuickViewHolder. onCreateViewHolder uses the layout-id
     * constructor.
     */
    public static class VH extends QuickViewHolder {
        public VH(int layoutId, @NonNull ViewGroup parent) {
            super(layoutId, parent);
        }

        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
