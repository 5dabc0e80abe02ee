/*
 * Drives taps across home, favorites, a reading screen and the shopping list, and after each tap
 * counts interstitials through the Ads log tag. This pins which tap positions show one. The count
 * runs on through the whole test, so each assertion depends on every tap before it. The second
 * test stores the session flag first and checks which taps still show an ad.
 */
package com.uk.cupcakerecipes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.SessionPrefs;

import com.cupcakerecipes.uk.R;
import com.uk.cupcakerecipes.Activities.MainActivity;
import com.uk.cupcakerecipes.Activities.ReadingActivity;
import com.uk.cupcakerecipes.ui.DashboardFragment;
import com.uk.cupcakerecipes.ui.NotificationsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AdsTest extends AppTest {

  @Test
  public void interstitialsShowAtThePositionsEachListenerNames() throws Exception {
    MainActivity main = startMain();
    RecyclerView home = homeList(main);
    // This is the running total after the heart on rows 0 to 5. Only rows 2 and 4 add one, so the
    // total reads 0, 0, 1, 1, 2, 2.
    int[] shownAfterHeart = {0, 0, 1, 1, 2, 2};
    for (int position = 0; position < 6; position++) {
      click(home, position, R.id.fav);
      assertEquals(shownAfterHeart[position], adsShown());
    }
    // The thumbnail on row 1 shows nothing, and the one on row 2 raises the total from 2 to 3.
    click(home, 1, R.id.thumbnail);
    assertEquals(2, adsShown());
    click(home, 2, R.id.thumbnail);
    assertEquals(3, adsShown());

    // Every home row is now a favorite. Here the thumbnail shows an ad on row 4 but not row 2, and
    // the heart shows one on row 2 but not row 1.
    RecyclerView favorites = ((DashboardFragment) open(main, R.id.navigation_dashboard)).recyclerView;
    click(favorites, 2, R.id.thumbnail);
    assertEquals(3, adsShown());
    click(favorites, 4, R.id.thumbnail);
    assertEquals(4, adsShown());
    click(favorites, 1, R.id.fav);
    assertEquals(4, adsShown());
    click(favorites, 2, R.id.fav);
    assertEquals(5, adsShown());

    // Builds a reading screen from an intent that main started. Idling after setup adds one ad,
    // taking the total from 5 to 6.
    ReadingActivity reading = Robolectric.buildActivity(ReadingActivity.class,
        shadowOf(main).getNextStartedActivity()).setup().get();
    idle(0);
    assertEquals(6, adsShown());
    reading.findViewById(R.id.add).performClick();
    RecyclerView shopping = ((NotificationsFragment) open(main, R.id.navigation_notifications)).recyclerView;
    // Of shopping rows 1 and 2, only row 2's button shows an ad.
    click(shopping, 1, R.id.add);
    assertEquals(6, adsShown());
    click(shopping, 2, R.id.add);
    assertEquals(7, adsShown());
  }

  @Test
  public void loggedInUsersSeeNoAdsWhereTheListenerChecksTheSession() throws Exception {
    RuntimeEnvironment.getApplication().getSharedPreferences(SessionPrefs.PREFS_NAME, Context.MODE_PRIVATE)
        .edit().putBoolean(SessionPrefs.KEY_LOGGED_IN, true).commit();
    RecyclerView home = homeList(startMain());
    click(home, 2, R.id.fav);
    assertEquals(0, adsShown());
    click(home, 2, R.id.thumbnail);
    assertEquals(1, adsShown());
  }
}
