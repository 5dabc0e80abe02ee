package d.a.f;

import io.reactivex.disposables.Disposable;

/** Stand-in name for RxJava 2's Disposable. */
public final class b_2 {
  public final Disposable disposable;

  public b_2(Disposable disposable) {
    this.disposable = disposable;
  }
}
