/*
 * Shared Robolectric base for the app's tests. Main-looper time moves only when a helper idles it,
 * so helpers that trigger UI work idle afterwards. homeList polls for HomeFragment's background
 * load. row lays the list out at a fixed size so a view holder exists for each position, and
 * column and click build on row.
 */
package com.uk.cupcakerecipes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cupcakerecipes.uk.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.uk.cupcakerecipes.Activities.MainActivity;
import com.uk.cupcakerecipes.ui.HomeFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** What the tests share: starting the main screen, running the loopers, reading list rows. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

  /** The recipe names of the bundled data, in data order. */
  public static final List<String> NAMES = List.of("Vanilla Cupcakes", "Chocolate Fudge Cupcakes",
      "Lemon Drizzle Cupcakes", "Red Velvet Cupcakes", "Carrot Cake Cupcakes",
      "Baker's Banana Cupcakes");

  public static void idle(long millis) {
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** Runs the main looper, giving background threads time between runs, until done holds. */
  public static void idleUntil(BooleanSupplier done) throws InterruptedException {
    // Polls at most 200 rounds of a 10 ms sleep plus 100 ms of looper time, roughly 2 s real and
    // 20 s looper time, before the assertion fails the test.
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      Thread.sleep(10);
      idle(100);
    }
    assertTrue(done.getAsBoolean());
  }

  public static MainActivity startMain() {
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  /** Switches the main screen to the bottom navigation's item, and gives the screen shown. */
  public static Fragment open(MainActivity main, int itemId) {
    ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(itemId);
    idle(300);
    return main.getSupportFragmentManager().findFragmentById(R.id.container);
  }

  /** The home screen's list, once its recipes have loaded. */
  public static RecyclerView homeList(MainActivity main) throws InterruptedException {
    // commit only posted the home transaction, so it must run before findFragmentById can see the
    // home fragment.
    idle(0);
    HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    idleUntil(() -> home.adapter != null);
    return home.recyclerView;
  }

  public static View row(RecyclerView list, int position) {
    // A 1080 by 10000 pixel layout leaves room to bind every row of these lists. For a position
    // with no holder, findViewHolderForAdapterPosition returns null and reading itemView throws.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 10000);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  public static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  /** The text of view id in every row of the list. */
  public static List<String> column(RecyclerView list, int id) {
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      texts.add(text(row(list, i), id));
    }
    return texts;
  }

  public static void click(RecyclerView list, int position, int id) {
    row(list, position).findViewById(id).performClick();
    // idle(0) runs the tasks the click posted for now without moving the clock, so delayed tasks
    // stay pending.
    idle(0);
  }

  /** How many interstitials the ad stand-in has shown. */
  public static int adsShown() {
    // Each interstitial shown writes one log line under Ads. ShadowLog keeps them for the whole
    // test, so the count only grows.
    return ShadowLog.getLogsForTag("Ads").size();
  }
}
