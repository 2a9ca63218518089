// Stand-in for androidx.viewbinding.ViewBinding (not served by Maven Central): the type that the
// generated databinding/*Binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
