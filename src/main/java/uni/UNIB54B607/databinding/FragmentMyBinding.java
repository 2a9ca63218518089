/*
 * Binds the fragment_my layout to twenty-five typed child-view fields plus its LinearLayout root.
 * Both inflate overloads inflate the layout, add it to the parent only when attachToParent is
 * true, and send the root to bind. bind looks up every required view by id in declaration order,
 * stops at the first null and reports it by resource name. It calls the private constructor only
 * once all twenty-five are found, so every public field of an instance is set once and non-null.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.ui.CircleImageView;

/**
 * Each call to bind or inflate builds a new instance holding the views of one inflated tree; the
 * fields are final, so a binding never points at another tree once built.
 */
public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAssess;

  @NonNull
  public final RelativeLayout btnBrowse;

  @NonNull
  public final TextView btnCollect;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final RelativeLayout btnGoldTopUp;

  @NonNull
  public final TextView btnMember;

  @NonNull
  public final TextView btnMining;

  @NonNull
  public final LinearLayout btnOpenVip;

  @NonNull
  public final RelativeLayout btnRecord;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final TextView btnTopUp;

  /**
   * Declared with the custom CircleImageView class, so the view under img_avatar must be of that
   * class; a view of another class fails with a ClassCastException in bind, not the missing-view
   * error.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView ivJ;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtCheck;

  @NonNull
  public final TextView txtGold;

  @NonNull
  public final TextView txtLoginName;

  @NonNull
  public final TextView txtRecord;

  @NonNull
  public final TextView txtSex;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final TextView txtVipIsshow;

  @NonNull
  public final TextView txtVipNum;

  /**
   * Receives the root and the twenty-five views in the same order bind resolves them; it copies
   * them into the fields with no checks, relying on bind to have ruled out null.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAssess,
      @NonNull RelativeLayout btnBrowse, @NonNull TextView btnCollect,
      @NonNull TextView btnFeedback, @NonNull RelativeLayout btnGoldTopUp,
      @NonNull TextView btnMember, @NonNull TextView btnMining, @NonNull LinearLayout btnOpenVip,
      @NonNull RelativeLayout btnRecord, @NonNull TextView btnSetting, @NonNull TextView btnTopUp,
      @NonNull CircleImageView imgAvatar, @NonNull ImageView ivJ, @NonNull LinearLayout layout,
      @NonNull RecyclerView recyclerView, @NonNull TextView top, @NonNull TextView txtAge,
      @NonNull TextView txtCheck, @NonNull TextView txtGold, @NonNull TextView txtLoginName,
      @NonNull TextView txtRecord, @NonNull TextView txtSex, @NonNull TextView txtTag,
      @NonNull TextView txtVipIsshow, @NonNull TextView txtVipNum) {
    this.rootView = rootView;
    this.btnAssess = btnAssess;
    this.btnBrowse = btnBrowse;
    this.btnCollect = btnCollect;
    this.btnFeedback = btnFeedback;
    this.btnGoldTopUp = btnGoldTopUp;
    this.btnMember = btnMember;
    this.btnMining = btnMining;
    this.btnOpenVip = btnOpenVip;
    this.btnRecord = btnRecord;
    this.btnSetting = btnSetting;
    this.btnTopUp = btnTopUp;
    this.imgAvatar = imgAvatar;
    this.ivJ = ivJ;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.top = top;
    this.txtAge = txtAge;
    this.txtCheck = txtCheck;
    this.txtGold = txtGold;
    this.txtLoginName = txtLoginName;
    this.txtRecord = txtRecord;
    this.txtSex = txtSex;
    this.txtTag = txtTag;
    this.txtVipIsshow = txtVipIsshow;
    this.txtVipNum = txtVipNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root without any lookup, so repeated calls give the same view.
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach; the caller must add the returned root to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, whose attaching form returns the parent instead of
    // the layout root; the parent, when present, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // True with a null parent throws a NullPointerException from addView; either way bind runs on
    // the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is assigned before every lookup, the break always carries the failing one: if
    // img_avatar and txt_tag are both absent, the eleven earlier lookups succeed, id becomes
    // img_avatar, its lookup returns null and the error names img_avatar, never txt_tag.
    missingId: {
      id = R.id.btn_assess;
      // Looks among the views under rootView; a null means the inflated layout has no view with
      // this id.
      TextView btnAssess = ViewBindings.findChildViewById(rootView, id);
      if (btnAssess == null) {
        break missingId;
      }

      id = R.id.btn_browse;
      RelativeLayout btnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      TextView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_gold_top_up;
      RelativeLayout btnGoldTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnGoldTopUp == null) {
        break missingId;
      }

      id = R.id.btn_member;
      TextView btnMember = ViewBindings.findChildViewById(rootView, id);
      if (btnMember == null) {
        break missingId;
      }

      id = R.id.btn_mining;
      TextView btnMining = ViewBindings.findChildViewById(rootView, id);
      if (btnMining == null) {
        break missingId;
      }

      id = R.id.btn_open_vip;
      LinearLayout btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.btn_record;
      RelativeLayout btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_top_up;
      TextView btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_j;
      ImageView ivJ = ViewBindings.findChildViewById(rootView, id);
      if (ivJ == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txt_age;
      TextView txtAge = ViewBindings.findChildViewById(rootView, id);
      if (txtAge == null) {
        break missingId;
      }

      id = R.id.txt_check;
      TextView txtCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtCheck == null) {
        break missingId;
      }

      id = R.id.txt_gold;
      TextView txtGold = ViewBindings.findChildViewById(rootView, id);
      if (txtGold == null) {
        break missingId;
      }

      id = R.id.txt_login_name;
      TextView txtLoginName = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginName == null) {
        break missingId;
      }

      id = R.id.txt_record;
      TextView txtRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtRecord == null) {
        break missingId;
      }

      id = R.id.txt_sex;
      TextView txtSex = ViewBindings.findChildViewById(rootView, id);
      if (txtSex == null) {
        break missingId;
      }

      id = R.id.txt_tag;
      TextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      id = R.id.txt_vip_isshow;
      TextView txtVipIsshow = ViewBindings.findChildViewById(rootView, id);
      if (txtVipIsshow == null) {
        break missingId;
      }

      // Last of the twenty-five lookups; passing it means no required view is missing.
      id = R.id.txt_vip_num;
      TextView txtVipNum = ViewBindings.findChildViewById(rootView, id);
      if (txtVipNum == null) {
        break missingId;
      }

      // The root is cast only now, after every lookup; a root that is not a LinearLayout throws a
      // ClassCastException rather than the missing-view error.
      return new FragmentMyBinding((LinearLayout) rootView, btnAssess, btnBrowse, btnCollect,
          btnFeedback, btnGoldTopUp, btnMember, btnMining, btnOpenVip, btnRecord, btnSetting,
          btnTopUp, imgAvatar, ivJ, layout, recyclerView, top, txtAge, txtCheck, txtGold,
          txtLoginName, txtRecord, txtSex, txtTag, txtVipIsshow, txtVipNum);
    }
    // Runs only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException naming the first missing view, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
