/*
 * Lists the recipes saved in the database's favourites table, highest id first, in a two-column
 * grid. onCreateView builds the views and an adapter over the favorites list. 300 ms later it
 * calls loadFavorites through refreshFavorites on the main thread. loadFavorites refills that same
 * list in place and notifies the adapter, so the adapter keeps using the list it was given.
 * textHome shows the view model's message and also serves as the empty-list notice.
 */
package com.uk.cupcakerecipes.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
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
import app.storage.RecipeDatabase;
import app.ui.recipes.RecipeAdapter;

import com.cupcakerecipes.uk.R;

import java.util.ArrayList;

public class DashboardFragment extends Fragment
{

    public MessageViewModel viewModel;
    public ArrayList<FavoriteRecipe> favorites = new ArrayList<>();
    public RecyclerView recyclerView;
    /**
     * Static, so every instance shares it and each new view replaces it; loadFavorites closes it
     * after each read.
     */
    public static RecipeDatabase dbHelper;
    public GridLayoutManager layoutManager;
    public RecipeAdapter adapter;
    public ProgressBar progressBar;
    public TextView textHome;

    /**
     * Runs the query on the calling thread, which is the main thread here. Columns are read by
     * position: column 0 is skipped and columns 1 to 9 fill the constructor arguments in order,
     * with true as the boolean. Any exception is only printed, and the list, notice and progress
     * bar then keep whatever state they had reached.
     */
    public final void loadFavorites()
    {
        Cursor cursor = null;
        try
        {
            try
            {
                cursor = dbHelper.getReadableDatabase().rawQuery("SELECT * FROM FAV_TABLE_NAME order by id desc", null);
                // Clearing first keeps repeated loads from duplicating rows.
                favorites.clear();
                while (cursor.moveToNext())
                {
                    String name         = cursor.getString(1);
                    String ingredients  = cursor.getString(2);
                    String method       = cursor.getString(3);
                    String ingredtype   = cursor.getString(4);
                    String mealtype     = cursor.getString(5);
                    String foodtype     = cursor.getString(6);
                    String noofservings = cursor.getString(7);
                    String calorie      = cursor.getString(8);
                    String nutri        = cursor.getString(9);
                    FavoriteRecipe recipeModel = new FavoriteRecipe(
                            name, ingredients, method,ingredtype,mealtype,foodtype,true,noofservings,calorie,nutri);
                    favorites.add(recipeModel);
                }
                // textHome is shown only when no favourites were read.
                if(favorites.size() > 0)
                    textHome.setVisibility(View.GONE);
                else
                    textHome.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
            }finally {
                cursor.close();
                dbHelper.close();
            }
        }catch (Exception exp)
        {
            exp.printStackTrace();
        }
    }
    /**
     * Static helper used by the delayed runnable; it just calls loadFavorites.
     */
    public static void refreshFavorites(DashboardFragment obj)
    {
        obj.loadFavorites();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel =
                ViewModelProviders.of(this).get(MessageViewModel.class);
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        dbHelper = new RecipeDatabase(getActivity());
        textHome = root.findViewById(R.id.text_home);
        recyclerView = root.findViewById(R.id.recyclerview);
        layoutManager =new GridLayoutManager(getActivity(),2);
        progressBar = root.findViewById(R.id.ProgressBar);
        textHome = root.findViewById(R.id.text_home);
        recyclerView.hasFixedSize();
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecipeAdapter(getActivity() , favorites);
        recyclerView.setAdapter(adapter);
        viewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                textHome.setText(s);
            }
        });

        // Posting to a Handler on this thread makes the load run after onCreateView has returned
        // the view.
        long delayInMillis = 300;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                refreshFavorites(DashboardFragment.this);
            }
        }, delayInMillis);
        return root;
    }
}
