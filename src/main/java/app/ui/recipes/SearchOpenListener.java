/*
 * Opens ReadingActivity for the tapped search result, passing the recipe under the key read from
 * the my_class string resource.
 */
package app.ui.recipes;

import android.content.Intent;
import android.view.View;

import com.cupcakerecipes.uk.R;
import com.uk.cupcakerecipes.Activities.ReadingActivity;

import app.model.FavoriteRecipe;

public class SearchOpenListener implements View.OnClickListener {
  public final FilterableRecipeAdapter adapter;
  public final int position;
  public final FavoriteRecipe recipe;
  public SearchOpenListener(FilterableRecipeAdapter adapter, int position, FavoriteRecipe recipe) {
    this.adapter = adapter;
    this.position = position;
    this.recipe = recipe;
  }
  @Override
  public void onClick(View view) {

    // Unlike the favorite listeners, this ignores login. Positions 2, 4 and 6 load an interstitial
    // first, and 0 does not.
    if(position%2==0 && position!=0) {
      adapter.loadInterstitial(adapter);
    }

    Intent openReadingIntent = new Intent(adapter.activity, ReadingActivity.class);
    openReadingIntent.putExtra(adapter.activity.getResources().getString(R.string.my_class), recipe);
    adapter.activity.startActivity(openReadingIntent);

  }
}
