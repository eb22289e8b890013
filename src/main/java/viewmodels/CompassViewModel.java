/*
 * LiveData hands the latest pick to observers; its value is null until first set.
 */
package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import models.CompassItem;

/**
 * Holds the compass style the user picked.
 */
public final class CompassViewModel extends ViewModel {
    public final MutableLiveData<CompassItem> selectedCompass = new MutableLiveData<>();
}
