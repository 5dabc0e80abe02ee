/*
 * Shows the stored shopping list from the SHOPPING_LIST table, highest id first, in a vertical
 * list. onCreateView creates the database helper and an adapter over items. 300 ms later,
 * refreshShoppingList calls loadShoppingList on the main thread. loadShoppingList refills items in
 * place, shows or hides the empty text and hides the progress bar. It inflates the fragment_home
 * layout and uses that layout's text_home view for both the view model's message and the empty
 * notice.
 */
package com.uk.cupcakerecipes.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MessageViewModel;
import app.model.ShoppingItem;
import app.storage.RecipeDatabase;
import app.ui.recipes.ShoppingAdapter;

import com.cupcakerecipes.uk.R;

import java.util.ArrayList;

public class NotificationsFragment extends Fragment {

    public MessageViewModel viewModel;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ShoppingAdapter adapter;
    public ProgressBar progressBar;
    /**
     * Static, so every instance shares it and each new view replaces it; loadShoppingList closes
     * it after each read.
     */
    public static RecipeDatabase dbHelper;
    /**
     * The adapter keeps this list, so loads must change it in place rather than assign a new one.
     */
    public ArrayList<ShoppingItem> items = new ArrayList<>();
    public TextView textEmpty;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel =
                ViewModelProviders.of(this).get(MessageViewModel.class);
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        textEmpty = root.findViewById(R.id.text_home);
        viewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                textEmpty.setText(s);
            }
        });
        dbHelper                = new RecipeDatabase(getActivity());
        recyclerView            = root.findViewById(R.id.recyclerview);
        progressBar             = root.findViewById(R.id.ProgressBar);
        recyclerView.hasFixedSize();
        layoutManager           = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter                 = new ShoppingAdapter(getActivity() , items);
        // Posting to a Handler on this thread makes the first load run after onCreateView has
        // returned.
        long delayInMillis      = 300;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                refreshShoppingList(NotificationsFragment.this);
            }
        }, delayInMillis);
        recyclerView.setAdapter(adapter);
        return root;
    }

    /**
     * Runs the query on the calling thread. Columns are read by position: 0 is the integer id,
     * stored on the item as text (7 becomes "7"), 1 is the item and 2 the quantity. Any exception
     * is only printed.
     */
    public final void loadShoppingList()
    {
        Cursor cursor = null;
        try
        {
            try
            {
                cursor = dbHelper.getReadableDatabase().rawQuery("SELECT * FROM SHOPPING_LIST  order by id desc", null);
                // Clearing first keeps repeated loads from duplicating rows.
                items.clear();
                Log.d("data",cursor.getCount()+"");
                while (cursor.moveToNext())
                {
                    int id            = cursor.getInt(0);
                    String item       = cursor.getString(1);
                    String quantity   = cursor.getString(2);
                    ShoppingItem shoppingItem = new ShoppingItem();
                    shoppingItem.id = id +"";
                    shoppingItem.item = item;
                    shoppingItem.quantity = quantity;
                    items.add(shoppingItem);
                }
                // The empty notice is shown only when the table has no rows.
                if(items.size() > 0)
                    textEmpty.setVisibility(View.GONE);
                else
                    textEmpty.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
            }finally {
                // The cursor and the helper are both closed after each load, so the next call
                // reopens the database.
                cursor.close();
                dbHelper.close();
            }
        }catch (Exception exp)
        {
            exp.printStackTrace();
        }
    }
    /**
     * Static helper used by the delayed runnable; it just calls loadShoppingList.
     */
    public static void refreshShoppingList(NotificationsFragment obj)
    {
        obj.loadShoppingList();
    }
}
