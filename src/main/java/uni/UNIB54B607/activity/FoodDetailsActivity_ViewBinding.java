/*
 * Connects FoodDetailsActivity's view fields to the views of its layout by id, and disconnects
 * them again. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches whatever root it is given. Each lookup goes through butterknife's
 * Utils, which throws an error naming the quoted field when the id is absent, or, for the AsType
 * calls, when the view is of another class. unbind drops the back reference first and then nulls
 * each field bound here, so the activity holds no views after teardown.
 */
package uni.UNIB54B607.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;
import uni.UNIB54B607.ui.ShapeTextView;

public class FoodDetailsActivity_ViewBinding implements Unbinder {
    private FoodDetailsActivity target;

    @UiThread
    public FoodDetailsActivity_ViewBinding(FoodDetailsActivity target) {
        // This uses the decor view, so the activity must already have set its content view when
        // this binder is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FoodDetailsActivity_ViewBinding(FoodDetailsActivity target, View source) {
        this.target = target;

        // Views fetched with findRequiredView are kept as plain View; only the AsType calls check
        // for a concrete class.
        target.imgBasicBarBack = Utils.findRequiredView(source, R.id.img_basic_bar_back, "field 'imgBasicBarBack'");
        // btnShare is looked up by R.id.img_basic_bar_reserve, so a rename on either side must
        // keep this pairing.
        target.btnShare = Utils.findRequiredView(source, R.id.img_basic_bar_reserve, "field 'btnShare'");
        target.btnSearch = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
        target.btnIsfav = Utils.findRequiredView(source, R.id.btn_isfav, "field 'btnIsfav'");
        target.btnFeedback = Utils.findRequiredView(source, R.id.btn_feedback, "field 'btnFeedback'");
        target.btnUnderstand = Utils.findRequiredView(source, R.id.btn_understand, "field 'btnUnderstand'");
        target.imgFood = Utils.findRequiredViewAsType(source, R.id.img_food, "field 'imgFood'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtPinPai = Utils.findRequiredViewAsType(source, R.id.txt_pinpai, "field 'txtPinPai'", TextView.class);
        target.txtGuiGe = Utils.findRequiredViewAsType(source, R.id.txt_guige, "field 'txtGuiGe'", TextView.class);
        target.layouIngredients = Utils.findRequiredView(source, R.id.layout_ingredients, "field 'layouIngredients'");
        target.imgVeryGood = Utils.findRequiredViewAsType(source, R.id.img_very_good, "field 'imgVeryGood'", ImageView.class);
        target.btnShareSave = Utils.findRequiredView(source, R.id.btn_share_save, "field 'btnShareSave'");
        target.btnShareCancel = Utils.findRequiredView(source, R.id.btn_share_cancel, "field 'btnShareCancel'");
        target.imgShareBg = Utils.findRequiredViewAsType(source, R.id.img_share_bg, "field 'imgShareBg'", ImageView.class);
        target.layoutSaveBitmap = Utils.findRequiredView(source, R.id.layout_save_bitmap, "field 'layoutSaveBitmap'");
        target.layoutShare = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare'");
        target.layoutShareImg = Utils.findRequiredView(source, R.id.layout_share_img, "field 'layoutShareImg'");
        target.imgisFav = Utils.findRequiredViewAsType(source, R.id.img_isfav, "field 'imgisFav'", ImageView.class);
        target.txtGoodsGrade = Utils.findRequiredViewAsType(source, R.id.txt_goods_grade, "field 'txtGoodsGrade'", TextView.class);
        target.txtIngredientsContent = Utils.findRequiredViewAsType(source, R.id.txt_ingredients_content, "field 'txtIngredientsContent'", TextView.class);
        target.txtJi = Utils.findRequiredViewAsType(source, R.id.txt_ji, "field 'txtJi'", TextView.class);
        target.rvTjj = Utils.findRequiredViewAsType(source, R.id.rv_tjj, "field 'rvTjj'", RecyclerView.class);
        // rvYl is bound to R.id.rv_yuanliao, an id that is not named after the field.
        target.rvYl = Utils.findRequiredViewAsType(source, R.id.rv_yuanliao, "field 'rvYl'", RecyclerView.class);
        target.layout_tonglei = Utils.findRequiredView(source, R.id.layout_tonglei, "field 'layout_tonglei'");
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
        // tvContent must be a ShapeTextView in the layout; a plain TextView at this id fails the
        // lookup.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ShapeTextView.class);
        // frameLayout is looked up by the generic id R.id.container.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'frameLayout'", FrameLayout.class);
        target.imgYl = Utils.findRequiredView(source, R.id.img_yl, "field 'imgYl'");
        target.imgPlcSupply = Utils.findRequiredView(source, R.id.img_plc_supply, "field 'imgPlcSupply'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FoodDetailsActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing, which brings a double teardown
        // to light.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The back reference is cleared before the fields, so the binder lets go of the activity
        // even though the local copy lasts until this method returns.
        this.target = null;

        target.imgBasicBarBack = null;
        target.btnShare = null;
        target.btnSearch = null;
        target.btnIsfav = null;
        target.btnFeedback = null;
        target.btnUnderstand = null;
        target.imgFood = null;
        target.txtTitle = null;
        target.txtPinPai = null;
        target.txtGuiGe = null;
        target.layouIngredients = null;
        target.imgVeryGood = null;
        target.btnShareSave = null;
        target.btnShareCancel = null;
        target.imgShareBg = null;
        target.layoutSaveBitmap = null;
        target.layoutShare = null;
        target.layoutShareImg = null;
        target.imgisFav = null;
        target.txtGoodsGrade = null;
        target.txtIngredientsContent = null;
        target.txtJi = null;
        target.rvTjj = null;
        target.rvYl = null;
        target.layout_tonglei = null;
        target.rvRecommend = null;
        target.tvContent = null;
        target.frameLayout = null;
        target.imgYl = null;
        target.imgPlcSupply = null;
    }
}
