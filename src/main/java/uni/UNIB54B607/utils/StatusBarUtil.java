/*
 * Changes the Activity window's status and navigation bar colors, the system UI visibility flags,
 * and the root view's fitsSystemWindows. Some methods replace the decor view's visibility flags
 * outright and others change only their own bits, so the order of calls decides which flags end up
 * set.
 */
package uni.UNIB54B607.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具
 */
public class StatusBarUtil {

    // 状态栏、导航栏透明，内容延伸到系统栏下
    public static void setTransparentSystemBars(Activity activity) {
        Window window = activity.getWindow();
        // Translucent flags must be cleared, or the window keeps the system scrim and ignores the
        // colors set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Replaces every visibility flag rather than adding to them, which clears
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. Call setStatusBarDarkTheme after this, not before.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    // 设置状态栏颜色
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Bar colors apply only while the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    // 内容根布局是否为系统栏留出空间
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the layout given to setContentView. Before
        // that call there is none and nothing happens.
        View rootView = content.getChildAt(0);
        if (rootView != null) {
            rootView.setFitsSystemWindows(fitSystemWindows);
        }
    }

    // 透明状态栏，内容延伸到状态栏下
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // ORs in the layout flags, so flags already set, such as a light status bar, are kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    // 状态栏文字深色（dark=true）或浅色；返回 true 表示已设置
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // LIGHT_STATUS_BAR asks for dark icons and text on the status bar. Clearing it gives light
        // ones.
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Read, change one bit, write back: the other visibility flags stay as they were.
        decorView.setSystemUiVisibility(flags);
        // The result is always true.
        return true;
    }

    // 状态栏白色文字
    public static void setStatusBarTextColorWhite(Activity activity) {
        setStatusBarDarkTheme(activity, false);
    }
}
