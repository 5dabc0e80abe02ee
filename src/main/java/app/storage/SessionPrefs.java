/*
 * Reads one private preferences file. isLoggedIn stays false until something stores true under
 * isLoggedIn, as AdsTest does directly.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's session, kept in SharedPreferences. Nothing in the app signs in. */
public class SessionPrefs {
  public static final String PREFS_NAME = "session";
  public static final String KEY_LOGGED_IN = "isLoggedIn";

  public final SharedPreferences prefs;

  public SessionPrefs(Context context) {
    prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  public boolean isLoggedIn() {
    return prefs.getBoolean(KEY_LOGGED_IN, false);
  }
}
