/*
 * Binds the activity_welcome layout, whose root is a FrameLayout. bind checks the one child it has
 * to find, img_welcome, and takes mSplashContainer to be the root view itself rather than looking
 * it up.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout imgWelcome;

  /**
   * This is the same object as the value returned by getRoot(), since bind assigns rootView to
   * both.
   */
  @NonNull
  public final FrameLayout mSplashContainer;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout imgWelcome,
      @NonNull FrameLayout mSplashContainer) {
    this.rootView = rootView;
    this.imgWelcome = imgWelcome;
    this.mSplashContainer = mSplashContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_welcome;
      LinearLayout imgWelcome = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcome == null) {
        break missingId;
      }

      // This field needs no lookup because the root is cast directly. It can never be reported
      // missing; it can only fail the cast if the root is not a FrameLayout.
      FrameLayout mSplashContainer = (FrameLayout) rootView;

      return new ActivityWelcomeBinding((FrameLayout) rootView, imgWelcome, mSplashContainer);
    }
    // Only the img_welcome lookup can lead here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
