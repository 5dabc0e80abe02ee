package d.a;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;

/** Stand-in name for RxJava 2's Observable: it hands every call on to io.reactivex. */
public class b_2 {
  public final Observable<Object> observable;

  public b_2(Observable<Object> observable) {
    this.observable = observable;
  }

  public static b_2 a(Callable<?> callable) {
    return new d.a.i.e.a.b_2(callable);
  }

  /** subscribeOn */
  public b_2 b(d_2 scheduler) {
    return new b_2(observable.subscribeOn(scheduler.scheduler));
  }

  /** observeOn */
  public b_2 a(d_2 scheduler) {
    return new b_2(observable.observeOn(scheduler.scheduler));
  }

  /** subscribe */
  public void a(final c_2 observer) {
    observable.subscribe(new io.reactivex.Observer<Object>() {
      @Override
      public void onSubscribe(Disposable disposable) {
        observer.a(new d.a.f.b_2(disposable));
      }

      @Override
      public void onNext(Object value) {
        observer.b(value);
      }

      @Override
      public void onError(Throwable error) {
        observer.a(error);
      }

      @Override
      public void onComplete() {
        observer.c();
      }
    });
  }
}
