/*
 * Hides parts of whatever page the WebView shows by running a fixed set of JavaScript snippets
 * each time a resource loads; each snippet sets one element's display to none. It then logs the
 * WebView's scroll position. LiveTrafficFragment installs it on its traffic WebView. Because the
 * hook fires on every resource load, elements the page adds later are hidden on the next load, and
 * all snippets rerun many times per page.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class HideElementsWebViewClient extends WebViewClient {
    @Override
    public final void onLoadResource(WebView webView, String str) {
        super.onLoadResource(webView, str);
        if (webView != null) {
            // Each snippet is its own javascript: URL. If one throws, for example when
            // getElementById finds nothing and returns null, only that hiding step is lost and the
            // rest still run.
            webView.loadUrl("javascript:(function() { document.getElementById('titlecard').style.display = 'none'; })()");
        }
        if (webView != null) {
            webView.loadUrl("javascript:(function() { document.getElementById('QA0Szd').style.display = 'none'; })()");
        }
        if (webView != null) {
            // Class-name lookups hide only the first match, index 0; further elements with the
            // same classes stay visible, and no match makes that snippet throw.
            webView.loadUrl("javascript:(function() { document.getElementsByClassName('gI5uEc DU5cWe Kq01hb')[0].style.display = 'none'; })()");
        }
        if (webView != null) {
            webView.loadUrl("javascript:(function() { document.getElementById('image-header').style.display = 'none'; })()");
        }
        if (webView != null) {
            webView.loadUrl("javascript:(function() { document.getElementsByClassName('scene-footer-container Hk4XGb')[0].style.display = 'none'; })()");
        }
        if (webView != null) {
            webView.loadUrl("javascript:(function() { document.getElementsByClassName('app-center-widget-holder')[0].style.display = 'none'; })()");
        }
        if (webView != null) {
            webView.loadUrl("javascript:(function() { document.getElementsByClassName('app-horizontal-widget-holder Hk4XGb')[0].style.display = 'none'; })()");
        }
        if (webView != null) {
            webView.loadUrl("javascript:(function() { document.getElementById('minimap').style.display = 'none'; })()");
        }
        if (webView != null) {
            webView.loadUrl("javascript:(function() { document.getElementsByClassName('onegoogle Hk4XGb app-sandbar-vasquette')[0].style.display = 'none'; })()");
        }
        if (webView != null) {
            webView.loadUrl("javascript:(function() { document.getElementsByClassName('Hk4XGb moveable-pane id-interactive-hovercard')[0].style.display = 'none'; })()");
        }
        if (webView != null) {
            webView.loadUrl("javascript:(function() { document.getElementsByClassName('JLm1tf-bEDTcc-GWbSKc id-omnibox-container')[0].style.display = 'none'; })()");
        }
        StringBuilder append = new StringBuilder().append("x::");
        // With a null WebView this logs x::null, since concatenation prints a null Integer as
        // null; a scroll of 120 logs x::120.
        Log.d("yu90", append.append(webView != null ? Integer.valueOf(webView.getScrollX()) : null).toString());
        StringBuilder append2 = new StringBuilder().append("y::");
        Log.d("yu90", append2.append(webView != null ? Integer.valueOf(webView.getScrollY()) : null).toString());
    }
}
