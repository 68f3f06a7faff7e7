/*
 * Holds a raw selected holder and a raw list, so element types are not checked at compile time.
 */
package app.viewmodel;

import java.util.ArrayList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class SelectionListViewModel extends ViewModel {

    public final MutableLiveData selected = new MutableLiveData();
    public final ArrayList items = new ArrayList();

}
