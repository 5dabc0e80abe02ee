package b.d.a.b.a.n;

import android.content.Context;

import b.d.a.b.h.a.o32;

/** Stand-in for the ad service's interstitial ad: its manager a does the work. */
public final class d_2 {
  public final o32 a = new o32();

  public d_2(Context context) {}

  /** Whether an ad has loaded. */
  public boolean a() {
    return a.loaded;
  }
}
