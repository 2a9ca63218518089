/*
 * Shows the detail page for one encyclopedia entry of type additive, flavor or food_ingredient,
 * which is chosen by the lore_key_type bundle value and fetched by lore_key_ID.
 * onReceiveBundleData records the type and ID and sets the toolbar title. initWidget then lays out
 * the page for that type with initView, wires the see-more icon and starts the request. initView
 * runs twice: first while infoData is still null, so only section visibility and the background
 * change, then again from the success callback, when each setter fills its section. Each setter
 * checks infoData and one bound view before writing, so the first, empty pass writes no text.
 */
package uni.UNIB54B607.lore.acticity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.activity.UnderstandActivity;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.base.BaseGradeLabelView;
import uni.UNIB54B607.base.CustomToolbar;
import uni.UNIB54B607.entity.EncyclopediaInfoEntity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.ui.AGradeLabelView;
import uni.UNIB54B607.ui.BGradeLabelView;
import uni.UNIB54B607.ui.BMinusGradeLabelView;
import uni.UNIB54B607.ui.CGradeLabelView;
import uni.UNIB54B607.ui.DGradeLabelView;
import uni.UNIB54B607.ui.OtherGradeLabelView;

public class EncyclopediaInfoActivity extends BaseActivity {
    /**
     * These fields are filled by EncyclopediaInfoActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.header_toolbar)          CustomToolbar header_toolbar;
    @BindView(R.id.ll_additive_div)         LinearLayout ll_additive_div;
    @BindView(R.id.tv_additive_chinese_name)TextView tv_additive_chinese_name;
    @BindView(R.id.tv_additive_function)    TextView tv_additive_function;
    @BindView(R.id.tv_additive_english_name)TextView tv_additive_english_name;
    @BindView(R.id.tv_additive_cns)         TextView tv_additive_cns;
    @BindView(R.id.tv_additive_ins)         TextView tv_additive_ins;

    /**
     * The flavor and food_ingredient layouts share these five text views; the two types write
     * different entity fields into the last two.
     */
    @BindView(R.id.tv_flavor_div)           LinearLayout tv_flavor_div;
    @BindView(R.id.tv_flavor_chinese_name)  TextView tv_flavor_chinese_name;
    @BindView(R.id.tv_flavor_classify)      TextView tv_flavor_classify;
    @BindView(R.id.tv_flavor_english_name)  TextView tv_flavor_english_name;
    @BindView(R.id.tv_flavor_category)      TextView tv_flavor_category;
    @BindView(R.id.tv_flavor_notice)        TextView tv_flavor_notice;
    @BindView(R.id.ll_img_bg)               LinearLayout ll_img_bg;

    @BindView(R.id.ll_grade_div)            LinearLayout ll_grade_div;
    @BindView(R.id.ll_grade_a)              LinearLayout ll_grade_a;
    @BindView(R.id.ll_grade_b)              LinearLayout ll_grade_b;
    @BindView(R.id.ll_grade_b_minus)        LinearLayout ll_grade_b_minus;
    @BindView(R.id.ll_grade_c)              LinearLayout ll_grade_c;
    @BindView(R.id.ll_grade_d)              LinearLayout ll_grade_d;
    @BindView(R.id.iv_see_more)             ImageView iv_see_more;
    @BindView(R.id.flexbox_layout)          FlexboxLayout flexbox_layout;
    @BindView(R.id.tv_text_content)         TextView tv_text_content;
    @BindView(R.id.ll_secure)               LinearLayout ll_secure;
    @BindView(R.id.tv_secure_content)       TextView tv_secure_content;
    @BindView(R.id.ll_literature)           LinearLayout ll_literature;
    @BindView(R.id.tv_literature_content)   TextView tv_literature_content;
    @BindView(R.id.tv_literature_abstract)  TextView tv_literature_abstract;
    @BindView(R.id.tv_literature_source)    TextView tv_literature_source;

    /**
     * Null until the first successful response, and every setter skips its work while it is null.
     */
    private EncyclopediaInfoEntity infoData;
    /**
     * Only additive, flavor and food_ingredient keep the activity open; onReceiveBundleData
     * finishes it for any other value.
     */
    private String mType;                     //详情类型
    private String mDataID;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_encyclopedia_info;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initView();
        initListener();
        getEncyclopediaInfo();
    }

    private void getEncyclopediaInfo() {
        // The loading indicator is hidden on both the success and the error path.
        showLoading();
        DataRepository.getInstance().getEncyclopediaInfo(mType, mDataID, new NetworkCallback<EncyclopediaInfoEntity>() {
            @Override
            public void onSuccess(EncyclopediaInfoEntity data) {
                hideLoading();
                // A null payload leaves the page as the first initView pass drew it: sections laid
                // out, text empty.
                if (data != null) {
                    infoData = data;
                    // initView is called again, not just the setters, so visibility is reapplied
                    // before filling; setGradeData may hide ll_grade_div and relies on initView
                    // turning it back on first.
                    initView();
                }
            }

            @Override
            public void onError(Throwable t) {
                hideLoading();
                // Shows the throwable's message, and the page keeps its empty layout.
                showToast(t.getMessage());
            }
        });
    }

    @Override
    public void onReceiveBundleData(Bundle bundle) {
        mType = bundle.getString("lore_key_type");
        mDataID = bundle.getString("lore_key_ID");
        // An unrecognised type shows a toast and closes the activity instead of setting a title.
        switch (mType) {
            case "additive":
                header_toolbar.setText("添加剂详情");
                break;
            case "flavor":
                header_toolbar.setText("香精香料详情");
                break;
            case "food_ingredient":
                header_toolbar.setText("食品原料详情");
                break;
            default:
                showToast("路由参数异常");
                finish();
                break;
        }
    }

    private void initListener() {
        // Opens UnderstandActivity with the title 添加剂等级标准 and the argument "1".
        iv_see_more.setOnClickListener(view -> UnderstandActivity.launch(this, "添加剂等级标准", "1"));
    }

    // Static entry point for DispatchClickListener's index 4: the same "see more" action.
    public static void onSeeMoreClicked(EncyclopediaInfoActivity activity, View view) {
        UnderstandActivity.launch(activity, "添加剂等级标准", "1");
    }

    private void initView() {
        // Requires mType to be set already by onReceiveBundleData, because a switch on a null
        // String throws NullPointerException.
        switch (mType) {
            case "flavor":
                // 香精详情
                ll_additive_div.setVisibility(View.GONE);
                tv_flavor_div.setVisibility(View.VISIBLE);
                ll_img_bg.setBackgroundResource(R.drawable.ic_flavor_bg);
                ll_grade_div.setVisibility(View.GONE);
                ll_secure.setVisibility(View.VISIBLE);
                ll_literature.setVisibility(View.GONE);
                // 设置数据
                setFlavorDivData();
                setLabelData();
                setIntroduceData();
                setSecureData();
                // flavor returns here instead of breaking, so setLiteratureData is skipped; its
                // literature block has just been hidden anyway.
                return;
            case "additive":
                // 添加剂
                ll_additive_div.setVisibility(View.VISIBLE);
                tv_flavor_div.setVisibility(View.GONE);
                ll_img_bg.setBackgroundResource(R.drawable.ic_additive_bg);
                ll_grade_div.setVisibility(View.VISIBLE);
                ll_secure.setVisibility(View.VISIBLE);
                ll_literature.setVisibility(View.VISIBLE);
                // 设置数据
                setAdditiveDivData();
                // setGradeData runs after ll_grade_div is made visible, so an entry with a letter
                // grade shows the block even if an earlier pass hid it.
                setGradeData();
                setLabelData();
                setIntroduceData();
                setSecureData();
                break;
            case "food_ingredient":
                // 食品原料
                ll_additive_div.setVisibility(View.GONE);
                tv_flavor_div.setVisibility(View.VISIBLE);
                ll_img_bg.setBackgroundResource(R.drawable.ic_food_bg);
                ll_grade_div.setVisibility(View.GONE);
                ll_secure.setVisibility(View.GONE);
                ll_literature.setVisibility(View.VISIBLE);
                // 设置数据
                setFoodDivData();
                setLabelData();
                setIntroduceData();
                // food_ingredient shows no safety block, so setSecureData is not called for it.
                break;
            default:
                // Unknown types draw nothing; onReceiveBundleData has already called finish for
                // them.
                return;
        }
        // Only the additive and food_ingredient cases reach this call.
        setLiteratureData();
    }

    /**
     * Only ll_additive_div is null-checked; unbind nulls all bound fields together, so this one
     * check stands for the text views written below.
     */
    private void setAdditiveDivData() {
        if (infoData != null && ll_additive_div != null) {
            tv_additive_chinese_name.setText(infoData.getChina_name());
            tv_additive_function.setText(infoData.getGn());
            tv_additive_english_name.setText(infoData.getEnglist_name());
            tv_additive_cns.setText(infoData.getCns());
            tv_additive_ins.setText(infoData.getIns());
        }
    }

    private void setFlavorDivData() {
        if (infoData != null && tv_flavor_div != null) {
            tv_flavor_chinese_name.setText(infoData.getChina_name());
            tv_flavor_classify.setText(infoData.getType());
            tv_flavor_english_name.setText(infoData.getEnglist_name());
            tv_flavor_category.setText(infoData.getBm());
            tv_flavor_notice.setText(infoData.getFema_bm());
        }
    }

    /**
     * Writes the same views as setFlavorDivData; only the fourth and fifth values differ,
     * getShiyong and getGonggao instead of getBm and getFema_bm.
     */
    private void setFoodDivData() {
        if (infoData != null && tv_flavor_div != null) {
            tv_flavor_chinese_name.setText(infoData.getChina_name());
            tv_flavor_classify.setText(infoData.getType());
            tv_flavor_english_name.setText(infoData.getEnglist_name());
            tv_flavor_category.setText(infoData.getShiyong());
            tv_flavor_notice.setText(infoData.getGonggao());
        }
    }

    private void setGradeData() {
        if (infoData != null && ll_grade_div != null) {
            // All five rows are hidden first, so a later pass never leaves an earlier grade
            // showing.
            ll_grade_a.setVisibility(View.GONE);
            ll_grade_b.setVisibility(View.GONE);
            ll_grade_b_minus.setVisibility(View.GONE);
            ll_grade_c.setVisibility(View.GONE);
            ll_grade_d.setVisibility(View.GONE);
            String grade = infoData.getType();
            // A grade counts only if it contains a letter. For example, "B-" passes and shows
            // ll_grade_b_minus, while "E" passes but matches no case, so every row stays hidden
            // inside a visible block. A value of "3", or an empty one, hides the whole block.
            if (!TextUtils.isEmpty(grade) && grade.matches(".*[a-zA-Z].*")) {
                switch (grade) {
                    case "A":
                        ll_grade_a.setVisibility(View.VISIBLE);
                        break;
                    case "B":
                        ll_grade_b.setVisibility(View.VISIBLE);
                        break;
                    case "B-":
                        ll_grade_b_minus.setVisibility(View.VISIBLE);
                        break;
                    case "C":
                        ll_grade_c.setVisibility(View.VISIBLE);
                        break;
                    case "D":
                        ll_grade_d.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                ll_grade_div.setVisibility(View.GONE);
            }
        }
    }

    private void setIntroduceData() {
        if (infoData != null && tv_text_content != null) {
            tv_text_content.setText(infoData.getIntro());
        }
    }

    private void setSecureData() {
        if (infoData != null && tv_secure_content != null) {
            tv_secure_content.setText(infoData.getAnquanxing());
        }
    }

    private void setLabelData() {
        if (infoData != null && flexbox_layout != null) {
            flexbox_layout.removeAllViews(); // 先清空原有的标签数据
            // One LayoutParams instance is shared by every label view added below.
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            List<String> labelList = infoData.getLabel();
            // Every label gets the same style, picked from the entry's type. A null type becomes
            // "" so the String switch does not throw and falls to OtherGradeLabelView. For
            // example, type "C" with labels [x, y] adds two CGradeLabelView chips.
            String grade = infoData.getType();
            // A null label list leaves the flexbox empty after the clear above.
            if (labelList != null) {
                for(String item : labelList) {
                    BaseGradeLabelView labelView;
                    // 无等级时使用默认标签样式
                    switch (grade == null ? "" : grade) {
                        case "A":
                            labelView = new AGradeLabelView(this);
                            break;
                        case "B":
                            labelView = new BGradeLabelView(this);
                            break;
                        case "B-":
                            labelView = new BMinusGradeLabelView(this);
                            break;
                        case "C":
                            labelView = new CGradeLabelView(this);
                            break;
                        case "D":
                            labelView = new DGradeLabelView(this);
                            break;
                        default:
                            labelView = new OtherGradeLabelView(this);
                            break;
                    }
                    labelView.setLabelText(item);
                    labelView.setLayoutParams(lp);
                    flexbox_layout.addView(labelView);
                }
            }
        }
    }

    /**
     * Its block is visible only for additive and food_ingredient, the two types whose initView
     * path calls this.
     */
    private void setLiteratureData() {
        if (infoData != null && ll_literature != null) {
            tv_literature_content.setText(infoData.getCk_wx());
            tv_literature_abstract.setText(infoData.getZy());
            tv_literature_source.setText(infoData.getSource());
        }
    }
}
