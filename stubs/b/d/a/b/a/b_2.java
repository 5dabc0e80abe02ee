package b.d.a.b.a;

/**
 * Stand-in for the ad service's ad listener (no ad service here). Every callback does nothing
 * unless overridden; d() means the ad has loaded.
 */
public class b_2 {
  public void a() {}

  public void a(int errorCode) {}

  public void b() {}

  public void c() {}

  public void d() {}

  public void e() {}
}
