/*
 * Backs favorites and the shopping list with one SQLite file. Favorites are inserted from a
 * FavoriteRecipe, then counted and deleted by exact name, and shopping rows are appended one at a
 * time. Each method opens the database itself, so calls can run in any order.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.FavoriteRecipe;

/**
 * Saved favorites (FAV_TABLE_NAME, columns 1 to 9 in FavoriteRecipe's order) and the shopping list
 * (SHOPPING_LIST). Callers close the helper after each use; every call reopens it.
 */
public class RecipeDatabase extends SQLiteOpenHelper {
  public static final String DATABASE_NAME = "recipes.db";
  public static final String FAV_TABLE = "FAV_TABLE_NAME";
  public static final String SHOPPING_TABLE = "SHOPPING_LIST";

  public RecipeDatabase(Context context) {
    // Callers keep helpers in static fields, so the helper holds the application, not an activity.
    super(context.getApplicationContext(), DATABASE_NAME, null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // These column names must match the keys in saveFavorite and the name filters below. onCreate
    // runs only when the database file is first created.
    db.execSQL("CREATE TABLE " + FAV_TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, Recipe_Name TEXT,"
        + " Ingredients TEXT, Method TEXT, Ingredient_Type TEXT, Meal_Type TEXT, Food_Type TEXT,"
        + " No_of_Servings TEXT, Calorie_Budget TEXT, Nutritional_Information TEXT)");
    db.execSQL("CREATE TABLE " + SHOPPING_TABLE
        + " (id INTEGER PRIMARY KEY AUTOINCREMENT, item TEXT, quantity TEXT)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

  /**
   * Runs caller-built SQL with no bind arguments and returns the Cursor open, for the caller to
   * read and close.
   */
  public Cursor runQuery(String sql) {
    return getReadableDatabase().rawQuery(sql, null);
  }

  public void saveFavorite(FavoriteRecipe recipe) {
    ContentValues values = new ContentValues();
    values.put("Recipe_Name", recipe.name);
    values.put("Ingredients", recipe.ingredients);
    values.put("Method", recipe.method);
    values.put("Ingredient_Type", recipe.ingredientType);
    values.put("Meal_Type", recipe.mealType);
    values.put("Food_Type", recipe.foodType);
    values.put("No_of_Servings", recipe.servings);
    values.put("Calorie_Budget", recipe.calorie);
    values.put("Nutritional_Information", recipe.nutri);
    getWritableDatabase().insert(FAV_TABLE, null, values);
  }

  /**
   * Because the name is bound, a name with a quote such as Baker's Banana Cupcakes matches as
   * written. Every row with that name is deleted, duplicates included.
   */
  public void removeFavorite(String name) {
    getWritableDatabase().delete(FAV_TABLE, "Recipe_Name = ?", new String[] {name});
  }

  /**
   * saveFavorite inserts without checking, so this count is 0 when nothing is saved and can exceed
   * 1.
   */
  public long countFavorites(String name) {
    return DatabaseUtils.queryNumEntries(getReadableDatabase(), FAV_TABLE, "Recipe_Name = ?",
        new String[] {name});
  }

  /**
   * The recipe name is stored in the quantity column, which ShoppingItem.getRecipe reads back.
   */
  public void addShoppingItem(String item, String recipeName) {
    ContentValues values = new ContentValues();
    values.put("item", item);
    values.put("quantity", recipeName);
    getWritableDatabase().insert(SHOPPING_TABLE, null, values);
  }
}
