package ads.appopen;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.module.appcommonsmodule.OpenAds.AppOpenManager;

/**
 * Keeps the manager's showing flag and cached ad in step with the full-screen ad's life.
 */
public final class AppOpenAdCallback extends FullScreenContentCallback{
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager){
        this.manager=manager;
    }

    // Drops the current ad, clears the showing flag and loads a new one.
    @Override
    public final void f(){
        AppOpenManager appOpenManager=this.manager;
        // The ad is cleared before the reload so the manager never tries to show an ad that has
        // already been used.
        appOpenManager.appOpenAd=null;
        appOpenManager.isShowingAd=false;

        appOpenManager.loadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError){
        // A failed show leaves isShowingAd and appOpenAd unchanged.
        Log.d(null,"AdError: "+adError);
    }

    // Marks the ad as being shown.
    @Override
    public final void h(){
        this.manager.isShowingAd=true;
    }
}
