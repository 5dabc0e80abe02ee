/*
 * create returns a new instance with no fields on every call.
 */
package app.libraries;

/** Metadata that goes with a LibraryLicenses description. */
public final class LibraryMetadata {
  public static LibraryMetadata create() {
    return new LibraryMetadata();
  }
}
