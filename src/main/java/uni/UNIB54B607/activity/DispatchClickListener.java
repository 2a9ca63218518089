/*
 * Provides one listener type for unrelated owners: an image zoom activity, a carousel view holder,
 * the camera screen, a phone input widget, an encyclopedia page, the force-update dialog and a
 * utility that dismisses dialogs. The integer picks the handler, and the untyped target is cast to
 * the type that handler expects.
 */
package uni.UNIB54B607.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import uni.UNIB54B607.adapter.CarouselAdapter;
import uni.UNIB54B607.camera.CameraActivity;
import uni.UNIB54B607.login.widget.PhoneNumberEditText;
import uni.UNIB54B607.lore.acticity.EncyclopediaInfoActivity;
import uni.UNIB54B607.ui.ForceUpdateDialogFragment;
import uni.UNIB54B607.utils.UIUtils;

public final class DispatchClickListener implements View.OnClickListener {
    public final int switching_field;
    /**
     * Must match the type the selector expects, for example a CameraActivity for 2; a mismatched
     * pair throws ClassCastException only when the click happens.
     */
    public final Object target;

    public DispatchClickListener(int i, Object obj) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                DialogSImageZoomActivity.onPhotoClicked((DialogSImageZoomActivity) this.target, view);
                return;
            case 1:
                CarouselAdapter.ViewHolder.handleItemClick((CarouselAdapter.ViewHolder) this.target, view);
                return;
            case 2:
                CameraActivity.onBackButtonAccessor((CameraActivity) this.target, view);
                return;
            case 3:
                PhoneNumberEditText.onClearButtonClick((PhoneNumberEditText) this.target, view);
                return;
            case 4:
                EncyclopediaInfoActivity.onSeeMoreClicked((EncyclopediaInfoActivity) this.target, view);
                return;
            case 5:
                // Only a Context is required here, so any Context subclass is accepted as the
                // target.
                ForceUpdateDialogFragment.onUpdateClick((Context) this.target, view);
                return;
            default:
                // Any value other than 0 to 5 lands here and needs an AlertDialog target.
                UIUtils.handleDismissClick((AlertDialog) this.target, view);
                return;
        }
    }
}
