/*
 * Renders a View into a JPEG in the public DCIM/Camera directory and returns the file.
 */
package uni.UNIB54B607.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Tools {

    // 把 View 画成图片，保存到相册目录并返回文件
    public static File convertViewToPicture(View view) {
        // The view must already be laid out, since createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white fill first, because JPEG has no alpha and transparent areas of the view would
        // otherwise come out black.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File dir = new File(PhotoCaptureUtil.getCameraDir());
        dir.mkdirs();
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 100 keeps the best detail, at the cost of a larger file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The File is returned even when writing failed, so it may be missing or incomplete.
        return file;
    }
}
