package app.libraries;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

/**
 * Shared stateless instance. It builds LibraryLicenses from the LibraryKey set that
 * container.setOf returns.
 */
public final class LibraryVersionFactory implements ComponentFactory<LibraryLicenses> {
  public static final LibraryVersionFactory INSTANCE = new LibraryVersionFactory();

  @Override
  public LibraryLicenses create(ComponentContainer container) {
    Set<LibraryKey> libraries = container.setOf(LibraryKey.class);
    return new LibraryLicenses(libraries, LibraryMetadata.create());
  }
}
