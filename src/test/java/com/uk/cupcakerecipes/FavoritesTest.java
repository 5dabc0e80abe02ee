/*
 * Checks the favorites screen end to end. It starts empty with the no_data text, then lists two
 * recipes hearted on home with the newest first. Tapping a row's heart then drops that row from
 * both the list and the table.
 */
package com.uk.cupcakerecipes;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.RecipeDatabase;

import com.cupcakerecipes.uk.R;
import com.uk.cupcakerecipes.Activities.MainActivity;
import com.uk.cupcakerecipes.ui.DashboardFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FavoritesTest extends AppTest {

  @Test
  public void listsSavedRecipesNewestFirstAndUnfavouritingRemovesTheRow() throws Exception {
    MainActivity main = startMain();
    DashboardFragment favorites = (DashboardFragment) open(main, R.id.navigation_dashboard);
    assertEquals(View.VISIBLE, favorites.textHome.getVisibility());
    assertEquals(main.getString(R.string.no_data), favorites.textHome.getText().toString());

    open(main, R.id.navigation_home);
    RecyclerView home = homeList(main);
    click(home, 1, R.id.fav);
    click(home, 5, R.id.fav);
    favorites = (DashboardFragment) open(main, R.id.navigation_dashboard);
    assertEquals(View.GONE, favorites.textHome.getVisibility());
    // Row 1 was hearted before row 5, yet Baker's Banana comes first, so the latest save sits on
    // top.
    assertEquals(List.of("Baker's Banana Cupcakes", "Chocolate Fudge Cupcakes"),
        column(favorites.recyclerView, R.id.title));
    assertEquals(List.of("\uf004", "\uf004"), column(favorites.recyclerView, R.id.fav));

    click(favorites.recyclerView, 0, R.id.fav);
    assertEquals(List.of("Chocolate Fudge Cupcakes"), column(favorites.recyclerView, R.id.title));
    // A new helper reads the same file, so this proves the removal reached the table and not only
    // the adapter.
    assertEquals(0, new RecipeDatabase(RuntimeEnvironment.getApplication()).countFavorites("Baker's Banana Cupcakes"));
  }
}
