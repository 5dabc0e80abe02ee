/*
 * Covers the home list: titles in data order with every fav mark in its unsaved form, and a
 * thumbnail that loads with no Glide failure. It also covers the heart toggling a favorites row, a
 * thumbnail opening ReadingActivity with the recipe's details, and the name filter. Each test
 * starts a fresh MainActivity and waits for the list through homeList.
 */
package com.uk.cupcakerecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;
import static org.robolectric.util.ReflectionHelpers.callInstanceMethod;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.RecipeDatabase;
import app.ui.recipes.FilterableRecipeAdapter;

import com.cupcakerecipes.uk.R;
import com.uk.cupcakerecipes.Activities.MainActivity;
import com.uk.cupcakerecipes.Activities.ReadingActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class HomeTest extends AppTest {

  @Test
  public void listsEveryRecipeWithThumbnailAndEmptyHeart() throws Exception {
    RecyclerView home = homeList(startMain());
    assertEquals(NAMES, column(home, R.id.title));
    assertEquals(List.of("\uf08a", "\uf08a", "\uf08a", "\uf08a", "\uf08a", "\uf08a"), column(home, R.id.fav));
    ImageView thumbnail = row(home, 0).findViewById(R.id.thumbnail);
    // Images load asynchronously, so the test polls until the view holds a bitmap before it checks
    // Glide's log.
    idleUntil(() -> thumbnail.getDrawable() instanceof BitmapDrawable);
    assertTrue(ShadowLog.getLogsForTag("Glide").stream().noneMatch(log -> log.msg.startsWith("Load failed")));
  }

  @Test
  public void heartSavesThenRemovesTheRecipeEvenWithAQuoteInItsName() throws Exception {
    RecyclerView home = homeList(startMain());
    RecipeDatabase database = new RecipeDatabase(RuntimeEnvironment.getApplication());
    // Row 5 is Baker's Banana Cupcakes, chosen for its apostrophe. Saving, counting and removing
    // must all match the name as written, so the count goes 1 and then 0.
    click(home, 5, R.id.fav);
    assertEquals("\uf004", text(row(home, 5), R.id.fav));
    assertEquals(1, database.countFavorites("Baker's Banana Cupcakes"));
    click(home, 5, R.id.fav);
    assertEquals("\uf08a", text(row(home, 5), R.id.fav));
    assertEquals(0, database.countFavorites("Baker's Banana Cupcakes"));
  }

  @Test
  public void thumbnailOpensTheRecipe() throws Exception {
    MainActivity main = startMain();
    click(homeList(main), 3, R.id.thumbnail);
    Intent open = shadowOf(main).getNextStartedActivity();
    ReadingActivity reading = Robolectric.buildActivity(ReadingActivity.class, open).setup().get();
    assertEquals("Red Velvet Cupcakes", ((TextView) reading.findViewById(R.id.title)).getText().toString());
    String details = ((TextView) reading.findViewById(R.id.details)).getText().toString();
    // Checks a fragment from the ingredients, the method, a type field and the calories rather
    // than the whole formatted text.
    assertTrue(details, details.contains("120ml buttermilk") && details.contains("cream cheese frosting")
        && details.contains("Party") && details.contains("230 kcal"));
  }

  @Test
  public void nameFilterNarrowsTheListAndAnEmptyOneRestoresIt() throws Exception {
    RecyclerView home = homeList(startMain());
    FilterableRecipeAdapter adapter = (FilterableRecipeAdapter) home.getAdapter();
    // A device works the result out on a worker thread; the counted list changes only when published.
    callInstanceMethod(adapter.getFilter(), "performFiltering", from(CharSequence.class, "VELVET"));
    assertEquals(6, adapter.getItemCount());
    adapter.getFilter().filter("VELVET");
    // filter computes on a worker thread and publishes on the main looper, hence the poll. VELVET
    // still finds Red Velvet Cupcakes, so matching ignores case.
    idleUntil(() -> adapter.getItemCount() == 1);
    assertEquals(List.of("Red Velvet Cupcakes"), column(home, R.id.title));
    // An empty constraint brings back all six rows in their first order.
    adapter.getFilter().filter("");
    idleUntil(() -> adapter.getItemCount() == 6);
    assertEquals(NAMES, column(home, R.id.title));
  }
}
