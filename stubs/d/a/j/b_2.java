package d.a.j;

import io.reactivex.schedulers.Schedulers;

import d.a.d_2;

/** Stand-in name for RxJava 2's Schedulers: a is the io scheduler. */
public final class b_2 {
  public static final d_2 a = new d_2(Schedulers.io());

  public static d_2 a() {
    return a;
  }
}
