/*
 * Covers the screens around MainActivity. The splash screen must start MainActivity at 2000 ms of
 * looper time but not at 1900, and then finish. Each bottom navigation item must put the matching
 * fragment type in the container. The search bar's Done action must open SearchResultActivity with
 * the text under the query key, but only when the text isn't blank.
 */
package com.uk.cupcakerecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.cupcakerecipes.uk.R;
import com.uk.cupcakerecipes.Activities.MainActivity;
import com.uk.cupcakerecipes.Activities.SearchResultActivity;
import com.uk.cupcakerecipes.Activities.SplashActivity;
import com.uk.cupcakerecipes.ui.DashboardFragment;
import com.uk.cupcakerecipes.ui.HomeFragment;
import com.uk.cupcakerecipes.ui.NotificationsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainScreenTest extends AppTest {

  public final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void splashOpensMainTwoSecondsAfterTheAdCallback() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // At 1900 ms nothing has started yet; another 100 ms crosses the delay.
    idle(1900);
    assertNull(shadowOf(app).getNextStartedActivity());
    idle(100);
    assertEquals(MainActivity.class.getName(),
        shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    assertTrue(splash.isFinishing());
  }

  @Test
  public void bottomNavigationSwitchesScreens() {
    MainActivity main = startMain();
    assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    assertTrue(open(main, R.id.navigation_dashboard) instanceof DashboardFragment);
    assertTrue(open(main, R.id.navigation_notifications) instanceof NotificationsFragment);
    assertTrue(open(main, R.id.navigation_home) instanceof HomeFragment);
  }

  @Test
  public void doneOpensSearchResultsWithTheQueryButIgnoresBlankText() {
    MainActivity main = startMain();
    // Three spaces count as blank, so Done must start no activity.
    main.searchBar.setText("   ");
    main.searchBar.onEditorAction(EditorInfo.IME_ACTION_DONE);
    idle(300);
    assertNull(shadowOf(app).getNextStartedActivity());
    main.searchBar.setText("lemon");
    main.searchBar.onEditorAction(EditorInfo.IME_ACTION_DONE);
    idle(300);
    Intent search = shadowOf(app).getNextStartedActivity();
    assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
    // The extra carries the text exactly as typed, under the key from the query string resource.
    assertEquals("lemon", search.getStringExtra(main.getString(R.string.query)));
  }
}
