package b.d.a.b.h.a;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import b.d.a.b.a.b_2;
import b.d.a.b.a.n.c_2;

/**
 * Stand-in for the ad service's ad manager (no ad service here, no network). A load completes as a
 * blank ad, posted to the main looper, then tells the listener; showing only logs, as there is no
 * ad to show.
 */
public final class o32 {
  public String adUnitId;
  public boolean loaded;
  public b_2 listener;

  public void a(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void a(b_2 listener) {
    this.listener = listener;
  }

  public void a(c_2.InnerRequest request) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        loaded = true;
        if (listener != null) {
          listener.d();
        }
      }
    });
  }

  public void c() {
    Log.i("Ads", "Showing interstitial " + adUnitId);
  }
}
