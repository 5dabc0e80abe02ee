/*
 * Holds one recipe's text fields and a favorite flag. Every field is final and set once by the
 * constructor, and the class's Serializable form is what the intent extra carries to
 * ReadingActivity.
 */
package app.model;

import java.io.Serializable;

/**
 * One recipe of the data, or a saved favorite. It travels between screens as an intent extra.
 */
public class FavoriteRecipe implements Serializable {

  public final String name;
  public final String ingredients;
  public final String method;
  public final String ingredientType;
  public final String mealType;
  public final String foodType;
  /**
   * saveFavorite writes every field except this one.
   */
  public final boolean favorite;
  public final String servings;
  public final String calorie;
  public final String nutri;

  /**
   * All parameters but favorite are Strings, so two swapped arguments still compile and land in
   * the wrong fields.
   */
  public FavoriteRecipe(String name, String ingredients, String method, String ingredientType,
      String mealType, String foodType, boolean favorite, String servings, String calorie,
      String nutri) {
    this.name = name;
    this.ingredients = ingredients;
    this.method = method;
    this.ingredientType = ingredientType;
    this.mealType = mealType;
    this.foodType = foodType;
    this.favorite = favorite;
    this.servings = servings;
    this.calorie = calorie;
    this.nutri = nutri;
  }
}
