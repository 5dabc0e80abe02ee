/*
 * Shows recipes as cards and narrows them with a case-insensitive name search. Binding, item count
 * and the click listeners all read filteredRecipes, which starts as the very same list as recipes
 * and is replaced by the filter. Each card loads its image from a URL built from string resources
 * and the name, and picks a favorite glyph from the database count. It also gets listeners that
 * toggle the favorite or open the recipe.
 */
package app.ui.recipes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cupcakerecipes.uk.R;

import java.util.ArrayList;
import java.util.List;

import app.model.FavoriteRecipe;
import app.storage.RecipeDatabase;
import app.storage.SessionPrefs;

public class FilterableRecipeAdapter extends RecyclerView.Adapter implements Filterable {

  /**
   * The visible list. publishResults replaces it rather than editing it, so recipes keeps every
   * entry.
   */
  public List<FavoriteRecipe> filteredRecipes;
  public ArrayList<FavoriteRecipe> recipes;
  /**
   * Static, so it is shared by all instances and replaced by each constructor call. The listeners
   * reach it as adapter.database.
   */
  public static RecipeDatabase database;
  public Activity activity;
  public SessionPrefs sessionPrefs;

  public FilterableRecipeAdapter(Activity activity, ArrayList<FavoriteRecipe> recipes) {
    this.activity = activity;
    this.recipes = recipes;
    this.filteredRecipes = recipes;
    database = new RecipeDatabase(activity);
    sessionPrefs = new SessionPrefs(activity);

  }

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new SearchViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.main_cardview, parent, false));
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    //bind the data to the widgets on the recyclerview
    final SearchViewHolder viewHolder = (SearchViewHolder) holder;
    // Positions index the filtered list, which matches getItemCount.
    final FavoriteRecipe recipe = filteredRecipes.get(position);
    viewHolder.titleView.setText(recipe.name);

    //Download and set image
    final String url = activity.getString(R.string.load) + recipe.name + activity.getString(R.string.img_type);

    // The URL is the load string, the recipe name and the img_type string joined. White shows
    // while loading, and the launcher background shows on error.
    Glide.with(activity).load(url).placeholder(R.color.white).error(R.drawable.ic_launcher_background).into(viewHolder.thumbView);

    //Set the initial value of the favorite view
    if (database.countFavorites(recipe.name) > 0) {
      viewHolder.favView.setText("\uf004");
    } else {
      viewHolder.favView.setText("\uf08a");
    }
    // Listeners capture the bind-time position and are rebuilt on every bind.
    viewHolder.favView.setOnClickListener(new SearchFavoriteListener(this, position, recipe, viewHolder));
    viewHolder.thumbView.setOnClickListener(new SearchOpenListener(this, position, recipe));
  }

  /**
   * Builds a new d_2 for the activity, calls a.a with the interstitial_id string resource and then
   * with a request from c_2, and registers an AdLoadInterstitialAd. Nothing is stored, so each
   * call starts afresh.
   */
  public static void loadInterstitial(FilterableRecipeAdapter adapter) {
    b.d.a.b.a.n.d_2 mInterstitialAd = new b.d.a.b.a.n.d_2(adapter.activity);
    String unit = adapter.activity.getResources().getString(R.string.interstitial_id);
    mInterstitialAd.a.a(unit);
    b.d.a.b.a.n.c_2 adRequest = new b.d.a.b.a.n.c_2.a_2().a();
    mInterstitialAd.a.a(adRequest.a());
    AdLoadInterstitialAd mAdLoadInterstitialAd = new AdLoadInterstitialAd(adapter, mInterstitialAd);
    mInterstitialAd.a.a(mAdLoadInterstitialAd);
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      public FilterResults performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString();
        // Runs on a worker thread, so filteredRecipes is left to publishResults on the main thread.
        List<FavoriteRecipe> results;
        // An empty query returns recipes itself, not a copy, so clearing the search restores every
        // entry.
        if (charString.isEmpty()) {
          results = recipes;
        } else {
          List<FavoriteRecipe> filteredList = new ArrayList<>();
          for (FavoriteRecipe recipe : recipes) {
            // Both sides are lower-cased, so "van" matches "Vanilla Cupcake".
            if (recipe.name.toLowerCase().contains(charString.toLowerCase())) {
              filteredList.add(recipe);
            }
          }
          results = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = results;
        return filterResults;
      }
      @Override
      public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The cast holds because both filtering branches yield an ArrayList.
        filteredRecipes = (ArrayList<FavoriteRecipe>) filterResults.values;
        notifyDataSetChanged();
      }
    };
  }

  @Override
  public int getItemCount() {
    return filteredRecipes.size();
  }

  /**
   * Looks up the title, favorite and thumbnail views once per inflated card.
   */
  public class SearchViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView favView;
    public ImageView thumbView;

    public SearchViewHolder(View view) {
      super(view);
      titleView = view.findViewById(R.id.title);
      favView = view.findViewById(R.id.fav);
      thumbView = view.findViewById(R.id.thumbnail);
    }
  }
}
