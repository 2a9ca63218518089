/*
 * Wraps another WebViewClient: each callback overridden here passes its arguments to the delegate
 * unchanged and returns the delegate's own result, so the wrapped client decides every load,
 * interception, error, authentication and SSL outcome. The only state kept is currentUrl, written
 * in onPageStarted just before that call is forwarded. Until a first page start it stays null. No
 * other method reads or resets it, so it always reflects the latest start the WebView reported to
 * this wrapper.
 */
package webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Forwards every callback to a wrapped client and remembers the URL of the last page that started loading.
 */
public final class DownloadConfigCache extends WebViewClient {
    /**
     * Target of all forwarding; the constructor stores it without a check, so a null delegate
     * makes the first callback throw NullPointerException.
     */
    public final WebViewClient delegate;
    /**
     * Written only by onPageStarted and left unchanged by finishing, errors or redirects handled
     * elsewhere, so it holds the url from the most recent start.
     */
    public String currentUrl;

    public DownloadConfigCache(WebViewClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean z) {
        delegate.doUpdateVisitedHistory(view, url, z);
    }

    @Override
    public final void onFormResubmission(WebView view, Message message, Message message2) {
        delegate.onFormResubmission(view, message, message2);
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        delegate.onLoadResource(view, url);
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String str) {
        delegate.onPageCommitVisible(webView, str);
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        delegate.onPageFinished(webView, str);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
        // Set before forwarding, so if the delegate's onPageStarted reads currentUrl through this
        // wrapper it already sees the new page rather than the previous one.
        currentUrl = url;
        delegate.onPageStarted(view, url, bitmap);
    }

    @Override
    public final void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        delegate.onReceivedClientCertRequest(webView, clientCertRequest);
    }

    /**
     * The older error form goes to the delegate's matching older form, separate from the
     * request-based form forwarded below, so a delegate overriding only one still gets its calls.
     */
    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        delegate.onReceivedError(webView, i, str, str2);
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler httpAuthHandler, String str, String str2) {
        delegate.onReceivedHttpAuthRequest(view, httpAuthHandler, str, str2);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        delegate.onReceivedHttpError(view, webResourceRequest, webResourceResponse);
    }

    @Override
    public final void onReceivedLoginRequest(WebView webView, String str, String str2, String str3) {
        delegate.onReceivedLoginRequest(webView, str, str2, str3);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The handler is passed on untouched; this wrapper neither proceeds nor cancels, so how
        // the SSL error is answered depends entirely on the delegate.
        delegate.onReceivedSslError(view, sslErrorHandler, sslError);
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail renderProcessGoneDetail) {
        // The delegate's boolean is returned as is, since this value tells the platform whether
        // the app handled the lost renderer.
        return delegate.onRenderProcessGone(view, renderProcessGoneDetail);
    }

    @Override
    public final void onSafeBrowsingHit(WebView webView, WebResourceRequest webResourceRequest, int i, SafeBrowsingResponse safeBrowsingResponse) {
        delegate.onSafeBrowsingHit(webView, webResourceRequest, i, safeBrowsingResponse);
    }

    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        delegate.onScaleChanged(view, oldScale, newScale);
    }

    @Override
    public final void onTooManyRedirects(WebView view, Message cancel, Message continueLoading) {
        delegate.onTooManyRedirects(view, cancel, continueLoading);
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        delegate.onUnhandledKeyEvent(view, event);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The whole request is passed on, so the delegate's request-based override is reached;
        // a delegate without one falls back to its string form through the platform default.
        return delegate.shouldInterceptRequest(view, request);
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        // Returning the delegate's answer keeps its choice of whether the WebView or the app
        // handles the key.
        return delegate.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // As with interception, the delegate gets the whole request, so its request-based
        // shouldOverrideUrlLoading is reached and redirect or gesture details are kept.
        return delegate.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        delegate.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        // Forwarded to the delegate's string form, so a caller using this older overload reaches
        // the delegate's version instead of the base-class default.
        return delegate.shouldInterceptRequest(webView, str);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Likewise forwarded by url string only; the delegate's answer of true or false is passed
        // back unchanged.
        return delegate.shouldOverrideUrlLoading(webView, str);
    }
}
