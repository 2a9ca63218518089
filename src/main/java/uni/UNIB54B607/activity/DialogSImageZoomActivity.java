/*
 * Shows one image full screen in a zoomable PhotoView, loaded by Glide from the address passed in
 * the "img" extra. Tapping the image closes the screen.
 */
package uni.UNIB54B607.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import uni.UNIB54B607.R;

/**
 * 放大显示图片的Dialog
 */

public class DialogSImageZoomActivity extends AppCompatActivity {

    public static void launch(Context context, String img) {
        // A null context is ignored and nothing is launched.
        if (context == null)
            return;

        Intent intent = new Intent(context, DialogSImageZoomActivity.class);
        intent.putExtra("img", img);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_zoom);

        String img = getIntent().getStringExtra("img");

        PhotoView photoView = findViewById(R.id.photo_view);
        // Glide loads asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this).load(img).into(photoView);

        // Taps go through closeOnPhotoClick, the same path the static onPhotoClicked reaches.
        photoView.setOnClickListener(view -> closeOnPhotoClick(view));
    }

    private void closeOnPhotoClick(View view) {
        finish();
    }

    // Static entry point for DispatchClickListener's index 0.
    public static void onPhotoClicked(DialogSImageZoomActivity activity, View view) {
        activity.closeOnPhotoClick(view);
    }


}
