/*
 * Shows recipes whose name or method contains a search text, ignoring case, in a two-column
 * staggered grid. The query comes from the launching intent and is put into the search bar.
 * search() runs it 300 ms after creation, and pressing Done with non-blank text runs it again
 * after another 300 ms. search() reads and filters the recipe JSON on an IO thread through
 * parseRecipes(). Then, on the main thread, it shuffles the matches, installs a new adapter, shows
 * or hides the no-data text and hides the progress bar.
 */
package com.uk.cupcakerecipes.Activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.model.FavoriteRecipe;
import app.storage.RecipeJson;
import app.ui.recipes.FilterableRecipeAdapter;

import com.cupcakerecipes.uk.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultActivity extends AppCompatActivity
{

    public Context context = this;
    public AutoCompleteTextView searchBar;
    public TextView noDataText;
    public RecyclerView recyclerView ;
    public ProgressBar progressBar;
    public FilterableRecipeAdapter adapter;
    /**
     * Backs only the empty adapter built in onCreate; search() puts its results in new lists and
     * never adds to this one.
     */
    public ArrayList<FavoriteRecipe> recipes = new ArrayList<>();
    /**
     * Holds the search text from the intent; the Done handler searches the search bar's current
     * text instead, so this field is not updated.
     */
    public String query;
    public StaggeredGridLayoutManager layoutManager;

    /**
     * Runs filterRecipes on an RxJava IO thread and delivers its single result list on the main
     * thread, where views may be touched. Each call makes a new subscription and the Disposable is
     * ignored, so overlapping searches each replace the adapter in the order they finish.
     */
    public final void search(final String query)
    {
        Callable<ArrayList<FavoriteRecipe>> callable = new Callable<ArrayList<FavoriteRecipe>>() {

            public ArrayList<FavoriteRecipe> call()
            {
                return filterRecipes(SearchResultActivity.this, query);
            }
        };
        Observable.fromCallable(callable).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<FavoriteRecipe>>() {
            @Override
            public void onSubscribe(Disposable disposable)
            {

            }

            @Override
            public void onNext(ArrayList<FavoriteRecipe> recipes)
            {
                // Matches come back in file order; shuffling gives a random order on every search.
                Collections.shuffle(recipes);
                // This replaces the adapter created in onCreate, so the adapter field refers to
                // the list now on screen when onComplete() notifies it.
                adapter = new FilterableRecipeAdapter(SearchResultActivity.this , recipes);
                recyclerView.setAdapter(adapter);
                // An empty result list still gets its own adapter; only the no-data text tells the
                // user nothing matched.
                if(recipes.isEmpty())
                    noDataText.setVisibility(View.VISIBLE);
                else
                    noDataText.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable throwable)
            {
                // onComplete does not follow an error, so on this path the progress bar is not
                // hidden.
                Log.e("API_ERROR", "" + throwable.getMessage());
            }

            @Override
            public void onComplete()
            {
                // fromCallable emits exactly one item, so this runs after onNext has installed the
                // adapter this refers to.
                progressBar.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Static entry used by the callable; it forwards to parseRecipes on the given activity.
     */
    public static ArrayList<FavoriteRecipe> filterRecipes(SearchResultActivity activity, String query)
    {
        return activity.parseRecipes(query);
    }

    /**
     * Keeps each object whose "Recipe Name" or "Method" contains the query, comparing lower-cased
     * copies, so "Choc" matches a name "Chocolate Cupcake" and an empty query matches every
     * recipe. Each match is built with false as the boolean argument, where the favourites screen
     * passes true. A JSONException, such as one object missing a key, ends the whole loop, and the
     * matches found before it are returned.
     */
    public final ArrayList<FavoriteRecipe> parseRecipes(String query)
    {
        ArrayList<FavoriteRecipe> response = new ArrayList<>();
        try
        {
            // Reads the whole file on the calling thread, which is the IO thread when reached from
            // search().
            JSONArray jsonArray = new JSONArray(RecipeJson.read(this));
            for (int i = 0; i < jsonArray.length(); i++)
            {
                JSONObject jsonObject =  jsonArray.getJSONObject(i);
                if(jsonObject.getString("Recipe Name").toLowerCase().contains(query.toLowerCase())
                || jsonObject.getString("Method").toLowerCase().contains(query.toLowerCase()))
                {
                    String name               = jsonObject.getString("Recipe Name");
                    String ingredients        = jsonObject.getString("Ingredients");
                    String method             = jsonObject.getString("Method");
                    String ingredtype         = jsonObject.getString("Ingredient Type");

                    String mealtype           = jsonObject.getString("Meal Type");
                    String foodtype           = jsonObject.getString("Food Type");
                    String noofservings             = jsonObject.getString("No. of Servings");
                    String calorie            = jsonObject.getString("Calorie Budget");
                    String nutri              = jsonObject.getString("Nutritional Information");
                    response.add(new FavoriteRecipe(name, ingredients, method,ingredtype,mealtype,foodtype,false,noofservings,calorie,nutri));
                }
            }
        }catch (JSONException e)
        {
            e.printStackTrace();
            Log.d("FATAL", e.getMessage()+"");
        }
        return response;
    }


    /**
     * Hides the soft keyboard for the window holding the given view; does nothing if the input
     * method service is unavailable.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }




    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search_result);
        // The query extra must be present, because its length is read a few lines below.
        query = getIntent().getStringExtra(getString(R.string.query));
        recyclerView = findViewById(R.id.recyclerView);
        noDataText = findViewById(R.id.noDataFound);
        searchBar   = findViewById(androidx.appcompat.R.id.search_bar);
        progressBar = findViewById(R.id.progress);
        int pos = query.length();
        searchBar.setText(query);
        // Puts the cursor after the prefilled text.
        searchBar.setSelection(pos);
        recyclerView.hasFixedSize();
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FilterableRecipeAdapter(this , recipes);
        long delayInMillis = 300;
        Handler handler = new Handler();
        // The first search is delayed by 300 ms, and this path does not make the progress bar
        // visible first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                search(query);
            }
        }, delayInMillis);


        recyclerView.setAdapter(adapter);
        searchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Only the Done action with non-blank text starts a search. true is returned for
                // every action, so all of them count as handled.
                if (actionId == EditorInfo.IME_ACTION_DONE)
                {
                    if(!TextUtils.isEmpty(searchBar.getText().toString().trim()))
                    {
                        long delayInMillis = 300;
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run()
                            {
                                // The text is read again after the delay, so edits made within
                                // those 300 ms are included.
                                progressBar.setVisibility(View.VISIBLE);
                                hideKeyboard(v);
                                search(searchBar.getText().toString().trim());
                            }
                        }, delayInMillis);
                    }
                }
                return true;
            }
        });
    }
}
