/*
 * Binds the scan screen's views into fields of a ScanKnowledgeActivity by resource id, and clears
 * them again. The constructor looks up every view once and unbind nulls the same eight fields, so
 * the activity must not touch them after unbinding.
 */
package uni.UNIB54B607.knowledge;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;

public class ScanKnowledgeActivity_ViewBinding implements Unbinder {
  private ScanKnowledgeActivity target;

  @UiThread
  public ScanKnowledgeActivity_ViewBinding(ScanKnowledgeActivity target) {
    // Without an explicit source, the lookup root is the window's decor view, so the content
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanKnowledgeActivity_ViewBinding(ScanKnowledgeActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the source; the quoted field text
    // appears only in that error message. The AsType variants also check that the view has the
    // given class.
    target.layoutPermission = Utils.findRequiredView(source, R.id.layout_permission, "field 'layoutPermission'");
    target.mToolbarReturn = Utils.findRequiredViewAsType(source, R.id.mToolbar_return, "field 'mToolbarReturn'", ImageView.class);
    target.btnPhoto = Utils.findRequiredViewAsType(source, R.id.btn_photo, "field 'btnPhoto'", ImageView.class);
    target.btnFlash = Utils.findRequiredViewAsType(source, R.id.btn_flash, "field 'btnFlash'", ImageView.class);
    target.previewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'previewView'", PreviewView.class);
    target.frozenFrameView = Utils.findRequiredViewAsType(source, R.id.frozenFrameView, "field 'frozenFrameView'", ImageView.class);
    target.scanLineView = Utils.findRequiredView(source, R.id.scan_line, "field 'scanLineView'");
    target.ivShowTips = Utils.findRequiredViewAsType(source, R.id.iv_show_tips, "field 'ivShowTips'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanKnowledgeActivity target = this.target;
    // A second unbind call fails fast here, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.layoutPermission = null;
    target.mToolbarReturn = null;
    target.btnPhoto = null;
    target.btnFlash = null;
    target.previewView = null;
    target.frozenFrameView = null;
    target.scanLineView = null;
    target.ivShowTips = null;
  }
}
