package b.d.b.f;

import java.util.Set;

/** Stand-in name for Firebase's component container, which the host hands in. */
public interface e_2 {
  <T> Set<T> b(Class<T> type);
}
