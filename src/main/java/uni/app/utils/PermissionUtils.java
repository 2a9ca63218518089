/*
 * Checks and requests camera and media-read runtime permissions from an Activity or a Fragment. A
 * static block fills the storage permission list once, based on the device API level, and every
 * storage method reads that same list. The request methods first collect only the permissions not
 * yet granted and skip the request when none are missing. The result then comes back to the
 * caller's permission callback, where isAllPermissionsGranted can read the grant array.
 */
package uni.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    public static final String CAMERA_PERMISSION = Manifest.permission.CAMERA;

    /**
     * Default request code that callers can pass as requestCode and then match in their result
     * callback.
     */
    public static final int PERMISSION_REQUEST_CODE = 1001;

    public static String[] STORAGE_PERMISSIONS;

    static {
        // From API 33, access to media is split by type; from API 34,
        // READ_MEDIA_VISUAL_USER_SELECTED covers partial photo access. On API 33 the third entry
        // falls back to READ_MEDIA_IMAGES, so that name appears twice in the array.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            STORAGE_PERMISSIONS = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ?
                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED :
                            Manifest.permission.READ_MEDIA_IMAGES
            };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29, only the read permission is listed; older levels list write access as
            // well.
            STORAGE_PERMISSIONS = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        } else {
            STORAGE_PERMISSIONS = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
    }

    /**
     * When every permission is already granted, no request is made, so the result callback is not
     * invoked either.
     */
    public static void requestCameraAndStoragePermissions(Activity activity, int requestCode) {
        List<String> permissions = new ArrayList<>();

        if (!checkCameraPermission(activity)) {
            permissions.add(CAMERA_PERMISSION);
        }

        for (String perm : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(perm);
            }
        }

        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(activity,
                    permissions.toArray(new String[0]),
                    requestCode);
        }
    }

    /**
     * Asks even when the camera permission is already granted.
     */
    public static void requestCameraPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity,
                new String[]{CAMERA_PERMISSION},
                requestCode);
    }

    public static void requestStoragePermissions(Activity activity, int requestCode) {
        List<String> permissions = new ArrayList<>();

        for (String perm : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(perm);
            }
        }

        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(activity,
                    permissions.toArray(new String[0]),
                    requestCode);
        }
    }

    /**
     * Uses the Fragment's own request so the result goes to the Fragment's callback, not the
     * Activity's. requireContext throws when the Fragment is not attached.
     */
    public static void requestCameraAndStoragePermissions(Fragment fragment, int requestCode) {
        List<String> permissions = new ArrayList<>();

        if (!checkCameraPermission(fragment.requireContext())) {
            permissions.add(CAMERA_PERMISSION);
        }

        for (String perm : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), perm) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(perm);
            }
        }

        if (!permissions.isEmpty()) {
            fragment.requestPermissions(permissions.toArray(new String[0]), requestCode);
        }
    }

    public static void requestCameraPermission(Fragment fragment, int requestCode) {
        fragment.requestPermissions(new String[]{CAMERA_PERMISSION}, requestCode);
    }

    public static void requestStoragePermissions(Fragment fragment, int requestCode) {
        List<String> permissions = new ArrayList<>();

        for (String perm : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), perm) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(perm);
            }
        }

        if (!permissions.isEmpty()) {
            fragment.requestPermissions(permissions.toArray(new String[0]), requestCode);
        }
    }

    public static boolean checkCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, CAMERA_PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkStoragePermissions(Context context) {
        for (String perm : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * An empty array, which Android delivers when the request is cancelled, counts as not granted.
     */
    public static boolean isAllPermissionsGranted(@NonNull int[] grantResults) {
        if (grantResults.length == 0) return false;

        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the user denied before without choosing not to be asked again, so an explanation
     * can be shown before asking again.
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
