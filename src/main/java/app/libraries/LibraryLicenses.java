/*
 * Turns a set of library dependencies into one description string and keeps it alongside a
 * metadata object. Both are fixed when the object is built.
 */
package app.libraries;

import java.util.Iterator;
import java.util.Set;

public class LibraryLicenses implements LicenseSource {

  public final String description;

  public final LibraryMetadata metadata;

  public LibraryLicenses(Set<LibraryKey> libraries, LibraryMetadata metadata) {
    description = formatLibraries(libraries);
    this.metadata = metadata;
  }

  /** Generates a user-readable description from the dependencies. */
  public static String formatLibraries(Set<LibraryKey> libraries) {
    StringBuilder sb = new StringBuilder();
    // Each element must be a LibraryVersion because it is cast. Entries become name/version pairs
    // joined by single spaces in the set's iteration order, with no trailing space. For example,
    // two entries give "a/1 b/2", and an empty set gives "".
    for (Iterator<LibraryKey> i = libraries.iterator(); i.hasNext(); ) {
      LibraryVersion lib = (LibraryVersion) i.next();
      sb.append(lib.libraryName);
      sb.append('/');
      sb.append(lib.version);
      if (i.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }
}
