/*
 * Extends dkplayer's gesture controller by adding a white, full-width title line. initView builds
 * the TextView after the base controller's own setup, and setTitle writes into it afterwards.
 */
package uni.UNIB54B607.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.GestureVideoController;

/**
 * Player controller of the video screens: dkplayer's gesture controller with a title line on top.
 */
public class VideoController extends GestureVideoController {
    private TextView titleView;

    public VideoController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // Returns 0 in place of a layout resource id, so all content comes from the base class and
        // initView.
        return 0;
    }

    @Override
    protected void initView() {
        // The base setup runs first, so the title is added after the controller's own children and
        // a FrameLayout draws it above them.
        super.initView();
        titleView = new TextView(getContext());
        titleView.setTextColor(Color.WHITE);
        // With no gravity set in its LayoutParams, the title sits at the top-left and stretches
        // across the width.
        addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        // titleView exists only after initView has run.
        titleView.setText(title);
    }
}
