/*
 * Filters the repository's unit types to those of the current type, optionally also by name, and
 * posts a new list to results.
 */
package app.viewmodel;

import android.text.TextUtils;

import java.util.ArrayList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import repository.UnitRepository;
import ru.quavilio.unitconverter.data.entity.UnitType;

public final class UnitSearchViewModel extends ViewModel {

    public final MutableLiveData<ArrayList<UnitType>> results = new MutableLiveData<>();
    /**
     * type starts at 0 and is compared with getType() on every call.
     */
    public int type = 0;

    public void filterUnits(String query) {
        // A null or empty query keeps every unit type of that type.
        if (TextUtils.isEmpty(query)) {
            ArrayList<UnitType> list = new ArrayList<>();
            for (UnitType u : (ArrayList<UnitType>) UnitRepository.getInstance().allUnitTypes) {
                if (u.getType() == type) list.add(u);
            }
            results.postValue(list);
        } else {
            ArrayList<UnitType> list = new ArrayList<>();
            for (UnitType u : (ArrayList<UnitType>) UnitRepository.getInstance().allUnitTypes) {
                // Matching is a case-insensitive substring test, so the query "MET" finds a name
                // such as "Kilometer".
                if (u.getType() == type && u.getName().toLowerCase().contains(query.toLowerCase()))
                    list.add(u);
            }
            results.postValue(list);
        }
    }
}
