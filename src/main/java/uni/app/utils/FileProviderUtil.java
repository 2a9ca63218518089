/*
 * Maps between local files and content Uris served by the app's FileProvider under the authority
 * "<package name>.fileprovider", and fills Intents with such a Uri and its grant flags. The
 * reverse lookup from Uri to path reaches FileProvider's non-public path strategy through
 * reflection.
 */
package uni.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FileProviderUtil {


    public static String getFilePathForUri(Context context, Uri uri) {
        File file = null;
        try {
            Class<?> fileProvider = Class.forName("androidx.core.content.FileProvider");
            Method getPathStrategyMethod = fileProvider.getDeclaredMethod("getPathStrategy", Context.class, String.class);
            getPathStrategyMethod.setAccessible(true);
            // getPathStrategy is static, so invoke gets a null receiver; the authority string must
            // match the provider declared for this package.
            Object getPathStrategy = getPathStrategyMethod.invoke(null, context, context.getPackageName() + ".fileprovider");
            Class<?> simplePathStrategy = Class.forName("androidx.core.content.FileProvider$SimplePathStrategy");
            Method getFileForUriMethod = simplePathStrategy.getDeclaredMethod("getFileForUri", Uri.class);
            getFileForUriMethod.setAccessible(true);
            file = (File) getFileForUriMethod.invoke(getPathStrategy, uri);
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // Any reflection failure is printed and leaves file null, so the caller gets null rather
        // than an exception.
        return file == null ? null : file.getAbsolutePath();
    }


    public static Uri getUriForFile(Context context, File file) {
        return getUriForFile24(context, file);
    }

    public static Uri getUriForFile24(Context context, File file) {
        // FileProvider throws IllegalArgumentException when the file lies outside the provider's
        // configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    public static void setIntentDataAndType(Context context,
                                            Intent intent,
                                            String type,
                                            File file,
                                            boolean writeAble) {
        intent.setDataAndType(getUriForFile24(context, file), type);
        // Read access is always granted to the receiver of the Intent; write access only when
        // writeAble is true.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (writeAble) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }


}
