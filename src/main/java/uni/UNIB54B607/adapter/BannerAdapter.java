/*
 * Binds the pages of a zhpan banner view. Each page inflates item_banner_image and shows its
 * Integer item as a drawable resource in the iv_banner view.
 */
package uni.UNIB54B607.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import uni.UNIB54B607.R;

public class BannerAdapter extends BaseBannerAdapter<Integer> {

    @Override
    public void bindData(BaseViewHolder<Integer> holder, Integer data, int position, int pageSize) {
        int resId = data;
        View ivBanner = holder.findViewById(R.id.iv_banner);
        // The instanceof check leaves the page blank, instead of throwing, if iv_banner is not an
        // ImageView.
        if (ivBanner instanceof ImageView) {
            ((ImageView) ivBanner).setImageResource(resId);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner_image;
    }
}
