/*
 * Receives the result of a full-screen ad load and stores it in MainActivity's loader field, which
 * the menu click handlers check before showing an ad.
 */
package app.ui.handlers;

import adcore.AdLoadError;
import ads.AdLoadListener;
import ads.FullScreenAd;

import android.util.Log;

import com.garvato.moussa.dicfrarscience.MainActivity;

public final class InterstitialAdCallback extends AdLoadListener {
  public final MainActivity project;

  public InterstitialAdCallback(MainActivity mainActivity) {
    this.project = mainActivity;
  }

  @Override
  public final void onLoadFailed(AdLoadError adError) {
    // Set to null on failure, so a later click skips showing the ad and only logs.
    this.project.loader = null;
    Log.e("AdMob", "Erreur de chargement de l'interstitiel : " + adError.message);
  }

  @Override
  public final void onLoaded(Object obj) {
    FullScreenAd interstitialAd = (FullScreenAd) obj;
    this.project.loader = interstitialAd;
    Log.d("AdMob", "L'annonce interstitielle a été chargée avec succès.");
  }
}
