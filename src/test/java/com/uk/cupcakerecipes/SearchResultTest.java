/*
 * Starts SearchResultActivity with a mixed-case query and checks that it lists recipes whose name
 * or method contains the query, ignoring case. Its own bar must then ignore blank text. A real
 * query must replace the adapter and show the no-data text when nothing matches.
 */
package com.uk.cupcakerecipes;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import app.ui.recipes.FilterableRecipeAdapter;

import com.cupcakerecipes.uk.R;
import com.uk.cupcakerecipes.Activities.SearchResultActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchResultTest extends AppTest {

  @Test
  public void listsNameOrMethodMatchesAndSearchesAgainFromItsOwnBar() throws Exception {
    Intent intent = new Intent().putExtra("query", "LeMoN");
    SearchResultActivity search = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    idleUntil(() -> search.progressBar.getVisibility() == View.GONE);
    // Lemon is in one name and in one other method; the carrot cake has it only in its ingredients.
    assertEquals(Set.of("Lemon Drizzle Cupcakes", "Vanilla Cupcakes"),
        new HashSet<>(column(search.recyclerView, R.id.title)));
    assertEquals(View.GONE, search.noDataText.getVisibility());

    FilterableRecipeAdapter first = search.adapter;
    search.searchBar.setText("  ");
    search.searchBar.onEditorAction(EditorInfo.IME_ACTION_DONE);
    idle(1000);
    // The adapter is the same instance after a second of looper time, so blank text started no new
    // search.
    assertEquals(first, search.adapter);

    // No recipe name or method contains cinnamon, so the new adapter has zero rows and the no-data
    // text shows.
    search.searchBar.setText(" cinnamon ");
    search.searchBar.onEditorAction(EditorInfo.IME_ACTION_DONE);
    idleUntil(() -> search.adapter != first && search.progressBar.getVisibility() == View.GONE);
    assertEquals(0, search.recyclerView.getAdapter().getItemCount());
    assertEquals(View.VISIBLE, search.noDataText.getVisibility());
  }
}
