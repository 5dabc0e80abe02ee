package app.libraries;

import b.d.b.f.i;

import java.util.Set;

/**
 * Shared stateless instance. It builds LibraryLicenses from the LibraryKey set that container.b
 * returns.
 */
public final class LibraryVersionFactory implements i {
  public static final LibraryVersionFactory INSTANCE = new LibraryVersionFactory();

  @Override
  public Object a(b.d.b.f.e_2 container) {
    Set<LibraryKey> libraries = container.b(LibraryKey.class);
    return new LibraryLicenses(libraries, LibraryMetadata.create());
  }
}
