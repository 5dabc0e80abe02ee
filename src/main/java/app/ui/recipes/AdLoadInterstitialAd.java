/*
 * Callback that FilterableRecipeAdapter.loadInterstitial registers. Only d() does work: it calls
 * interstitial.a.c() when interstitial.a() is true, otherwise it logs a debug line. The adapter
 * argument is not kept.
 */
package app.ui.recipes;

import android.util.Log;

public class AdLoadInterstitialAd extends b.d.a.b.a.b_2 {
  public final b.d.a.b.a.n.d_2 interstitial;
  public AdLoadInterstitialAd(FilterableRecipeAdapter adapter, b.d.a.b.a.n.d_2 interstitial) {
    this.interstitial = interstitial;
  }

  @Override
  public void c() {
  }

  @Override
  public void d() {
    if (interstitial.a()) {
      interstitial.a.c();
    } else {
      Log.d("TAG", "The interstitial wasn't loaded yet.");
    }
  }

  @Override
  public void e() {}

  @Override
  public void a() {}

  @Override
  public void a(int i) {}

}
