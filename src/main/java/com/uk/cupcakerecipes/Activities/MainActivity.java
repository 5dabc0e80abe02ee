/*
 * Hosts one fragment container that the bottom navigation switches, with a search bar whose editor
 * actions go to SearchEditorListener. Every selection builds a fresh fragment that replaces the
 * current one, so fragment fields don't survive a switch. Any item other than dashboard or
 * notifications falls back to home.
 */
package com.uk.cupcakerecipes.Activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ui.search.SearchEditorListener;

import com.cupcakerecipes.uk.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.uk.cupcakerecipes.ui.DashboardFragment;
import com.uk.cupcakerecipes.ui.HomeFragment;
import com.uk.cupcakerecipes.ui.NotificationsFragment;

/**
 * The main screen: a search bar over home, favorites and the shopping list, switched by the bottom
 * navigation.
 */
public class MainActivity extends AppCompatActivity
{

    public EditText searchBar;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        searchBar = findViewById(R.id.search_bar);
        searchBar.setOnEditorActionListener(new SearchEditorListener(this));
        BottomNavigationView navigation = findViewById(R.id.nav_view);
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item)
            {
                if (item.getItemId() == R.id.navigation_dashboard)
                    show(new DashboardFragment());
                else if (item.getItemId() == R.id.navigation_notifications)
                    show(new NotificationsFragment());
                else
                    show(new HomeFragment());
                // Returning true marks the tapped item as selected in the bar.
                return true;
            }
        });
        // On a restore the fragment manager brings the last screen back itself, and showing home
        // here would replace it.
        if (savedInstanceState == null)
            show(new HomeFragment());
    }

    public final void show(Fragment fragment)
    {
        // commit only posts the transaction, which is why the tests idle the main looper before
        // looking the fragment up.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
