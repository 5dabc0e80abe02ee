/*
 * Shows every recipe from the recipe JSON in a two-column grid. onCreateView sets up the views and
 * runs HomeRecipesTask on an RxJava IO thread, with HomeRecipesCallback getting its result on the
 * main thread; both receive this fragment. readRecipes parses the whole JSON array with no
 * filtering, and the static fetchRecipes gives outside access to it. onCreateView attaches no
 * adapter, so the grid is empty until one is set elsewhere.
 */
package com.uk.cupcakerecipes.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.FavoriteRecipe;
import app.model.MessageViewModel;
import app.home.HomeRecipesCallback;
import app.home.HomeRecipesTask;
import app.storage.RecipeJson;
import app.ui.recipes.FilterableRecipeAdapter;

import com.cupcakerecipes.uk.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    public MessageViewModel viewModel;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public GridLayoutManager layoutManager;
    public FilterableRecipeAdapter adapter;
    public TextView textHome;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel =
                ViewModelProviders.of(this).get(MessageViewModel.class);
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView    = root.findViewById(R.id.recyclerview);
        layoutManager   = new GridLayoutManager(getActivity(),2);
        progressBar     = root.findViewById(R.id.ProgressBar);
        textHome        = root.findViewById(R.id.text_home);
        recyclerView.hasFixedSize();
        recyclerView.setLayoutManager(layoutManager);
        viewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                textHome.setText(s);
            }
        });

        // The task runs on the IO scheduler and its result is observed on the main thread, so the
        // callback may touch views.
        Observable.fromCallable(new HomeRecipesTask(HomeFragment.this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new HomeRecipesCallback(HomeFragment.this));
        return root;
    }

    /**
     * Static access point that just forwards to readRecipes on the given fragment.
     */
    public static ArrayList<FavoriteRecipe> fetchRecipes(HomeFragment fragment)
    {
        return fragment.readRecipes();
    }

    /**
     * Each object must have all nine string keys. A JSONException from any object stops the loop
     * and returns the recipes read before it: if the third object lacks "Method", two recipes come
     * back. Recipes keep file order and are built with false as the boolean.
     */
    public final ArrayList<FavoriteRecipe> readRecipes()
    {
        ArrayList<FavoriteRecipe> response = new ArrayList<>();
        try
        {
            // The file is read through getActivity(), the host activity at the moment of the call.
            JSONArray jsonArray = new JSONArray(RecipeJson.read(getActivity()));
            for (int i = 0; i < jsonArray.length(); i++)
            {
                JSONObject jsonObject =  jsonArray.getJSONObject(i);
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
        }catch (JSONException e)
        {
            e.printStackTrace();
            Log.d("FATAL", e.getMessage()+"");
        }
       return response;
    }
}
