/*
 * Follows the launch path by hand. It resolves the launcher intent to a class by name, builds it,
 * and gives it two seconds of looper time to start the next activity. It then builds that activity
 * as MainActivity and prints the home titles once they load. activityClass throws if the class
 * can't be found or isn't an Activity.
 */
package com.uk.cupcakerecipes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cupcakerecipes.uk.R;
import com.uk.cupcakerecipes.Activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher would, in Robolectric as its host: the manifest's launcher activity,
 * then the activity it opens; prints that activity and the recipe titles the home screen lists.
 * Run by the README's start command, not by the test run.
 */
public class AppStart extends AppTest {

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Robolectric.buildActivity(activityClass(launch), launch).setup();
    // Two seconds is the splash delay MainScreenTest pins; any less and getNextStartedActivity
    // below returns null.
    idle(2000);
    Intent next = shadowOf(app).getNextStartedActivity();
    // The cast fails unless the launcher activity started MainActivity.
    MainActivity main = (MainActivity) Robolectric.buildActivity(activityClass(next), next).setup().get();
    System.out.println("Reached " + main.getClass().getName());
    RecyclerView home = homeList(main);
    for (String title : column(home, R.id.title)) {
      System.out.println("  " + title);
    }
  }

  public static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
    return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
  }
}
