/*
 * Follows the shopping list from empty to filled to trimmed. The empty text shows first. A reading
 * screen opened from home row 1 then adds one row per ingredient line, tagged with the recipe
 * name. Tapping a row's button deletes that row from both the list and SHOPPING_LIST.
 */
package com.uk.cupcakerecipes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.view.View;

import app.storage.RecipeDatabase;

import com.cupcakerecipes.uk.R;
import com.uk.cupcakerecipes.Activities.MainActivity;
import com.uk.cupcakerecipes.Activities.ReadingActivity;
import com.uk.cupcakerecipes.ui.NotificationsFragment;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ShoppingTest extends AppTest {

  @Test
  public void readingAddsIngredientRowsThatTheListShowsAndDeletes() throws Exception {
    MainActivity main = startMain();
    NotificationsFragment shopping = (NotificationsFragment) open(main, R.id.navigation_notifications);
    assertEquals(View.VISIBLE, shopping.textEmpty.getVisibility());

    open(main, R.id.navigation_home);
    // Row 1 is Chocolate Fudge Cupcakes, whose six ingredient lines become the six items below in
    // line order.
    click(homeList(main), 1, R.id.thumbnail);
    ReadingActivity reading = Robolectric.buildActivity(ReadingActivity.class,
        shadowOf(main).getNextStartedActivity()).setup().get();
    // performClick runs addToShoppingList at once, so the rows exist before the list is opened
    // again.
    reading.findViewById(R.id.add).performClick();

    shopping = (NotificationsFragment) open(main, R.id.navigation_notifications);
    List<String> items = List.of("2 tbsp cocoa powder", "100g self-raising flour", "2 eggs",
        "115g light brown sugar", "115g butter", "100g dark chocolate");
    assertEquals(View.GONE, shopping.textEmpty.getVisibility());
    assertEquals(items, column(shopping.recyclerView, R.id.item));
    assertEquals(Collections.nCopies(6, "Chocolate Fudge Cupcakes"), column(shopping.recyclerView, R.id.recipe));

    // Deleting row 0 leaves items 1 to 5 in order, and the table count of 5 shows the delete
    // reached the database.
    click(shopping.recyclerView, 0, R.id.add);
    assertEquals(items.subList(1, 6), column(shopping.recyclerView, R.id.item));
    RecipeDatabase database = new RecipeDatabase(RuntimeEnvironment.getApplication());
    assertEquals(5, DatabaseUtils.queryNumEntries(database.getReadableDatabase(), "SHOPPING_LIST"));
  }
}
