package app.libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class LibrariesTest {

  @Test
  public void factoryDescribesTheContainersLibrariesAsNameSlashVersion() {
    final Set<LibraryKey> libraries = new LinkedHashSet<>(List.of(
        new LibraryVersion("fire-core", "19.3.0"), new LibraryVersion("fire-auth", "19.2.0")));
    LibraryLicenses licenses = (LibraryLicenses) LibraryVersionFactory.INSTANCE.a(new b.d.b.f.e_2() {
      @Override
      @SuppressWarnings("unchecked")
      public <T> Set<T> b(Class<T> type) {
        return (Set<T>) libraries;
      }
    });
    assertEquals("fire-core/19.3.0 fire-auth/19.2.0", licenses.description);
  }

  @Test
  public void versionsAreEqualOnlyWhenNameAndVersionMatch() {
    LibraryVersion core = new LibraryVersion("fire-core", "19.3.0");
    assertEquals(new LibraryVersion("fire-core", "19.3.0"), core);
    assertEquals(new LibraryVersion("fire-core", "19.3.0").hashCode(), core.hashCode());
    assertNotEquals(new LibraryVersion("fire-core", "19.2.0"), core);
    assertNotEquals(new LibraryVersion("fire-auth", "19.3.0"), core);
  }
}
