package app.ui.recipes;

import android.database.Cursor;
import android.view.View;

import app.model.FavoriteRecipe;

public class RecipeFavoriteListener implements View.OnClickListener {
  public final RecipeAdapter adapter;
  public final int position;
  public final FavoriteRecipe recipe;
  public final RecipeAdapter.RecipeViewHolder holder;
  public RecipeFavoriteListener(RecipeAdapter adapter, int position, FavoriteRecipe recipe, RecipeAdapter.RecipeViewHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.recipe = recipe;
    this.holder = holder;
  }
  @Override
  public void onClick(View view) {

    if(!adapter.sessionPrefs.isLoggedIn()) {
      // Zero is excluded, so positions 2, 4 and 6 trigger a load, while 0, 1 and 3 do not.
      if(position%2==0 && position!=0) {
        adapter.loadInterstitial(adapter);
      }
    }

    Cursor cursor = null;

    try {
      cursor = adapter.database.runQuery("SELECT * FROM FAV_TABLE_NAME where Recipe_Name='"+ String.valueOf(recipe.name).replace("'", "''") +"'");
      if(cursor.getCount() > 0){
        try {
          holder.favView.setText("\uf08a");
          adapter.database.removeFavorite(recipe.name);
          adapter.recipes.remove(position);
          adapter.notifyDataSetChanged();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    } finally {
      cursor.close();
      adapter.database.close();
    }
  }
}
