package app.viewmodel;

import android.text.TextUtils;

import java.util.ArrayList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;
import repository.UnitRepository;
import ru.quavilio.unitconverter.data.entity.UnitType;

public final class UnitSearchViewModel extends ViewModel {

    public final c0_2<ArrayList<UnitType>> results = new c0_2<>();
    public int type = 0;

    /**
     * Matching is a case-insensitive substring test, and only units of the current type are kept.
     * A fresh list is published every time, even an empty one.
     */
    public void filterUnits(String query) {
        // isEmpty is also true for null, so a null query lists every unit of the type.
        if (TextUtils.isEmpty(query)) {
            ArrayList<UnitType> list = new ArrayList<>();
            for (UnitType u : (ArrayList<UnitType>) UnitRepository.getInstance().unitTypes) {
                if (u.getType() == type) list.add(u);
            }
            results.g(list);
        } else {
            ArrayList<UnitType> list = new ArrayList<>();
            for (UnitType u : (ArrayList<UnitType>) UnitRepository.getInstance().unitTypes) {
                if (u.getType() == type && u.getName().toLowerCase().contains(query.toLowerCase()))
                    list.add(u);
            }
            results.g(list);
        }
    }
}
