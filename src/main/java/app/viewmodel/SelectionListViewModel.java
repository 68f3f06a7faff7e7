package app.viewmodel;

import java.util.ArrayList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

/**
 * items is a plain ArrayList held beside selected.
 */
public final class SelectionListViewModel extends ViewModel {

    public final c0_2<String> selected = new c0_2<>();
    public final ArrayList<String> items = new ArrayList<>();

}
