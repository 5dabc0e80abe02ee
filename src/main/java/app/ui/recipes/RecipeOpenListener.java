/*
 * Opens ReadingActivity for the tapped recipe, passing the recipe as an extra under the key from
 * the my_class string resource. At some positions it first asks the adapter to load an
 * interstitial, whatever the login state.
 */
package app.ui.recipes;

import android.content.Intent;
import android.view.View;

import com.cupcakerecipes.uk.R;
import com.uk.cupcakerecipes.Activities.ReadingActivity;

import app.model.FavoriteRecipe;

public class RecipeOpenListener implements View.OnClickListener {
  public final RecipeAdapter adapter;
  public final int position;
  public final FavoriteRecipe recipe;
  public RecipeOpenListener(RecipeAdapter adapter, int position, FavoriteRecipe recipe) {
    this.adapter = adapter;
    this.position = position;
    this.recipe = recipe;
  }
  @Override
  public void onClick(View view) {

    // Every fourth position above zero qualifies: 4 and 8 do, while 0 and 2 do not.
    if(position%4==0 && position!=0) {
      adapter.loadInterstitial(adapter);
    }

    Intent openReadingIntent = new Intent(adapter.context, ReadingActivity.class);
    openReadingIntent.putExtra(adapter.context.getResources().getString(R.string.my_class), recipe);
    adapter.context.startActivity(openReadingIntent);
  }
}
