package d.a.i.e.a;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/** Stand-in name for RxJava 2's observable made from a Callable. */
public final class b_2 extends d.a.b_2 {
  @SuppressWarnings("unchecked")
  public b_2(Callable<?> callable) {
    super(Observable.fromCallable((Callable<Object>) callable));
  }
}
