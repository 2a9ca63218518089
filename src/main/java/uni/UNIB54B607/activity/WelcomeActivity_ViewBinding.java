/*
 * Butter Knife view binding for WelcomeActivity: the constructors look up the splash container and
 * welcome layout in the given view tree and assign them to the activity's fields, and unbind
 * clears them once.
 */
package uni.UNIB54B607.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Uses the window's decor view as the root, so both ids must exist in the activity's content
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the requested type, so layout changes
    // surface when the binding is created.
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.mSplashContainer, "field 'mSplashContainer'", FrameLayout.class);
    target.img_welcome = Utils.findRequiredViewAsType(source, R.id.img_welcome, "field 'img_welcome'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw instead of nulling fields twice.
    this.target = null;

    target.mSplashContainer = null;
    target.img_welcome = null;
  }
}
