/*
 * Checks LibraryVersionFactory and LibraryVersion without a device. A Firebase ComponentRuntime
 * with two LibraryVersion entries in a set under LibraryKey is handed to the factory, whose
 * description must join the entries as name/version with a space between. LibraryVersion equality
 * must depend on both name and version.
 */
package app.libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;

public class LibrariesTest {

  @Test
  public void factoryDescribesTheContainersLibrariesAsNameSlashVersion() {
    // Firebase's component runtime is the host that hands the factory its container.
    ComponentRuntime container = new ComponentRuntime(Runnable::run, Collections.emptyList(),
        Component.intoSet(new LibraryVersion("fire-core", "19.3.0"), LibraryKey.class),
        Component.intoSet(new LibraryVersion("fire-auth", "19.2.0"), LibraryKey.class));
    // INSTANCE.create takes the whole container and reads the LibraryKey set from it.
    LibraryLicenses licenses = LibraryVersionFactory.INSTANCE.create(container);
    // The set has no order, so either order of the two entries is right.
    assertTrue(licenses.description, Set.of("fire-core/19.3.0 fire-auth/19.2.0",
        "fire-auth/19.2.0 fire-core/19.3.0").contains(licenses.description));
  }

  @Test
  public void versionsAreEqualOnlyWhenNameAndVersionMatch() {
    LibraryVersion core = new LibraryVersion("fire-core", "19.3.0");
    assertEquals(new LibraryVersion("fire-core", "19.3.0"), core);
    // Equal objects must give equal hash codes, so both are checked together.
    assertEquals(new LibraryVersion("fire-core", "19.3.0").hashCode(), core.hashCode());
    // The same name with another version, and the same version with another name, must each
    // compare unequal.
    assertNotEquals(new LibraryVersion("fire-core", "19.2.0"), core);
    assertNotEquals(new LibraryVersion("fire-auth", "19.3.0"), core);
  }
}
