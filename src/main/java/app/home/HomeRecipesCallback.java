package app.home;

import android.util.Log;
import android.view.View;

import com.uk.cupcakerecipes.ui.HomeFragment;

import java.util.ArrayList;

import app.model.FavoriteRecipe;
import app.ui.recipes.FilterableRecipeAdapter;

/** Shows the recipes that HomeRecipesTask read, on the main thread. */
public class HomeRecipesCallback implements d.a.c_2 {
  public final HomeFragment fragment;

  public HomeRecipesCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(d.a.f.b_2 disposable) {}

  @Override
  public void b(Object o) {
    ArrayList<FavoriteRecipe> recipes = (ArrayList<FavoriteRecipe>) o;
    fragment.adapter = new FilterableRecipeAdapter(fragment.getActivity(), recipes);
    fragment.recyclerView.setAdapter(fragment.adapter);
    fragment.textHome.setVisibility(recipes.isEmpty() ? View.VISIBLE : View.GONE);
  }

  @Override
  public void a(Throwable throwable) {
    Log.e("API_ERROR", "" + throwable.getMessage());
  }

  @Override
  public void c() {
    fragment.progressBar.setVisibility(View.GONE);
  }
}
