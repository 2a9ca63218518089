/*
 * Binds MemberNewActivity's fields to its layout by id, and releases them again. Unlike the
 * MemberActivity binder, it has no quarterly plan row, no mRecyclerView and no txtTiShi. It adds a
 * second buy button, cancel and customer buttons, a second annual container, the llDivYj and
 * llDivNian containers, and tvTips. Every lookup is required and typed, so a missing id or a wrong
 * class throws an error naming the field. unbind nulls each of the 26 fields after dropping the
 * activity reference.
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

public class MemberNewActivity_ViewBinding implements Unbinder {
    private MemberNewActivity target;

    @UiThread
    public MemberNewActivity_ViewBinding(MemberNewActivity target) {
        // This searches the decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberNewActivity_ViewBinding(MemberNewActivity target, View source) {
        this.target = target;

        // Ids such as img_basic_bar_back, btn_buy_now and banner_view also appear in
        // MemberActivity's binder; each binder checks them only against its own activity's layout.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_basic_bar_back, "field 'imgBack'", ImageView.class);
        target.btnBuyNow = Utils.findRequiredViewAsType(source, R.id.btn_buy_now, "field 'btnBuyNow'", TextView.class);
        // btnBuyNowYj is a second buy button with its own id, typed as TextView just like
        // btnBuyNow.
        target.btnBuyNowYj = Utils.findRequiredViewAsType(source, R.id.btn_buy_now_yj, "field 'btnBuyNowYj'", TextView.class);
        target.tvAgreeTerms = Utils.findRequiredViewAsType(source, R.id.tv_agree_terms, "field 'tvAgreeTerms'", TextView.class);
        target.ivCheckboxAgree = Utils.findRequiredViewAsType(source, R.id.iv_checkbox_agree, "field 'ivCheckboxAgree'", ImageView.class);
        target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerViewPager'", BannerViewPager.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
        target.btnCustomer = Utils.findRequiredViewAsType(source, R.id.btn_customer, "field 'btnCustomer'", TextView.class);
        target.llMonthlyPlan = Utils.findRequiredViewAsType(source, R.id.ll_monthly_plan, "field 'llMonthlyPlan'", LinearLayout.class);
        target.llAnnualPlan = Utils.findRequiredViewAsType(source, R.id.ll_annual_plan, "field 'llAnnualPlan'", LinearLayout.class);
        // llAnnualPlan2 is a separate container from llAnnualPlan, and both must exist in the
        // layout.
        target.llAnnualPlan2 = Utils.findRequiredViewAsType(source, R.id.ll_annual_plan2, "field 'llAnnualPlan2'", LinearLayout.class);
        target.llDivYj = Utils.findRequiredViewAsType(source, R.id.ll_div_yj, "field 'llDivYj'", LinearLayout.class);
        target.llDivNian = Utils.findRequiredViewAsType(source, R.id.ll_div_nian, "field 'llDivNian'", LinearLayout.class);
        target.tvPlanMonthly = Utils.findRequiredViewAsType(source, R.id.tv_plan_monthly, "field 'tvPlanMonthly'", TextView.class);
        target.tvMonthlyPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_monthly, "field 'tvMonthlyPrice'", TextView.class);
        target.tvDayMonthly = Utils.findRequiredViewAsType(source, R.id.tv_day_monthly, "field 'tvDayMonthly'", TextView.class);
        target.tvPlanAnnual = Utils.findRequiredViewAsType(source, R.id.tv_plan_annual, "field 'tvPlanAnnual'", TextView.class);
        // Here the annual price field is tvPriceAnnual rather than tvPriceAnnualPrice as in
        // MemberActivity, though both read R.id.tv_price_annual.
        target.tvPriceAnnual = Utils.findRequiredViewAsType(source, R.id.tv_price_annual, "field 'tvPriceAnnual'", TextView.class);
        target.tvDayAnnual = Utils.findRequiredViewAsType(source, R.id.tv_day_annual, "field 'tvDayAnnual'", TextView.class);
        target.tvNotice2 = Utils.findRequiredViewAsType(source, R.id.tv_notice2, "field 'tvNotice2'", TextView.class);
        target.tvNotice3 = Utils.findRequiredViewAsType(source, R.id.tv_notice3, "field 'tvNotice3'", TextView.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_img, "field 'banner'", Banner.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // tvList must be a VerticalScrollTextView in this layout, or the typed lookup throws.
        target.tvList = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tvList'", VerticalScrollTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberNewActivity target = this.target;
        // The first call clears the back reference, so a repeated unbind finds null here and
        // throws instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.btnBuyNow = null;
        target.btnBuyNowYj = null;
        target.tvAgreeTerms = null;
        target.ivCheckboxAgree = null;
        target.mBannerViewPager = null;
        target.btnCancel = null;
        target.btnCustomer = null;
        target.llMonthlyPlan = null;
        target.llAnnualPlan = null;
        target.llAnnualPlan2 = null;
        target.llDivYj = null;
        target.llDivNian = null;
        target.tvPlanMonthly = null;
        target.tvMonthlyPrice = null;
        target.tvDayMonthly = null;
        target.tvPlanAnnual = null;
        target.tvPriceAnnual = null;
        target.tvDayAnnual = null;
        target.tvNotice2 = null;
        target.tvNotice3 = null;
        target.tvNotice = null;
        target.tvTips = null;
        target.banner = null;
        target.rvList = null;
        target.tvList = null;
    }
}
