/*
 * Gives typed access to the views of activity_health_search under a LinearLayout root: an
 * ImageView, a RecyclerView, an EditText and a TextView. The inflate overloads create the tree and
 * pass it to bind. bind looks up the four views in a fixed order and builds the binding only when
 * all of them exist. Otherwise it throws, naming the first id it could not find.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

public final class ActivityHealthSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBasicBarBack;

  @NonNull
  public final RecyclerView recyclview;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView txtBasicBarReserve;

  private ActivityHealthSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBasicBarBack, @NonNull RecyclerView recyclview,
      @NonNull EditText search, @NonNull TextView txtBasicBarReserve) {
    this.rootView = rootView;
    this.imgBasicBarBack = imgBasicBarBack;
    this.recyclview = recyclview;
    this.search = search;
    this.txtBasicBarReserve = txtBasicBarReserve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; attaching then
    // happens once, by hand, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_health_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id naming the missing view. The order
    // img_basic_bar_back, recyclview, search, txt_basic_bar_reserve decides which one is reported
    // when several are absent.
    missingId: {
      id = R.id.img_basic_bar_back;
      ImageView imgBasicBarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBasicBarBack == null) {
        break missingId;
      }

      id = R.id.recyclview;
      RecyclerView recyclview = ViewBindings.findChildViewById(rootView, id);
      if (recyclview == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.txt_basic_bar_reserve;
      TextView txtBasicBarReserve = ViewBindings.findChildViewById(rootView, id);
      if (txtBasicBarReserve == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityHealthSearchBinding((LinearLayout) rootView, imgBasicBarBack, recyclview,
          search, txtBasicBarReserve);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, so the exception
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
