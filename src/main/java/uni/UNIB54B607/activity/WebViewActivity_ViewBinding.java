/*
 * Attaches WebViewActivity's annotated fields to layout views and routes back-arrow clicks to
 * onViewClicked. The back view is kept in imgBackView so unbind can remove its listener as well as
 * clearing the fields.
 */
package uni.UNIB54B607.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;
    private View imgBackView;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        View view;
        // Looked up once as a View so the same view both fills imgBack and receives the click
        // listener.
        view = Utils.findRequiredView(source, R.id.img_basic_bar_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_basic_bar_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener filters rapid repeated taps before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_basic_bar_title, "field 'txtTitle'", TextView.class);
        target.imgReserve = Utils.findRequiredViewAsType(source, R.id.img_basic_bar_reserve, "field 'imgReserve'", ImageView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity target = this.target;
        // Unbinding twice throws because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.txtTitle = null;
        target.imgReserve = null;
        target.webView = null;

        // Removing the listener also drops its reference to the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }

}
