/*
 * Shows similar products from TongLeiEntity, each with an image, a title, a grade badge and a
 * short text describing the grade. It reuses the item_fav layout, and a helper maps the grade
 * letter to one color that is applied to both the badge and the text.
 */
package uni.UNIB54B607.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import uni.UNIB54B607.R;
import uni.UNIB54B607.entity.TongLeiEntity;
import uni.UNIB54B607.ui.ShapeTextView;
import uni.app.utils.ImageLoaderUtil;

public class TongLeiAdapter extends
        BaseQuickAdapter<TongLeiEntity, TongLeiAdapter.VH> {

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable TongLeiEntity item) {
        //获取界面上的结构,根据结果显示相应的颜色
        ShapeTextView txtLable = holder.getView(R.id.txt_lable);
        ShapeTextView txtLableContent = holder.getView(R.id.txt_lable_content);
        // The badge shows the letter plus "级", so "B-" reads "B-级".
        txtLable.setText(item.getGoods_grade()+"级");
        lableSetColorAndText(txtLable,txtLableContent,item.getGoods_grade());
        ImageView imgFood = holder.getView(R.id.img_food);
        // Loads the first product image, with img_def as the placeholder.
        ImageLoaderUtil.loadCacheImg(imgFood,item.getImg1(),R.mipmap.img_def);
        holder.setText(R.id.tv_title,item.getTitle());
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(R.layout.item_fav, parent);
    }

    public static class VH extends QuickViewHolder {
        public VH(int layoutResId, @NonNull ViewGroup parent) {
            super(layoutResId, parent);
        }

        public VH(@NonNull View view) {
            super(view);
        }
    }

    /**
     * Picks a color and a description for the grade. For example, "B-" gives orange and "孕妇少食",
     * and "D" gives red and "含致癌物". Any unknown grade gets black. A null grade throws from the
     * string switch.
     */
    private void lableSetColorAndText(ShapeTextView txt1, ShapeTextView txt2, String grade) {
        String info = null;
        int color = 0;
        switch (grade){
            case "A":
                color = R.color.green_primary_400;
                info = "非常健康";
                break;
            case "B":
                color = R.color.green_light_400;
                info = "安全食用";
                break;
            case "C":
                color = R.color.orange_red_400;
                info = "含危险物";
                break;
            case "D":
                color = R.color.red_400;
                info = "含致癌物";
                break;
            case "B-":
                color = R.color.orange_400;
                info = "孕妇少食";
                break;
            default:
                color = R.color.black;
                break;
        }
        // 未知等级时保留原有文字
        if (info != null) {
            txt2.setText(info);
        }
        // The badge is filled with the color, while the description uses it for both its outline
        // and its text.
        txt1.setBackgroundColor(getContext().getColor(color));
        txt2.setStrokeColor(getContext().getColor(color));
        txt2.setTextColor(getContext().getColor(color));
    }
}
