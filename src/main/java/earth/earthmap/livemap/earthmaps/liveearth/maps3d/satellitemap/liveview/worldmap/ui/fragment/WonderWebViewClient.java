/*
 * A WebViewClient that, on every resource the page loads, runs five scripts that hide page
 * elements found by id or class name.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WonderWebViewClient extends WebViewClient {

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        // Each script goes through its own loadUrl, so a missing element makes only that script
        // fail inside the page while the others still run. Because this repeats on every resource
        // load, elements added later are hidden at the next load after they appear.
        if (view != null) {
            view.loadUrl("javascript:(function() { " + "document.getElementById('titlecard').style.display = 'none'; " + "})()");
        }
        if (view != null) {
            view.loadUrl("javascript:(function() { " + "document.getElementById('image-header').style.display = 'none'; " + "})()");
        }
        if (view != null) {
            view.loadUrl("javascript:(function() { " + "document.getElementsByClassName('scene-footer-container Hk4XGb')[0].style.display = 'none'; " + "})()");
        }
        if (view != null) {
            view.loadUrl("javascript:(function() { " + "document.getElementsByClassName('app-viewcard-strip ZiieLd')[0].style.display = 'none'; " + "})()");
        }
        if (view != null) {
            view.loadUrl("javascript:(function() { " + "document.getElementsByClassName('Hk4XGb cEevGf')[0].style.display = 'none'; " + "})()");
        }
    }

}
