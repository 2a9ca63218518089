/*
 * Wraps a title bar layout with a RelativeLayout root that carries a back icon, a title and two
 * reserve slots, each made of an image and a text. inflate builds the tree and passes the root to
 * bind. bind uses the root itself as basicBar and then finds six children by ID in this order:
 * back, reserve image, second reserve image, reserve text, second reserve text, title. It
 * constructs the instance only when all six are found; otherwise a NullPointerException names the
 * first one missing.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

public final class BasicTitleRightTwoBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind assigns both from the passed root.
   */
  @NonNull
  public final RelativeLayout basicBar;

  @NonNull
  public final ImageView imgBasicBarBack;

  @NonNull
  public final ImageView imgBasicBarReserve;

  /**
   * The second reserve slot is required like the first, so a layout lacking img_basic_bar_reserve2
   * cannot be bound here even if the first slot exists.
   */
  @NonNull
  public final ImageView imgBasicBarReserve2;

  @NonNull
  public final TextView txtBasicBarReserve;

  @NonNull
  public final TextView txtBasicBarReserve2;

  @NonNull
  public final TextView txtBasicBarTitle;

  private BasicTitleRightTwoBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout basicBar, @NonNull ImageView imgBasicBarBack,
      @NonNull ImageView imgBasicBarReserve, @NonNull ImageView imgBasicBarReserve2,
      @NonNull TextView txtBasicBarReserve, @NonNull TextView txtBasicBarReserve2,
      @NonNull TextView txtBasicBarTitle) {
    this.rootView = rootView;
    this.basicBar = basicBar;
    this.imgBasicBarBack = imgBasicBarBack;
    this.imgBasicBarReserve = imgBasicBarReserve;
    this.imgBasicBarReserve2 = imgBasicBarReserve2;
    this.txtBasicBarReserve = txtBasicBarReserve;
    this.txtBasicBarReserve2 = txtBasicBarReserve2;
    this.txtBasicBarTitle = txtBasicBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicTitleRightTwoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicTitleRightTwoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the binding's root is the bar itself; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.basic_title_right_two_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicTitleRightTwoBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The root serves as basicBar, so there is no lookup or null check for it; a root of another
      // type throws ClassCastException here.
      RelativeLayout basicBar = (RelativeLayout) rootView;

      id = R.id.img_basic_bar_back;
      ImageView imgBasicBarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBasicBarBack == null) {
        break missingId;
      }

      id = R.id.img_basic_bar_reserve;
      ImageView imgBasicBarReserve = ViewBindings.findChildViewById(rootView, id);
      if (imgBasicBarReserve == null) {
        break missingId;
      }

      id = R.id.img_basic_bar_reserve2;
      ImageView imgBasicBarReserve2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBasicBarReserve2 == null) {
        break missingId;
      }

      id = R.id.txt_basic_bar_reserve;
      TextView txtBasicBarReserve = ViewBindings.findChildViewById(rootView, id);
      if (txtBasicBarReserve == null) {
        break missingId;
      }

      id = R.id.txt_basic_bar_reserve2;
      TextView txtBasicBarReserve2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBasicBarReserve2 == null) {
        break missingId;
      }

      id = R.id.txt_basic_bar_title;
      TextView txtBasicBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBasicBarTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new BasicTitleRightTwoBarBinding((RelativeLayout) rootView, basicBar, imgBasicBarBack,
          imgBasicBarReserve, imgBasicBarReserve2, txtBasicBarReserve, txtBasicBarReserve2,
          txtBasicBarTitle);
    }
    // For example, if img_basic_bar_reserve2 is absent, the back and first reserve image lookups
    // have passed, and id still holds img_basic_bar_reserve2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
