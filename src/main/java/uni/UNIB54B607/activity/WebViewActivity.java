/*
 * Shows a web page in an embedded WebView, with title and URL passed as intent extras by launch.
 * initWidget sets the title if one is given, turns on JavaScript and DOM storage, turns caching
 * off, uses a wide viewport, and loads the link. Links followed in the page open in the same
 * WebView, and a page with a certificate error is not loaded. onDestroy clears all cookies and
 * tears the WebView down before the activity itself is destroyed.
 */
package uni.UNIB54B607.activity;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;

/**
 * @ClassName: WebViewActivity
 * @Description: 网页链接展现的界面
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Intent extra keys shared by launch and initWidget.
     */
    public static final String EXTRA_KEY_TITLE = "web_title";
    public static final String EXTRA_KEY_LINK = "web_link";

    @BindView(R.id.img_basic_bar_back)
    ImageView imgBack;
    @BindView(R.id.txt_basic_bar_title)
    TextView txtTitle;
    @BindView(R.id.img_basic_bar_reserve)
    ImageView imgReserve;
    @BindView(R.id.web_view)
    WebView webView;

    private WebSettings webSettings;
    private CustomWebViewClient webClient;

    /**
     * A null context returns without doing anything. Title and link may be null; an empty title
     * keeps the layout's own text.
     */
    public static void launch(Context context, String title, String link) {
        if (context == null) return;
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_LINK, link);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_web_view_activity;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        String strTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        if (!TextUtils.isEmpty(strTitle)) txtTitle.setText(strTitle);

        String link = getIntent().getStringExtra(EXTRA_KEY_LINK);
        webView = findViewById(R.id.web_view);
        webClient = new CustomWebViewClient();

        webSettings = webView.getSettings();
        // 设置WebView基本属性
        webSettings.setJavaScriptEnabled(true); // 启用JS
        webSettings.setDefaultTextEncodingName("utf-8"); // 设置文本编码
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置缓存模式为不使用缓存
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setUseWideViewPort(true); // 支持视图窗口
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重置
        webSettings.setLoadWithOverviewMode(true); // 设置WebView是否使用预览模式加载界面

        webView.loadUrl(link);
        webView.setWebViewClient(webClient);

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (TextUtils.isEmpty(strTitle)) {
                }
            }
        };
        webView.setWebChromeClient(webChromeClient);
    }

    /**
     * Inner class so it can load URLs into the activity's webView field.
     */
    public class CustomWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时拒绝加载
            handler.cancel();
        }

        /**
         * Loads every followed link in this WebView and returns true, so no external browser is
         * opened.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            webView.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onDestroy() {
        // Creates the cookie sync manager before clearing cookies; the removal drops cookies for
        // every site, not only this page.
        CookieSyncManager.createInstance(this);
        // 清除所有Cookie
        CookieManager.getInstance().removeAllCookie();

        // Blanking the page, clearing history and detaching it from its parent before destroy
        // leaves nothing for the layout to draw or reference.
        if (webView != null) {
            webSettings.setJavaScriptEnabled(false);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ViewGroup contentView = (ViewGroup) webView.getParent();
            contentView.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * The back arrow closes the page; its clicks come through the binding's debouncing listener.
     */
    @OnClick({R.id.img_basic_bar_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_basic_bar_back) {
            finish();
        }
    }

}
