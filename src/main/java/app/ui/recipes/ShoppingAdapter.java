/*
 * Lists shopping items as cards showing the item name and its recipe, each with a delete control.
 * Binding reads items by position and hands the item and position to a ShoppingDeleteListener.
 * That listener removes the row from the database and from items, then refreshes. The database
 * helper is static, so the listener reaches it as ShoppingAdapter.database.
 */
package app.ui.recipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cupcakerecipes.uk.R;

import java.util.ArrayList;

import app.model.ShoppingItem;
import app.storage.RecipeDatabase;
import app.storage.SessionPrefs;

public class ShoppingAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<ShoppingItem> items;
    /**
     * Shared by all instances; each constructor call replaces it with a helper for the new
     * context.
     */
    public static RecipeDatabase database;
    public SessionPrefs sessionPrefs;
    public ShoppingAdapter(Context context, ArrayList<ShoppingItem> items) {
        this.context = context;
        this.items = items;
        database = new RecipeDatabase(context);
        sessionPrefs = new SessionPrefs(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cards use the shoping_main_cardview layout, not the recipe card layout.
        return new ShoppingViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shoping_main_cardview, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        //bind the data to the widgets on the recyclerview
        final ShoppingViewHolder viewHolder = (ShoppingViewHolder) holder;
        final ShoppingItem item = items.get(position);
        viewHolder.recipeView.setText(item.getRecipe());
        viewHolder.nameView.setText(item.getName());
        // deleteView carries the delete listener. The position it captures stays valid because each
        // removal triggers a full rebind.
        viewHolder.deleteView.setOnClickListener(new ShoppingDeleteListener(this, position, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the name, recipe and delete views once per inflated card.
     */
    public class ShoppingViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView recipeView;
        public ImageView deleteView;

        public ShoppingViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.item);
            recipeView = view.findViewById(R.id.recipe);
            // The delete control is the view with id add; the bind step attaches the delete
            // listener to it.
            deleteView = view.findViewById(R.id.add);
        }
    }
}
