package app.libraries;

/**
 * Represents a dependency on a particular library.
 */
public abstract class LibraryKey {
}
