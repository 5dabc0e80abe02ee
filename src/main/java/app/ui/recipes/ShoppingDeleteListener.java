/*
 * Deletes one shopping item when its delete control is tapped. For a signed-out user at even
 * positions above zero, it first builds a d_2 and registers a ShoppingInterstitialAd on it. It
 * then deletes the SHOPPING_LIST row matching the item's id, removes the item at the captured
 * position and refreshes every card.
 */
package app.ui.recipes;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import com.cupcakerecipes.uk.R;

import app.model.ShoppingItem;

public class ShoppingDeleteListener implements View.OnClickListener {
  public final ShoppingAdapter adapter;
  public final int position;
  public final ShoppingItem item;
  public ShoppingDeleteListener(ShoppingAdapter adapter, int position, ShoppingItem item) {
    this.adapter = adapter;
    this.position = position;
    this.item = item;
  }

  @Override
  public void onClick(View view) {

    if(!adapter.sessionPrefs.isLoggedIn()) {
      if(position%2==0 && position!=0) {
        b.d.a.b.a.n.d_2 mInterstitialAd = new b.d.a.b.a.n.d_2(adapter.context);
        String unit = adapter.context.getResources().getString(R.string.interstitial_id);
        mInterstitialAd.a.a(unit);
        b.d.a.b.a.n.c_2 adRequest = new b.d.a.b.a.n.c_2.a_2().a();
        // Load ads into Interstitial Ads
        mInterstitialAd.a.a(adRequest.a);
        ShoppingInterstitialAd mShoppingInterstitialAd = new ShoppingInterstitialAd(adapter, mInterstitialAd);
        mInterstitialAd.a.a(mShoppingInterstitialAd);
      }
    }

    SQLiteOpenHelper helper = ShoppingAdapter.database;
    String id = item.id;
    SQLiteDatabase writableDatabase = helper.getWritableDatabase();
    // The id is passed as an argument bound to "id = ?", not spliced into the SQL text, and the
    // connection closes right after.
    writableDatabase.delete("SHOPPING_LIST", "id = ?", new String[]{String.valueOf(id)});
    writableDatabase.close();
    adapter.items.remove(position);
    adapter.notifyDataSetChanged();
  }
}
