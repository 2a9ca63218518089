/*
 * Holds one shared photo File for the whole process and can shrink it in place below a byte limit.
 * setPhotoFile must run before compressPhotoToMaxSize, which overwrites that same file with the
 * re-encoded JPEG.
 */
package uni.UNIB54B607.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存最近一次拍摄的照片（进程内单例）
 */
public class PhotoManager {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final PhotoManager instance = new PhotoManager();

    private File photoFile;

    public static PhotoManager getInstance() {
        return instance;
    }

    public void setPhotoFile(File file) {
        this.photoFile = file;
    }

    public File getPhotoFile() {
        return photoFile;
    }

    // 原地压缩照片，直到不超过 maxBytes 字节（质量最低 10）
    public void compressPhotoToMaxSize(long maxBytes) throws IOException {
        // A file already within the limit is left untouched, not re-encoded.
        if (photoFile.length() <= maxBytes) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
        if (bitmap == null) {
            throw new IOException("cannot decode " + photoFile);
        }
        int quality = 90;
        byte[] bytes;
        // Encodes at 90, 80, … down to 10, stopping at the first result within the limit. For a
        // 200 KB limit where 90 gives 350 KB, 80 gives 260 KB and 70 gives 190 KB, the quality-70
        // bytes are kept.
        do {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            bytes = bos.toByteArray();
            quality -= 10;
        } while (bytes.length > maxBytes && quality >= 10);
        // Writing happens only after the loop, so a failed decode or compress leaves the original
        // file intact.
        try (FileOutputStream fos = new FileOutputStream(photoFile)) {
            fos.write(bytes);
        }
    }
}
