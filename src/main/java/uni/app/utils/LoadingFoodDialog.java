/*
 * Wraps a Dialog that shows an animated food-loading GIF over a transparent window. The
 * constructor builds the whole dialog up front; show and dismiss only change its visibility and
 * ignore calls that would not change it.
 */
package uni.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import uni.UNIB54B607.R;

public class LoadingFoodDialog {
    private ImageView loadingGifImage;
    private Dialog dialog;
    public LoadingFoodDialog(Context context){
        dialog = new Dialog(context);
        final LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_loading_layout, null);//获取自定义布局
        loadingGifImage = v.findViewById(R.id.loading_gif_image);
        // asGif asks Glide for an animated GIF decode of the resource, so the image animates while
        // the dialog is shown.
        Glide.with(context).asGif().load(R.drawable.gif_food_loading).into(loadingGifImage);
        dialog.setContentView(v);
        // A transparent window background removes the default dialog frame, so only the inflated
        // layout is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);//点击屏幕不消失

    }

    public void dismiss(){
        // The isShowing checks make repeated show or dismiss calls harmless.
        if(dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    public void show(){
        if(dialog!=null && !dialog.isShowing()){
            dialog.show();
        }
    }

}
