package b.d.b.f;

/** Stand-in name for Firebase's component factory; the host calls it with its container. */
public interface i {
  Object a(e_2 container);
}
