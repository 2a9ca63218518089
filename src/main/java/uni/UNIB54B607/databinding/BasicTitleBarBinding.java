/*
 * Wraps a title bar layout whose root is the bar itself, holding a back icon, a title text, and a
 * reserve image and reserve text. inflate creates the tree from the resource and passes the root
 * to bind. bind checks the four children by ID before building the instance and throws a
 * NullPointerException naming the first one missing.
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

public final class BasicTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind sets both from the passed root; the bar has no ID
   * lookup of its own.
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

  private BasicTitleBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout basicBar,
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
  public static BasicTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the binding's root is the bar and not the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.basic_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicTitleBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The root doubles as the bar, so it needs no null check. The cast throws ClassCastException
      // before any child lookup if the root is not a LinearLayout.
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

      // Reached only after all four children were found.
      return new BasicTitleBarBinding((LinearLayout) rootView, basicBar, imgBasicBarBack,
          imgBasicBarReserve, txtBasicBarReserve, txtBasicBarTitle);
    }
    // id holds the last ID tried. For example, if txt_basic_bar_reserve is absent, the back and
    // reserve-image lookups have passed and the message names txt_basic_bar_reserve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
