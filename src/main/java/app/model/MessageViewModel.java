/*
 * Keeps one LiveData text that the constructor seeds with the no_data string, so an observer gets
 * a value as soon as it attaches. getMessage exposes the same object typed as LiveData.
 */
package app.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cupcakerecipes.uk.R;

/** Holds the text a list screen shows when it has nothing to list. */
public class MessageViewModel extends AndroidViewModel {

  public final MutableLiveData<String> message = new MutableLiveData<>();

  public MessageViewModel(Application application) {
    super(application);
    message.setValue(application.getString(R.string.no_data));
  }

  public LiveData<String> getMessage() {
    return message;
  }
}
