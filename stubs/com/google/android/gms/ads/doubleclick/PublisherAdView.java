/*
 * Extends View here, while the library's PublisherAdView extends ViewGroup.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import b.d.a.b.a.b_2;
import b.d.a.b.a.n.c_2;
import b.d.a.b.h.a.o32;

/** Stand-in for the ad service's banner view: it loads through the stand-in ad manager. */
public class PublisherAdView extends View {
  public final o32 manager = new o32();

  public PublisherAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void a(c_2 request) {
    manager.a(request.a());
  }

  public void setAdListener(b_2 listener) {
    manager.a(listener);
  }
}
