/*
 * Binds FavEntity rows into item_fav cards for a BaseQuickAdapter list. Each bind fills the image,
 * the title and a grade badge, then shows or hides a check icon according to the entity's flags.
 * isShow flips every entity's radio-visibility flag and redraws the list. Taps on the check icon
 * go, by position, to one optional listener set through setOnChildViewClickListener. The adapter
 * itself never changes the select flag.
 */
package uni.UNIB54B607.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.mine.entity.FavEntity;
import uni.UNIB54B607.ui.ShapeTextView;
import uni.app.utils.ImageLoaderUtil;

public class FavAdapter extends BaseQuickAdapter<FavEntity, FavAdapter.VH> {

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position, @Nullable FavEntity favEntity) {
        ImageView btn_img_check = vh.getView(R.id.btn_img_check);
        ShapeTextView txt_lable = vh.getView(R.id.txt_lable);
        ShapeTextView txt_lable_content = vh.getView(R.id.txt_lable_content);

        // The grade string serves as both the badge text and the key that lableSetColorAndText
        // switches on.
        txt_lable.setText(favEntity.getGoods_grade());
        lableSetColorAndText(txt_lable, txt_lable_content, favEntity.getGoods_grade());
        ImageLoaderUtil.loadCacheImg(vh.getView(R.id.img_food), favEntity.getImg1(), R.mipmap.img_def);
         vh.setText(R.id.tv_title, favEntity.getTitle());
        btn_img_check.setVisibility(favEntity.isShowRadio() ? View.VISIBLE : View.GONE);
        // Unselected entities show the default icon and selected ones show the sel icon.
        btn_img_check.setImageResource(!favEntity.isSelect() ?
                R.mipmap.icon_login_default : R.mipmap.icon_login_sel);
        // The lambda captures the position from bind time, so it reports the row's position as of
        // its last bind.
        btn_img_check.setOnClickListener(v -> dispatchChildViewClick(position, v));
    }

    // Colors the grade badge and sets the grade's description text
    private void lableSetColorAndText(ShapeTextView txt_lable, ShapeTextView txt_lable_content, String value) {
        // Black is the fallback when the grade matches none of the five cases, and the description
        // text is then left as it was.
        int value_int = R.color.black;
        // Switching on a String calls its hashCode, so a null grade throws NullPointerException
        // here.
        switch (value) {
            case "A级":
                value_int = R.color.green_primary_400;
                txt_lable_content.setText("非常健康");
                break;
            case "B级":
                value_int = R.color.green_light_400;
                txt_lable_content.setText("安全食用");
                break;
            case "C级":
                value_int = R.color.orange_red_400;
                txt_lable_content.setText("含危险物");
                break;
            case "D级":
                value_int = R.color.red_400;
                txt_lable_content.setText("含致癌物");
                break;
            // "B-级" is its own key and must match exactly; it never falls into the "B级" case.
            case "B-级":
                value_int = R.color.orange_400;
                txt_lable_content.setText("孕妇少食");
                break;
        }

        // The badge background and the description's stroke and text all take the same resolved
        // color, so the pair always matches.
        txt_lable.setBackgroundColor(getContext().getColor(value_int));
        txt_lable_content.setStrokeColor(getContext().getColor(value_int));
        txt_lable_content.setTextColor(getContext().getColor(value_int));
    }

    /**
     * This field is the only receiver for check-icon taps. It stays null until
     * setOnChildViewClickListener is called, and taps are dropped while it is null.
     */
    private OnChildViewClickListener mOnChildViewClickListener;

    private void dispatchChildViewClick(int position, View view) {
        if (mOnChildViewClickListener != null) {
            mOnChildViewClickListener.onChildViewClick(position);
        }
    }

    /**
     * Each entity's own flag is inverted rather than set to a shared value, so a list with mixed
     * flags stays mixed. The whole list is redrawn afterward.
     */
    public void isShow(List<FavEntity> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setShowRadio(!dataList.get(i).isShowRadio());
        }
        notifyDataSetChanged();
    }

    public void setOnChildViewClickListener(OnChildViewClickListener listener_) {
        mOnChildViewClickListener = listener_;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        // Every row uses the item_fav layout, whatever the viewType.
        return new VH(R.layout.item_fav, viewGroup);
    }

    public static class VH extends QuickViewHolder {
        public VH(int layoutId, @NonNull ViewGroup parent) {
            super(layoutId, parent);
        }

        public VH(@NonNull View view) {
            super(view);
        }
    }
    /**
     * The listener receives only the row position; the clicked view that reaches
     * dispatchChildViewClick is not passed on.
     */
    public interface OnChildViewClickListener {
        void onChildViewClick(int postion);
    }

}
