/*
 * Callback that ShoppingDeleteListener registers. Only d() does work: it calls interstitial.a.c()
 * when interstitial.a() is true, otherwise it logs a debug line. The adapter argument is not kept.
 */
package app.ui.recipes;

import android.util.Log;

public class ShoppingInterstitialAd extends b.d.a.b.a.b_2 {
  public final b.d.a.b.a.n.d_2 interstitial;
  public ShoppingInterstitialAd(ShoppingAdapter adapter, b.d.a.b.a.n.d_2 mInterstitialAd) {
    this.interstitial = mInterstitialAd;
  }

  @Override
  public void a() {
  }

  @Override
  public void a(int errorCode) {
  }

  @Override
  public void c() {
  }

  @Override
  public void d() {
    if(interstitial.a()) {
      interstitial.a.c();
    } else {
      Log.d("TAG", "The interstitial wasn't loaded yet.");
    }
  }

  @Override
  public void e() {
  }
}
