/*
 * Holds typed references to the six child views of one daily task row and the RelativeLayout that
 * contains them. Both inflate paths end in bind, which looks up each id in turn and fails with the
 * id's resource name at the first one it cannot find. Once built, every field is final and
 * non-null, so callers can use them without checks.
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

/**
 * Binding for item_day_task_layout, the daily task row included in fragment_welfare as
 * ll_task_video.
 */
public final class ItemDayTaskLayoutBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llGoldDiv;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGlod;

  @NonNull
  public final TextView tvTitle;

  private ItemDayTaskLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llGoldDiv, @NonNull TextView tvBtn, @NonNull TextView tvContent,
      @NonNull TextView tvGlod, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llGoldDiv = llGoldDiv;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvGlod = tvGlod;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to be resolved against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so the parent only supplies
    // layout params here; when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.item_day_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayTaskLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so after a break id still names the view that was
    // missing; if tv_btn is absent, the message names R.id.tv_btn.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_gold_div;
      LinearLayout llGoldDiv = ViewBindings.findChildViewById(rootView, id);
      if (llGoldDiv == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_glod;
      TextView tvGlod = ViewBindings.findChildViewById(rootView, id);
      if (tvGlod == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemDayTaskLayoutBinding((RelativeLayout) rootView, ivIcon, llGoldDiv, tvBtn,
          tvContent, tvGlod, tvTitle);
    }
    // getResourceName returns the full "package:type/entry" form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
