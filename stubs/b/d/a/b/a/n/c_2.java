package b.d.a.b.a.n;

/**
 * Stand-in for the ad service's ad request, built by {@code new c_2.a_2().a()}. It carries no
 * targeting; it hands on its inner request as field a and as a().
 */
public final class c_2 {
  public final InnerRequest a = new InnerRequest();

  public InnerRequest a() {
    return a;
  }

  /** The request as the ad manager takes it. */
  public static final class InnerRequest {}

  /** Builder of the request. */
  public static final class a_2 {
    public c_2 a() {
      return new c_2();
    }
  }
}
