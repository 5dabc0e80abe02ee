/*
 * Receives the recipe list that HomeRecipesTask read and puts it into the HomeFragment it was
 * built with. onNext swaps in a new adapter and sets the empty text, and onComplete then hides the
 * progress bar. Errors are only logged under API_ERROR.
 */
package app.home;

import android.util.Log;
import android.view.View;

import com.uk.cupcakerecipes.ui.HomeFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import app.model.FavoriteRecipe;
import app.ui.recipes.FilterableRecipeAdapter;

/** Shows the recipes that HomeRecipesTask read, on the main thread. */
public class HomeRecipesCallback implements Observer<ArrayList<FavoriteRecipe>> {
  public final HomeFragment fragment;

  public HomeRecipesCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSubscribe(Disposable disposable) {}

  @Override
  public void onNext(ArrayList<FavoriteRecipe> recipes) {
    // The tests' homeList helper waits until this field is no longer null.
    fragment.adapter = new FilterableRecipeAdapter(fragment.getActivity(), recipes);
    fragment.recyclerView.setAdapter(fragment.adapter);
    // With zero recipes textHome stays VISIBLE; with six recipes it goes GONE.
    fragment.textHome.setVisibility(recipes.isEmpty() ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onError(Throwable throwable) {
    Log.e("API_ERROR", "" + throwable.getMessage());
  }

  @Override
  public void onComplete() {
    fragment.progressBar.setVisibility(View.GONE);
  }
}
