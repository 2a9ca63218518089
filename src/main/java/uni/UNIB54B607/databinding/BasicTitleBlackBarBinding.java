/*
 * Gives the same five fields, lookup order and failure rule as the basic title bar binding, but
 * for the basic_title_black_bar layout. bind treats the root LinearLayout as the bar itself. It
 * then requires the back icon, reserve image, reserve text and title text, in that order. The
 * first one not found ends binding with a NullPointerException naming its resource.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

public final class BasicTitleBlackBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns it the root itself, so it and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout basicBar;

  @NonNull
  public final ImageView imgBasicBarBack;

  @NonNull
  public final ImageView imgBasicBarReserve;

  @NonNull
  public final TextView txtBasicBarReserve;

  @NonNull
  public final TextView txtBasicBarTitle;

  private BasicTitleBlackBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout basicBar,
      @NonNull ImageView imgBasicBarBack, @NonNull ImageView imgBasicBarReserve,
      @NonNull TextView txtBasicBarReserve, @NonNull TextView txtBasicBarTitle) {
    this.rootView = rootView;
    this.basicBar = basicBar;
    this.imgBasicBarBack = imgBasicBarBack;
    this.imgBasicBarReserve = imgBasicBarReserve;
    this.txtBasicBarReserve = txtBasicBarReserve;
    this.txtBasicBarTitle = txtBasicBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicTitleBlackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicTitleBlackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done below only when requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.basic_title_black_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicTitleBlackBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a non-LinearLayout root fails with ClassCastException rather
      // than a missing-view error.
      LinearLayout basicBar = (LinearLayout) rootView;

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

      id = R.id.txt_basic_bar_reserve;
      TextView txtBasicBarReserve = ViewBindings.findChildViewById(rootView, id);
      if (txtBasicBarReserve == null) {
        break missingId;
      }

      id = R.id.txt_basic_bar_title;
      TextView txtBasicBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBasicBarTitle == null) {
        break missingId;
      }

      // Built only once all four child lookups returned a view.
      return new BasicTitleBlackBarBinding((LinearLayout) rootView, basicBar, imgBasicBarBack,
          imgBasicBarReserve, txtBasicBarReserve, txtBasicBarTitle);
    }
    // The ID reported is the one assigned just before the failed lookup, because id is overwritten
    // before each check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
