/*
 * Reads the bundled recipes.json asset whole and decodes it as UTF-8. Any read failure gives an
 * empty JSON array instead.
 */
package app.storage;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** The app's recipe loader: reads the bundled recipe data. */
public final class RecipeJson {
  public static final String RECIPES_ASSET = "recipes.json";

  /** The recipe data as a JSON array text; "[]" when it can't be read. */
  public static String read(Context context) {
    try (InputStream in = context.getAssets().open(RECIPES_ASSET)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      // Copies 8192-byte chunks until read returns -1. Decoding once at the end keeps multi-byte
      // characters that straddle chunks intact.
      for (int n; (n = in.read(buffer)) != -1; ) {
        out.write(buffer, 0, n);
      }
      return out.toString("UTF-8");
    } catch (IOException e) {
      e.printStackTrace();
      return "[]";
    }
  }
}
