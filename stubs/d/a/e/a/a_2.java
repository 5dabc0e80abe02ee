package d.a.e.a;

import io.reactivex.android.schedulers.AndroidSchedulers;

import d.a.d_2;

/** Stand-in name for RxAndroid's AndroidSchedulers. */
public final class a_2 {
  public static d_2 a() {
    return new d_2(AndroidSchedulers.mainThread());
  }
}
