/*
 * Gives typed access to the activity_main layout under its LinearLayout root. The layout holds
 * four groups, each made of a RelativeLayout, an ImageView and a TextView, plus an
 * UnSlideViewPager. An instance comes only from bind, reached directly or through either inflate
 * overload. bind looks up all thirteen children by id, one after another, and stops at the first
 * missing one by throwing a NullPointerException carrying that id's resource name. The fields are
 * final and assigned once, so the references stay fixed for the life of the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.ui.UnSlideViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTabHome;

  @NonNull
  public final ImageView imgTabLore;

  @NonNull
  public final ImageView imgTabMine;

  @NonNull
  public final ImageView imgTabWelfare;

  @NonNull
  public final RelativeLayout layoutTabHome;

  @NonNull
  public final RelativeLayout layoutTabLore;

  @NonNull
  public final RelativeLayout layoutTabMine;

  @NonNull
  public final RelativeLayout layoutTabWelfare;

  /**
   * Declared with the custom UnSlideViewPager type, so the view with this id must be an
   * UnSlideViewPager or bind fails at the assignment.
   */
  @NonNull
  public final UnSlideViewPager mainViewPager;

  @NonNull
  public final TextView txtTabHome;

  @NonNull
  public final TextView txtTabLore;

  @NonNull
  public final TextView txtTabMine;

  @NonNull
  public final TextView txtTabWelfare;

  /**
   * Private, so every instance passes through bind's checks and holds thirteen non-null children.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTabHome,
      @NonNull ImageView imgTabLore, @NonNull ImageView imgTabMine,
      @NonNull ImageView imgTabWelfare, @NonNull RelativeLayout layoutTabHome,
      @NonNull RelativeLayout layoutTabLore, @NonNull RelativeLayout layoutTabMine,
      @NonNull RelativeLayout layoutTabWelfare, @NonNull UnSlideViewPager mainViewPager,
      @NonNull TextView txtTabHome, @NonNull TextView txtTabLore, @NonNull TextView txtTabMine,
      @NonNull TextView txtTabWelfare) {
    this.rootView = rootView;
    this.imgTabHome = imgTabHome;
    this.imgTabLore = imgTabLore;
    this.imgTabMine = imgTabMine;
    this.imgTabWelfare = imgTabWelfare;
    this.layoutTabHome = layoutTabHome;
    this.layoutTabLore = layoutTabLore;
    this.layoutTabMine = layoutTabMine;
    this.layoutTabWelfare = layoutTabWelfare;
    this.mainViewPager = mainViewPager;
    this.txtTabHome = txtTabHome;
    this.txtTabLore = txtTabLore;
    this.txtTabMine = txtTabMine;
    this.txtTabWelfare = txtTabWelfare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the caller must attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root rather than the parent, which is what
    // bind expects. A non-null parent still supplies layout params, and addView below performs the
    // attach, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // Each id is stored in the shared id variable before its lookup. After a failed lookup, id
      // names that child. For example, if layout_tab_mine is absent, the four image views and the
      // first two layouts are found, then the block exits with id equal to R.id.layout_tab_mine.
      id = R.id.img_tab_home;
      ImageView imgTabHome = ViewBindings.findChildViewById(rootView, id);
      if (imgTabHome == null) {
        break missingId;
      }

      id = R.id.img_tab_lore;
      ImageView imgTabLore = ViewBindings.findChildViewById(rootView, id);
      if (imgTabLore == null) {
        break missingId;
      }

      id = R.id.img_tab_mine;
      ImageView imgTabMine = ViewBindings.findChildViewById(rootView, id);
      if (imgTabMine == null) {
        break missingId;
      }

      id = R.id.img_tab_welfare;
      ImageView imgTabWelfare = ViewBindings.findChildViewById(rootView, id);
      if (imgTabWelfare == null) {
        break missingId;
      }

      id = R.id.layout_tab_home;
      RelativeLayout layoutTabHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabHome == null) {
        break missingId;
      }

      id = R.id.layout_tab_lore;
      RelativeLayout layoutTabLore = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabLore == null) {
        break missingId;
      }

      id = R.id.layout_tab_mine;
      RelativeLayout layoutTabMine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabMine == null) {
        break missingId;
      }

      id = R.id.layout_tab_welfare;
      RelativeLayout layoutTabWelfare = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabWelfare == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      // The generic lookup casts to UnSlideViewPager at this assignment. A plain view with this id
      // would raise a ClassCastException instead of taking the null branch.
      UnSlideViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.txt_tab_home;
      TextView txtTabHome = ViewBindings.findChildViewById(rootView, id);
      if (txtTabHome == null) {
        break missingId;
      }

      id = R.id.txt_tab_lore;
      TextView txtTabLore = ViewBindings.findChildViewById(rootView, id);
      if (txtTabLore == null) {
        break missingId;
      }

      id = R.id.txt_tab_mine;
      TextView txtTabMine = ViewBindings.findChildViewById(rootView, id);
      if (txtTabMine == null) {
        break missingId;
      }

      id = R.id.txt_tab_welfare;
      TextView txtTabWelfare = ViewBindings.findChildViewById(rootView, id);
      if (txtTabWelfare == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root must be a LinearLayout for this cast
      // to pass.
      return new ActivityMainBinding((LinearLayout) rootView, imgTabHome, imgTabLore, imgTabMine,
          imgTabWelfare, layoutTabHome, layoutTabLore, layoutTabMine, layoutTabWelfare,
          mainViewPager, txtTabHome, txtTabLore, txtTabMine, txtTabWelfare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown whatever the child's type, with the resource name appended
    // to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
