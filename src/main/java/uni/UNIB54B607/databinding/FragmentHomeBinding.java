/*
 * Holds typed references to the views of the fragment_home layout so callers can reach them
 * without their own id lookups. Both inflate overloads inflate that layout, attach it to a parent
 * only when asked, and pass its root to bind. bind resolves fifteen child views by id and only
 * then calls the private constructor. Every public field is therefore set exactly once and never
 * null, and getRoot hands back the RelativeLayout that heads the inflated tree.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.utils.VerticalScrollTextView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as RelativeLayout because bind casts the
   * root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView btnJumpWeb;

  @NonNull
  public final ImageView btnLogin;

  @NonNull
  public final ImageView btnMining;

  @NonNull
  public final TextView btnPhoto;

  @NonNull
  public final TextView btnQrcode;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icHealthSkill;

  @NonNull
  public final ImageView ivHealthFood;

  @NonNull
  public final ImageView ivHealthMotion;

  @NonNull
  public final LinearLayout layoutPermission;

  @NonNull
  public final TextView title;

  /**
   * Declared with the custom VerticalScrollTextView class, so the view found under tv_list must be
   * of that class; any other class fails with a ClassCastException at bind's assignment instead of
   * the missing-view error.
   */
  @NonNull
  public final VerticalScrollTextView tvList;

  /**
   * Private, so instances only come from bind; it does no checks of its own and relies on bind
   * having rejected every null before the call.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ImageView btnJumpWeb,
      @NonNull ImageView btnLogin, @NonNull ImageView btnMining, @NonNull TextView btnPhoto,
      @NonNull TextView btnQrcode, @NonNull LinearLayout btnSearch, @NonNull CardView cardview,
      @NonNull TextView content, @NonNull ImageView icHealthSkill, @NonNull ImageView ivHealthFood,
      @NonNull ImageView ivHealthMotion, @NonNull LinearLayout layoutPermission,
      @NonNull TextView title, @NonNull VerticalScrollTextView tvList) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnJumpWeb = btnJumpWeb;
    this.btnLogin = btnLogin;
    this.btnMining = btnMining;
    this.btnPhoto = btnPhoto;
    this.btnQrcode = btnQrcode;
    this.btnSearch = btnSearch;
    this.cardview = cardview;
    this.content = content;
    this.icHealthSkill = icHealthSkill;
    this.ivHealthFood = ivHealthFood;
    this.ivHealthMotion = ivHealthMotion;
    this.layoutPermission = layoutPermission;
    this.title = title;
    this.tvList = tvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is attached to nothing and the
    // caller adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attach set it would return the parent
    // rather than the layout's root, and bind needs the root; the parent, when given, still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Requires a non-null parent when true; a null parent here throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before searching, so after a break it still names the lookup that
    // failed; if both btn_login and title are absent, the break at btn_login comes first and the
    // error names btn_login.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btn_jump_web;
      ImageView btnJumpWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnJumpWeb == null) {
        break missingId;
      }

      id = R.id.btn_login;
      ImageView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_mining;
      ImageView btnMining = ViewBindings.findChildViewById(rootView, id);
      if (btnMining == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      TextView btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_qrcode;
      TextView btnQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrcode == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ic_health_skill;
      ImageView icHealthSkill = ViewBindings.findChildViewById(rootView, id);
      if (icHealthSkill == null) {
        break missingId;
      }

      id = R.id.iv_health_food;
      ImageView ivHealthFood = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthFood == null) {
        break missingId;
      }

      id = R.id.iv_health_motion;
      ImageView ivHealthMotion = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthMotion == null) {
        break missingId;
      }

      id = R.id.layout_permission;
      LinearLayout layoutPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermission == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_list;
      VerticalScrollTextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws a ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, bannerContainer, btnJumpWeb,
          btnLogin, btnMining, btnPhoto, btnQrcode, btnSearch, cardview, content, icHealthSkill,
          ivHealthFood, ivHealthMotion, layoutPermission, title, tvList);
    }
    // getResourceName gives the full package:type/entry name of the failed id so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
