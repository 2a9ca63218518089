/*
 * Binds MemberActivity's fields to the membership screen's views by id, and releases them again.
 * Every lookup is required and typed, so a missing id, or a view of another class at that id,
 * makes the constructor throw an error naming the quoted field. The one-argument constructor
 * searches the decor view; the other searches a given root. unbind clears the back reference and
 * then nulls each of the 25 fields bound here, and a second call throws IllegalStateException.
 */
package uni.UNIB54B607.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zhpan.bannerview.BannerViewPager;

import uni.UNIB54B607.R;
import uni.UNIB54B607.utils.VerticalScrollTextView;

public class MemberActivity_ViewBinding implements Unbinder {
    private MemberActivity target;

    @UiThread
    public MemberActivity_ViewBinding(MemberActivity target) {
        // This searches the whole decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberActivity_ViewBinding(MemberActivity target, View source) {
        this.target = target;

        // mBannerViewPager and banner come from two different banner libraries (zhpan's
        // BannerViewPager and youth's Banner), and the layout must use exactly those classes at
        // these ids.
        target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerViewPager'", BannerViewPager.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_img, "field 'banner'", Banner.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'mRecyclerView'", RecyclerView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.ivCheckboxAgree = Utils.findRequiredViewAsType(source, R.id.iv_checkbox_agree, "field 'ivCheckboxAgree'", ImageView.class);
        target.tvAgreeTerms = Utils.findRequiredViewAsType(source, R.id.tv_agree_terms, "field 'tvAgreeTerms'", TextView.class);
        // btnBuyNow is typed as TextView, so the layout may use a TextView or any subclass of it,
        // such as Button.
        target.btnBuyNow = Utils.findRequiredViewAsType(source, R.id.btn_buy_now, "field 'btnBuyNow'", TextView.class);
        // imgBack uses the shared R.id.img_basic_bar_back id and is cast to ImageView, so that
        // view must be an ImageView in this layout.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_basic_bar_back, "field 'imgBack'", ImageView.class);
        target.llMonthlyPlan = Utils.findRequiredViewAsType(source, R.id.ll_monthly_plan, "field 'llMonthlyPlan'", LinearLayout.class);
        target.llQuarterlyPlan = Utils.findRequiredViewAsType(source, R.id.ll_quarterly_plan, "field 'llQuarterlyPlan'", LinearLayout.class);
        target.llAnnualPlan = Utils.findRequiredViewAsType(source, R.id.ll_annual_plan, "field 'llAnnualPlan'", LinearLayout.class);
        // The price fields follow a different word order from their ids: tvMonthlyPrice reads
        // R.id.tv_price_monthly, and the quarterly and annual prices follow the same tv_price_*
        // pattern.
        target.tvMonthlyPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_monthly, "field 'tvMonthlyPrice'", TextView.class);
        target.tvDayMonthly = Utils.findRequiredViewAsType(source, R.id.tv_day_monthly, "field 'tvDayMonthly'", TextView.class);
        target.tvPriceQuarterlyPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_quarterly, "field 'tvPriceQuarterlyPrice'", TextView.class);
        target.tvDayGuarterly = Utils.findRequiredViewAsType(source, R.id.tv_day_quarterly, "field 'tvDayGuarterly'", TextView.class);
        target.tvPriceAnnualPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_annual, "field 'tvPriceAnnualPrice'", TextView.class);
        target.tvDayAnnual = Utils.findRequiredViewAsType(source, R.id.tv_day_annual, "field 'tvDayAnnual'", TextView.class);
        target.tvPlanMonthly = Utils.findRequiredViewAsType(source, R.id.tv_plan_monthly, "field 'tvPlanMonthly'", TextView.class);
        target.tvPlanQuarterly = Utils.findRequiredViewAsType(source, R.id.tv_plan_quarterly, "field 'tvPlanQuarterly'", TextView.class);
        target.tvPlanAnnual = Utils.findRequiredViewAsType(source, R.id.tv_plan_annual, "field 'tvPlanAnnual'", TextView.class);
        target.txtTiShi = Utils.findRequiredViewAsType(source, R.id.txt_tishi, "field 'txtTiShi'", TextView.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.tvNotice2 = Utils.findRequiredViewAsType(source, R.id.tv_notice2, "field 'tvNotice2'", TextView.class);
        target.tvNotice3 = Utils.findRequiredViewAsType(source, R.id.tv_notice3, "field 'tvNotice3'", TextView.class);
        // tvList must be the app's own VerticalScrollTextView, not a plain TextView.
        target.tvList = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tvList'", VerticalScrollTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The back reference is nulled before the fields, so the guard above catches any repeated
        // call.
        this.target = null;

        target.mBannerViewPager = null;
        target.banner = null;
        target.mRecyclerView = null;
        target.rvList = null;
        target.ivCheckboxAgree = null;
        target.tvAgreeTerms = null;
        target.btnBuyNow = null;
        target.imgBack = null;
        target.llMonthlyPlan = null;
        target.llQuarterlyPlan = null;
        target.llAnnualPlan = null;
        target.tvMonthlyPrice = null;
        target.tvDayMonthly = null;
        target.tvPriceQuarterlyPrice = null;
        target.tvDayGuarterly = null;
        target.tvPriceAnnualPrice = null;
        target.tvDayAnnual = null;
        target.tvPlanMonthly = null;
        target.tvPlanQuarterly = null;
        target.tvPlanAnnual = null;
        target.txtTiShi = null;
        target.tvNotice = null;
        target.tvNotice2 = null;
        target.tvNotice3 = null;
        target.tvList = null;
    }
}
