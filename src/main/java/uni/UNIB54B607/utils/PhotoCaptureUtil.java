/*
 * Starts the camera and the gallery picker, turns a returned Uri into a readable file path, and
 * re-encodes images as JPEG. The camera writes to a file whose path photoCapture returns, so the
 * caller must keep that path until the result arrives. A gallery result Uri goes through
 * getPathFromUri, which falls back to a private copy when no direct path is readable.
 * compressPicture then reads the path and writes a separate temp JPEG, leaving the source
 * untouched. Files are named with the current time in milliseconds.
 */
package uni.UNIB54B607.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import uni.app.utils.FileProviderUtil;

/**
 * 拍照、相册选图与图片压缩
 */
public class PhotoCaptureUtil {

    // 打开相机拍照，返回照片将保存的路径（结果里不带路径）
    public static String photoCapture(Activity activity, int requestCode) {
        // The file lives in the app's own Pictures directory, which needs no storage permission,
        // and the camera app creates it.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera gets a content Uri for the file plus the grant flags below, so it can write
        // into the app's private storage.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtil.getUriForFile(activity, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        // With EXTRA_OUTPUT set, the result intent may carry no data, so this returned path is the
        // only way back to the photo.
        return file.getAbsolutePath();
    }

    // 打开相册选图，结果在 data.getData()
    public static void photoLocation(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Limits the picker to images. The chosen item comes back in data.getData() as a content
        // Uri.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    // Uri 转文件路径；取不到路径的内容 Uri 先复制到缓存目录
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            // A file Uri already holds the path.
            return uri.getPath();
        }
        String path = null;
        // Asks the provider for the legacy DATA column, the absolute file path. Providers may
        // return null or no such column, which the checks below handle.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A path can exist yet be unreadable under scoped storage, so readability decides, not
        // just presence.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        // Fallback: the content is streamed into a new file in the app cache, which the app can
        // always read.
        File file = new File(context.getCacheDir(), "PICK_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            // Copies 8 KB at a time until read returns -1 at end of stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including openInputStream returning null, ends here with null and no
            // path.
            return null;
        }
        return file.getAbsolutePath();
    }

    // 按质量（0-1）压缩为 JPEG，写到临时目录并返回新文件；无法解码时返回原文件
    public static File compressPicture(String path, float quality) {
        File src = new File(path);
        // The full-size image is decoded with no downsampling, so memory use grows with image
        // resolution.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            // Returning the source when decoding fails means callers cannot tell "not compressed"
            // from "compressed" by the result alone.
            return src;
        }
        try {
            // Without a directory argument, createTempFile uses the java.io.tmpdir location.
            File out = File.createTempFile("compress_", ".jpg");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                // Quality maps linearly to 0–100: for example, 0.8 becomes 80. Values above 1 or
                // below 0 fall outside the range compress accepts.
                bitmap.compress(Bitmap.CompressFormat.JPEG, (int) (quality * 100), fos);
            }
            return out;
        } catch (IOException e) {
            e.printStackTrace();
            return src;
        }
    }

    // 分享图片保存目录
    public static String getCameraDir() {
        // Built from the public DCIM directory with a trailing slash. Callers such as Tools create
        // it if missing.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera/";
    }
}
