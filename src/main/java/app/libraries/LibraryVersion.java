/*
 * Value object pairing a library name with a version string, both required to be non-null.
 * Equality and hashing are based on both fields, so instances work as set elements.
 */
package app.libraries;

public final class LibraryVersion extends LibraryKey {

  /** The name of the library. */
  public final String libraryName;

  /** The version of the library being used. */
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    // Nulls fail here with a message naming the field, so equals and hashCode can dereference both
    // fields without checks.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryKey) {
      LibraryVersion other = (LibraryVersion) o;
      return libraryName.equals(other.libraryName) && version.equals(other.version);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the two field hashes by XOR and multiplication with 1000003. Both fields also
    // decide equals, so equal objects hash alike.
    return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
  }

  @Override
  public String toString() {
    return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
  }
}
