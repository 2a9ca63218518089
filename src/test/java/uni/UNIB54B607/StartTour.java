/*
 * Under native graphics at a fixed 360x780 dp xxhdpi screen, the tour runs the launcher and drains
 * its started intents until it finds MainActivity. It then opens MainActivity visible and clicks
 * each tab in order. After each step it lets the looper settle, saves a numbered PNG and prints
 * the visible texts. The shot counter carries the numbering across snaps in call order.
 */
package uni.UNIB54B607;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import uni.UNIB54B607.activity.WelcomeActivity;

/**
 * The start program (README "Start"): runs the launcher, follows it to MainActivity, opens each tab,
 * and for each screen writes target/screens/NN-name.png and prints the texts on it.
 * Not a test: surefire runs it only when named with -Dtest=StartTour.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class StartTour {
    /**
     * Incremented before use, so the first file is 01 and later files follow in snap order.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Settling gives about six seconds of looper time, enough for the launcher's delayed work
        // to run before it is captured.
        settle();
        snap(welcome, "welcome");
        Intent next = shadowOf(welcome).getNextStartedActivity();
        // Drains every queued start that is not MainActivity; if the queue runs out first, next
        // ends up null.
        while (next != null && !next.getComponent().getClassName().equals(MainActivity.class.getName())) {
            next = shadowOf(welcome).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("the launcher did not move on to MainActivity");
            return;
        }
        // visible() attaches the window, which collect relies on when it asks each view for its
        // global visible rectangle.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        int[] tabs = {R.id.layout_tab_home, R.id.layout_tab_lore, R.id.layout_tab_welfare, R.id.layout_tab_mine};
        String[] names = {"home", "lore", "welfare", "mine"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            settle();
            snap(main, "main-" + names[i]);
        }
    }

    private void settle() throws InterruptedException {
        // Thirty rounds of 200 ms give six seconds of looper time. The 50 ms real sleep in each
        // round, 1.5 s in all, lets work on other threads post its results to the main looper.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    private void snap(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // 1080 by 2340 pixels is the configured 360 by 780 dp at xxhdpi's factor of 3.
        int w = 1080;
        int h = 2340;
        // Measure and layout are forced to the exact bitmap size, so the drawing does not depend
        // on the window's own size.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // With the launcher and all four tabs captured, the files run 01-welcome up to
        // 05-main-mine, for example 03-main-lore.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality of 100 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ") -> " + file);
        System.out.println(texts.toString().trim());
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden or fully clipped view is pruned together with all its children, so text that is
        // scrolled out of view is not printed.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Texts are joined with " | "; trim later removes only the trailing space, so the
            // printed line still ends with "|".
            texts.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The walk is depth-first in child order, so texts print in view-tree order rather
            // than in screen position.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
