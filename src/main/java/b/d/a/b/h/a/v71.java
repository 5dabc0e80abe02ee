package b.d.a.b.h.a;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The app's recipe loader: reads the bundled recipe data, and holds the hooks that
 * SearchResultActivity's Rx chain passes through.
 */
public final class v71 {
  public static final String RECIPES_ASSET = "recipes.json";

  /** Hook for the io scheduler; null unless set. */
  public static volatile d.a.h.b_2 l;

  /** The recipe data as a JSON array text; "[]" when it can't be read. */
  public static String a(Context context) {
    try (InputStream in = context.getAssets().open(RECIPES_ASSET)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) != -1; ) {
        out.write(buffer, 0, n);
      }
      return out.toString("UTF-8");
    } catch (IOException e) {
      e.printStackTrace();
      return "[]";
    }
  }

  /** Assembly hook: gives the observable back. */
  public static d.a.b_2 a(d.a.b_2 observable) {
    return observable;
  }

  /** Applies the scheduler hook. */
  public static d.a.d_2 b(d.a.h.b_2 hook, d.a.d_2 scheduler) {
    return (d.a.d_2) hook.a(scheduler);
  }
}
