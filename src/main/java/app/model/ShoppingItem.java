/*
 * Plain holder with public mutable fields; getName and getRecipe return item and quantity under
 * other names.
 */
package app.model;

/**
 * One row of SHOPPING_LIST. quantity holds the name of the recipe the item was added from.
 */
public class ShoppingItem {
  public String id;
  public String item;
  public String quantity;

  public String getName() {
    return item;
  }

  public String getRecipe() {
    return quantity;
  }
}
