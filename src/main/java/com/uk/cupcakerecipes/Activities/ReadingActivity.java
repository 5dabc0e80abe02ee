/*
 * Shows one recipe taken from its launch intent, and lets the user copy its ingredients into the
 * shopping list. onCreate needs the extra to be present before it fills the title and details.
 * addToShoppingList opens its own RecipeDatabase, writes one row per ingredient line tagged with
 * the recipe name, and closes it.
 */
package com.uk.cupcakerecipes.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.model.FavoriteRecipe;
import app.storage.RecipeDatabase;
import app.ui.search.ReadingInterstitialAd;

import com.cupcakerecipes.uk.R;

/**
 * Shows one recipe, passed as an extra under R.string.my_class. Its button adds each ingredient
 * line to the shopping list.
 */
public class ReadingActivity extends AppCompatActivity
{

    public FavoriteRecipe recipe;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reading);
        recipe = (FavoriteRecipe) getIntent().getSerializableExtra(getString(R.string.my_class));
        ((TextView) findViewById(R.id.title)).setText(recipe.name);
        ((TextView) findViewById(R.id.details)).setText(getString(R.string.recipe_details,
                recipe.ingredients, recipe.method, recipe.ingredientType, recipe.mealType,
                recipe.foodType, recipe.servings, recipe.calorie, recipe.nutri));
        findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                addToShoppingList();
            }
        });
        loadInterstitial();
    }

    public final void addToShoppingList()
    {
        RecipeDatabase database = new RecipeDatabase(this);
        // Six ingredient lines give six rows. An empty line in the middle becomes an empty item,
        // while trailing empty lines are dropped by split.
        for (String line : recipe.ingredients.split("\n"))
            database.addShoppingItem(line, recipe.name);
        database.close();
    }

    public final void loadInterstitial()
    {
        // The three calls on field a pass in the interstitial_id string, the value built through
        // c_2.a_2, and a ReadingInterstitialAd that holds this activity and the object itself.
        b.d.a.b.a.n.d_2 mInterstitialAd = new b.d.a.b.a.n.d_2(this);
        mInterstitialAd.a.a(getResources().getString(R.string.interstitial_id));
        mInterstitialAd.a.a(new b.d.a.b.a.n.c_2.a_2().a().a());
        mInterstitialAd.a.a(new ReadingInterstitialAd(this, mInterstitialAd));
    }
}
