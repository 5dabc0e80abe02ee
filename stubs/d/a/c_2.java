package d.a;

/** Stand-in name for RxJava 2's Observer. */
public interface c_2 {
  /** onSubscribe */
  void a(d.a.f.b_2 disposable);

  /** onNext */
  void b(Object value);

  /** onError */
  void a(Throwable error);

  /** onComplete */
  void c();
}
