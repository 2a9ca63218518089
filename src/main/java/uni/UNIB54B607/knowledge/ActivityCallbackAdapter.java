/*
 * Bridges one callback object to two screens: as an activity-result callback it forwards the
 * result to the scan screen's image-pick handler, and as a list item click listener it forwards
 * the click to the knowledge details screen.
 */
package uni.UNIB54B607.knowledge;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener;

import com.chad.library.adapter4.BaseQuickAdapter;

import uni.UNIB54B607.base.BaseActivity;

public final class ActivityCallbackAdapter
    implements ActivityResultCallback, OnItemClickListener {
    public final BaseActivity activity;

    public ActivityCallbackAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The stored activity must be a ScanKnowledgeActivity here, or the cast throws
        // ClassCastException; the raw result object is cast to ActivityResult.
        ScanKnowledgeActivity.onImagePicked((ScanKnowledgeActivity) this.activity, (ActivityResult) result);
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        // Here the same field must hold a KnowledgeDetailsActivity; the adapter, view and position
        // are passed through unchanged.
        KnowledgeDetailsActivity.onItemClick((KnowledgeDetailsActivity) this.activity, adapter, view, position);
    }
}
