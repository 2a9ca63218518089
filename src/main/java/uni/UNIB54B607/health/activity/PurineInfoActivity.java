/*
 * Shows one food's purine detail page from an entity passed under "health_data". initWidget first
 * runs initView, which closes the page when the entity is missing and otherwise calls setData. It
 * then wires the warm tip icon to open PurineWarmTipActivity. setData fills the name, alias,
 * description and five nutrient labels, and shows at most one of three purine level rows, chosen
 * by type2. Each optional text section is shown only when its text is non-empty.
 */
package uni.UNIB54B607.health.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.base.CustomToolbar;
import uni.UNIB54B607.base.DebounceClickListener;
import uni.UNIB54B607.entity.PurineFoodInfoEntity;

//配料查
public class PurineInfoActivity extends BaseActivity {

    @BindView(R.id.header_toolbar)
    CustomToolbar header_toolbar;

    @BindView(R.id.tv_purine_info_name)
    TextView tv_purine_info_name;

    @BindView(R.id.tv_purine_info_alias)
    TextView tv_purine_info_alias;

    @BindView(R.id.tv_purine_info_calorie)
    TextView tv_purine_info_calorie;

    @BindView(R.id.tv_purine_info_content)
    TextView tv_purine_info_content;

    @BindView(R.id.tv_purine_info_fat)
    TextView tv_purine_info_fat;

    @BindView(R.id.tv_purine_info_carbohydrate)
    TextView tv_purine_info_carbohydrate;

    @BindView(R.id.tv_purine_info_protein)
    TextView tv_purine_info_protein;

    @BindView(R.id.tv_purine_info_fiber)
    TextView tv_purine_info_fiber;

    /**
     * The low, medium and high levels each have a label, a row and a value view, which setData
     * shows or hides together.
     */
    @BindView(R.id.tv_purine_info_low_level)
    TextView tv_purine_info_low_level;

    @BindView(R.id.ll_purine_info_low)
    LinearLayout ll_purine_info_low;

    @BindView(R.id.tv_purine_info_low_value)
    TextView tv_purine_info_low_value;

    @BindView(R.id.tv_purine_info_medium_level)
    TextView tv_purine_info_medium_level;

    @BindView(R.id.ll_purine_info_medium)
    LinearLayout ll_purine_info_medium;

    @BindView(R.id.tv_purine_info_medium_value)
    TextView tv_purine_info_medium_value;

    @BindView(R.id.tv_purine_info_high_level)
    TextView tv_purine_info_high_level;

    @BindView(R.id.ll_purine_info_high)
    LinearLayout ll_purine_info_high;

    @BindView(R.id.tv_purine_info_high_value)
    TextView tv_purine_info_high_value;

    @BindView(R.id.ll_purine_info_high_uric_acid)
    LinearLayout ll_purine_info_high_uric_acid;

    @BindView(R.id.tv_purine_info_high_uric_acid_content)
    TextView tv_purine_info_high_uric_acid_content;

    @BindView(R.id.ll_purine_info_warning)
    LinearLayout ll_purine_info_warning;

    @BindView(R.id.tv_purine_info_warning_content)
    TextView tv_purine_info_warning_content;

    @BindView(R.id.ll_purine_info_evaluation)
    LinearLayout ll_purine_info_evaluation;

    @BindView(R.id.tv_purine_info_evaluation_content)
    TextView tv_purine_info_evaluation_content;

    @BindView(R.id.iv_purine_info_warm_tip)
    ImageView iv_warm_tip;

    /**
     * Filled from the bundle by onReceiveBundleData; setData reads its values only from this
     * field.
     */
    private PurineFoodInfoEntity mBean;

    @Override
    public void onReceiveBundleData(Bundle bundle) {
        mBean = (PurineFoodInfoEntity) bundle.getSerializable("health_data");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_purine_info;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initView();

        // Runs even when initView has closed the page for missing data, so the tip icon is wired
        // in every case.
        initListener();
    }

    private void initListener() {
        // The tap passes through DebounceClickListener, which wraps the lambda that opens the tip
        // page.
        iv_warm_tip.setOnClickListener(new DebounceClickListener(v -> {
            startActivity(PurineWarmTipActivity.class);
        }));
    }

    private void initView() {
        header_toolbar.setText("配料查");

        if (mBean == null) {
            showToast("数据异常");
            finish();
            return;
        }
        // showLoading and hideLoading bracket a synchronous setData, so the loader is up only
        // while the views are filled.
        showLoading();
        setData();

        hideLoading();
    }

    private void setData() {
        if (mBean != null) {
            tv_purine_info_name.setText(mBean.getTitle());
            tv_purine_info_alias.setText(mBean.getBname());
            tv_purine_info_content.setText(mBean.getMs());

            // All three levels are hidden first so the switch only has to show one; a type2 other
            // than the three cases leaves every level hidden.
            tv_purine_info_high_level.setVisibility(View.GONE);
            tv_purine_info_medium_level.setVisibility(View.GONE);
            tv_purine_info_low_level.setVisibility(View.GONE);

            ll_purine_info_low.setVisibility(View.GONE);
            ll_purine_info_medium.setVisibility(View.GONE);
            ll_purine_info_high.setVisibility(View.GONE);
            switch (mBean.getType2()) {
                // Example: type2 "少量吃" shows the medium label and row and puts hl in the medium
                // value; "放心吃" maps to low and "谨慎吃" to high.
                case "少量吃":
                    tv_purine_info_medium_level.setVisibility(View.VISIBLE);
                    ll_purine_info_medium.setVisibility(View.VISIBLE);
                    tv_purine_info_medium_value.setText(mBean.getHl());
                    break;
                case "放心吃":
                    tv_purine_info_low_level.setVisibility(View.VISIBLE);
                    ll_purine_info_low.setVisibility(View.VISIBLE);
                    tv_purine_info_low_value.setText(mBean.getHl());
                    break;
                case "谨慎吃":
                    tv_purine_info_high_level.setVisibility(View.VISIBLE);
                    ll_purine_info_high.setVisibility(View.VISIBLE);
                    tv_purine_info_high_value.setText(mBean.getHl());
                    break;
            }

            // Each nutrient label is a name and its value on two lines; for example, fat shows
            // "脂肪" above the zf value.
            tv_purine_info_fat.setText("脂肪\n" + mBean.getZf());
            tv_purine_info_carbohydrate.setText("碳水\n" + mBean.getTs());
            tv_purine_info_protein.setText("蛋白质\n" + mBean.getDbz());
            tv_purine_info_fiber.setText("纤维素\n" + mBean.getXws());
            tv_purine_info_calorie.setText("热量\n" + mBean.getRl());


            // The two parts are joined before the empty check, so the section shows if either part
            // has text; a null part counts as empty text.
            String hightUricAcid = (mBean.getSpjj_y() == null ? "" : mBean.getSpjj_y())
                    + (mBean.getSpjj_j() == null ? "" : mBean.getSpjj_j());
            // Example: spjj_y "A" and a null spjj_j join to "A", so the section shows with text
            // "A".
            if (!TextUtils.isEmpty(hightUricAcid)) {
                ll_purine_info_high_uric_acid.setVisibility(View.VISIBLE);
                tv_purine_info_high_uric_acid_content.setText(hightUricAcid);
            } else {
                ll_purine_info_high_uric_acid.setVisibility(View.GONE);
            }

            // TextUtils.isEmpty counts both null and "" as empty, so the warning row hides in
            // either case.
            String warning = mBean.getTfz();
            if (!TextUtils.isEmpty(warning)) {
                ll_purine_info_warning.setVisibility(View.VISIBLE);
                tv_purine_info_warning_content.setText(warning);
            } else {
                ll_purine_info_warning.setVisibility(View.GONE);
            }

            // The evaluation row follows the same show-or-hide rule, using swpj.
            String evaluation = mBean.getSwpj();
            if (!TextUtils.isEmpty(evaluation)) {
                ll_purine_info_evaluation.setVisibility(View.VISIBLE);
                tv_purine_info_evaluation_content.setText(evaluation);
            } else {
                ll_purine_info_evaluation.setVisibility(View.GONE);
            }
        }
    }
}
