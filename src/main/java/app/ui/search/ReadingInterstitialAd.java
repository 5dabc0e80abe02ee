/*
 * Callback taking a ReadingActivity and a d_2, but keeping only the d_2. Its only working method,
 * d(), calls interstitial.a.c() when interstitial.a() is true, otherwise it logs a debug line.
 */
package app.ui.search;

import android.util.Log;

import b.d.a.b.a.n.d_2;

import com.uk.cupcakerecipes.Activities.ReadingActivity;

public class ReadingInterstitialAd extends b.d.a.b.a.b_2 {
  public final d_2 interstitial;
  public ReadingInterstitialAd(ReadingActivity activity, d_2 interstitial) {
    this.interstitial = interstitial;
  }

  @Override
  public void c() {}

  @Override
  public void e() {}

  @Override
  public void a() {}

  @Override
  public void d() {
    if (interstitial.a()) {
      interstitial.a.c();
    } else {
      Log.d("TAG", "The interstitial wasn't loaded yet.");
    }
  }

  @Override
  public void a(int i) {}
}
