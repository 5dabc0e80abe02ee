/*
 * Starts a search from MainActivity's search bar. On the Done action with non-blank text, it waits
 * 300 ms and then opens SearchResultActivity with the bar's text under the key from the query
 * string resource.
 */
package app.ui.search;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cupcakerecipes.uk.R;
import com.uk.cupcakerecipes.Activities.MainActivity;
import com.uk.cupcakerecipes.Activities.SearchResultActivity;

public class SearchEditorListener implements TextView.OnEditorActionListener {

  public final MainActivity activity;
  public SearchEditorListener(MainActivity activity) {
    this.activity = activity;
  }


  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      if (!TextUtils.isEmpty(activity.searchBar.getText().toString().trim())) {
        // The text is read again when the task runs, untrimmed, so edits made during the delay are
        // included.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            Intent searchIntent = new Intent(activity, SearchResultActivity.class);
            searchIntent.putExtra(activity.getString(R.string.query), activity.searchBar.getText().toString());
            activity.startActivity(searchIntent);
          }
        }, 300);
      }
    }
    // Returns true for every action, so the event is consumed even when no search starts.
    return true;
  }
}
