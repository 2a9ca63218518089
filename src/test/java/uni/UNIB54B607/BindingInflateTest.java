/*
 * Robolectric test that finds every generated view binding by listing the compiled databinding
 * package directory, then calls each one's static inflate by reflection inside a themed activity.
 * Inflation errors are collected instead of stopping the loop, so one run reports every broken
 * layout.
 */
package uni.UNIB54B607;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every generated *Binding class inflates its own layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Treats the resource URL as a file-system directory, so the binding classes must be on
        // disk rather than inside a jar.
        File dir = new File(BindingInflateTest.class.getClassLoader().getResource("uni/UNIB54B607/databinding").toURI());
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Other class files in the package are skipped.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("uni.UNIB54B607.databinding." + name.replace(".class", ""));
            count++;
            try {
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(activity), false);
                assertNotNull(binding.getRoot());
            } catch (java.lang.reflect.InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // Guards against an empty or wrong directory letting the test pass with nothing checked.
        assertTrue(count > 100);
        // Comparing with an empty list puts every failure into the assertion message.
        assertEquals(new ArrayList<String>(), failures);
    }
}
