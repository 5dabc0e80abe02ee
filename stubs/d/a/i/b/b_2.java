package d.a.i.b;

import io.reactivex.internal.functions.ObjectHelper;

/** Stand-in name for RxJava 2's ObjectHelper. */
public final class b_2 {
  public static <T> T a(T object, String message) {
    return ObjectHelper.requireNonNull(object, message);
  }
}
