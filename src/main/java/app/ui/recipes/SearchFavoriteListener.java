package app.ui.recipes;

import android.database.Cursor;
import android.view.View;

import app.model.FavoriteRecipe;

public class SearchFavoriteListener implements View.OnClickListener {
  public final FilterableRecipeAdapter adapter;
  public final int position;
  public final FavoriteRecipe recipe;
  public final FilterableRecipeAdapter.SearchViewHolder holder;
  public SearchFavoriteListener(FilterableRecipeAdapter adapter, int position, FavoriteRecipe recipe, FilterableRecipeAdapter.SearchViewHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.recipe = recipe;
    this.holder = holder;
  }
  @Override
  public void onClick(View view) {

    if(!adapter.sessionPrefs.isLoggedIn()) {
      if(position%2==0 && position!=0) {
        adapter.loadInterstitial(adapter);
      }
    }

    Cursor cursor = null;

    try {
      // Quotes in the name are doubled to keep it inside the literal; any row means it is already
      // saved.
      cursor = adapter.database.runQuery("SELECT * FROM FAV_TABLE_NAME where Recipe_Name='"+ String.valueOf(recipe.name).replace("'", "''") +"'");
      if(cursor.getCount() > 0){
        try {
          holder.favView.setText("\uf08a");
          adapter.database.removeFavorite(recipe.name);
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        try {
          holder.favView.setText("\uf004");
          adapter.database.saveFavorite(recipe);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    } finally {
      // The cursor and database are closed only when a cursor was obtained and is still open.
      if(cursor != null && !cursor.isClosed()) {
        cursor.close();
        adapter.database.close();
      }
    }
  }
}
