/*
 * Wraps HomeFragment.fetchRecipes as a Callable for the fragment it holds, and call returns that
 * list unchanged.
 */
package app.home;

import com.uk.cupcakerecipes.ui.HomeFragment;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.model.FavoriteRecipe;

/** Reads the recipes for HomeFragment, on the io scheduler. */
public class HomeRecipesTask implements Callable<ArrayList<FavoriteRecipe>> {
  public final HomeFragment fragment;

  public HomeRecipesTask(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public ArrayList<FavoriteRecipe> call() {
    return HomeFragment.fetchRecipes(fragment);
  }
}
