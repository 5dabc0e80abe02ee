package d.a.h;

/** Stand-in name for RxJava 2's Function, as the scheduler hook uses it. */
public interface b_2 {
  Object a(Object value);
}
