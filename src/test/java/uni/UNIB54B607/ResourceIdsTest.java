/*
 * Checks that the static int fields of the app R class and of the cardview and recyclerview R
 * classes equal the ids the runtime resource table gives for the same type and name under the app
 * package. Styleable is skipped, as its fields hold attribute indexes, not resource ids; style
 * names not found as written are looked up again with dots for underscores. Names the table lacks
 * are passed over, but at least one must match.
 */
package uni.UNIB54B607;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The given R classes must agree with the compiled resources: each written resource keeps its given id. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void givenIdsResolveToTheirOwnNames() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int written = 0;
        for (Class<?> r : new Class<?>[]{R.class, androidx.cardview.R.class, androidx.recyclerview.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                if (type.getSimpleName().equals("styleable")) {
                    continue;
                }
                for (Field f : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) {
                        continue;
                    }
                    String name = f.getName();
                    int id = res.getIdentifier(name, type.getSimpleName(), "uni.UNIB54B607");
                    if (id == 0 && type.getSimpleName().equals("style")) {
                        id = res.getIdentifier(name.replace('_', '.'), "style", "uni.UNIB54B607");
                    }
                    // Only names the table resolves count toward written, so the final check fails
                    // if none resolved at all.
                    if (id != 0) {
                        written++;
                        assertEquals(type.getSimpleName() + "/" + name, f.getInt(null), id);
                    }
                }
            }
        }
        assertTrue(written > 0);
        // Also checks the lookup the other way, from an id back to its entry name.
        assertEquals("app_name", res.getResourceEntryName(R.string.app_name));
    }
}
