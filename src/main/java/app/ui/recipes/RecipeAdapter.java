/*
 * Shows a fixed list of recipes as cards, without filtering. Each bind sets the title and loads
 * the image from a URL built from string resources and the name. It then queries the favorites
 * table by name to pick the glyph and closes the cursor and database before attaching the
 * listeners. The listeners remove a saved favorite or open the recipe.
 */
package app.ui.recipes;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cupcakerecipes.uk.R;

import java.util.ArrayList;

import app.model.FavoriteRecipe;
import app.storage.RecipeDatabase;
import app.storage.SessionPrefs;

public class RecipeAdapter extends RecyclerView.Adapter {

  public ArrayList<FavoriteRecipe> recipes;
  public Context context;
  /**
   * Static and shared with the listeners through adapter.database; each new adapter replaces it.
   */
  public static RecipeDatabase database;
  public SessionPrefs sessionPrefs;

  public RecipeAdapter(Context context, ArrayList<FavoriteRecipe> recipes) {
    this.context = context;
    this.recipes = recipes;
    database = new RecipeDatabase(context);
    sessionPrefs = new SessionPrefs(context);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecipeViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.main_cardview, parent, false));
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

    //bind the data to the widgets on the recyclerview
    final RecipeViewHolder viewHolder = (RecipeViewHolder) holder;
    final FavoriteRecipe recipe = recipes.get(position);
    viewHolder.titleView.setText(recipe.name);

    //Download and set image
    final String url = context.getString(R.string.load) + recipe.name + context.getString(R.string.img_type);
    Glide.with(context).load(url).placeholder(R.color.white).error(R.drawable.ic_launcher_background).into(viewHolder.thumbView);

    //Set the initial value of the favorite view
    Cursor cursor = null;
    try {
      cursor = database.runQuery("SELECT * FROM FAV_TABLE_NAME where Recipe_Name='"+ String.valueOf(recipe.name).replace("'", "''") +"'");
      if(cursor.getCount() > 0){
        try {
          viewHolder.favView.setText("\uf004");
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        viewHolder.favView.setText("\uf08a");
      }
    } finally {
        // The query's cursor and the database are released before listeners are attached, so each
        // bind opens and closes its own lookup.
        cursor.close();
        database.close();
    }

        // This listener only removes: tapping a saved recipe deletes it and drops the card from
        // recipes.
        viewHolder.favView.setOnClickListener(new RecipeFavoriteListener(this, position, recipe, viewHolder));

    //Open the reading activity after clicking on the image
    viewHolder.thumbView.setOnClickListener(new RecipeOpenListener(this, position, recipe));
  }

  /**
   * Same sequence as FilterableRecipeAdapter.loadInterstitial, but for the context and with a
   * RecipeInterstitialAd registered. A new object is built on each call.
   */
  public static void loadInterstitial(RecipeAdapter adapter) {
    b.d.a.b.a.n.d_2 mInterstitialAd = new b.d.a.b.a.n.d_2(adapter.context);
    String unit = adapter.context.getResources().getString(R.string.interstitial_id);
    mInterstitialAd.a.a(unit);
    b.d.a.b.a.n.c_2 adRequest = new b.d.a.b.a.n.c_2.a_2().a();
    mInterstitialAd.a.a(adRequest.a());
    RecipeInterstitialAd recipeInterstitialAd = new RecipeInterstitialAd(adapter, mInterstitialAd);
    mInterstitialAd.a.a(recipeInterstitialAd);
  }

  @Override
  public int getItemCount() {
    return recipes.size();
  }

  /**
   * Looks up the title, favorite and thumbnail views once per inflated card.
   */
  public class RecipeViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView favView;
    public ImageView thumbView;

    public RecipeViewHolder(View view) {
      super(view);
      titleView = view.findViewById(R.id.title);
      favView = view.findViewById(R.id.fav);
      thumbView = view.findViewById(R.id.thumbnail);
    }
  }
}
