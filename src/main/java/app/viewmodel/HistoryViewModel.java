package app.viewmodel;

import java.util.ArrayList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

public final class HistoryViewModel extends ViewModel {

    /**
     * items is a separate plain ArrayList that has no link to entries.
     */
    public final c0_2<ArrayList<String[]>> entries = new c0_2<>();
    public final c0_2<String> selected = new c0_2<>();

    public final c0_2<String> dirty = new c0_2<>();

    public final c0_2<String> pending = new c0_2<>();

    public final c0_2<String> saved = new c0_2<>();


    public final ArrayList<String> items = new ArrayList<>();
}
