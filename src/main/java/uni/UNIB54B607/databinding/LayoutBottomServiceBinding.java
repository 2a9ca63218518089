/*
 * Binds the service bottom layout to its copy TextView, its close TextView and a FrameLayout. The
 * inflate methods inflate R.layout.layout_bottom_service without attaching and pass the root to
 * bind. bind checks btn_copy, close and layout_fl in that order, and either builds the binding or
 * throws naming the first id it could not find.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

/**
 * 联系客服
 */
public final class LayoutBottomServiceBinding implements ViewBinding {

  @NonNull

  private final RelativeLayout rootView;

  @NonNull

  public final TextView btnCopy;

  @NonNull

  public final TextView close;

  @NonNull

  public final FrameLayout layoutFl;

  @NonNull public static LayoutBottomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static LayoutBottomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params while the
    // add stays under this method's control. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_bottom_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override

  @NonNull public RelativeLayout getRoot() {
    return rootView;
  }

  private LayoutBottomServiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCopy,
      @NonNull TextView close, @NonNull FrameLayout layoutFl) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.close = close;
    this.layoutFl = layoutFl;
  }

  @NonNull
  public static LayoutBottomServiceBinding bind(@NonNull View rootView) {

    int id;

    // id is overwritten before each lookup, so after a break it names exactly the view that
    // returned null.
    missingId: {

    @NonNull TextView btnCopy;

    id = R.id.btn_copy;

    btnCopy = ViewBindings.findChildViewById(rootView, id);

    if (btnCopy == null) {
      break missingId;
    }

    @NonNull TextView close;

    id = R.id.close;

    close = ViewBindings.findChildViewById(rootView, id);

    if (close == null) {
      break missingId;
    }

    @NonNull FrameLayout layoutFl;

    id = R.id.layout_fl;

    layoutFl = ViewBindings.findChildViewById(rootView, id);

    if (layoutFl == null) {
      break missingId;
    }

    return new LayoutBottomServiceBinding((RelativeLayout) rootView, btnCopy, close, layoutFl);

    }

    // Only reached through a break; the full resource name turns the int id into something
    // readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
