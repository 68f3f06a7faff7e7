package loader;

import java.util.ArrayList;
import java.util.List;

import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Unit;
import ru.quavilio.unitconverter.data.entity.UnitType;

/**
 * Builds the unit type tiles of a category and the units of a converter from resource arrays.
 */
public final class UnitLoader {
    // First type id of categories 0 to 3 (converter, tools, mathematics, finance), then the end.
    private static final int[] CATEGORY_STARTS = {0, 44, 64, 78, 98};

    /**
     * Types of one category in id order. Only the last type of each category is premium.
     */
    public static List<UnitType> getUnitTypes(int category) {
        List<UnitType> types = new ArrayList<>();
        int end = CATEGORY_STARTS[category + 1];
        for (int id = CATEGORY_STARTS[category]; id < end; id++) {
            types.add(new UnitType(id, category, id == end - 1));
        }
        return types;
    }

    /**
     * Pairs the names and values arrays item by item into units.
     */
    public static void loadUnits(int namesRes, int valuesRes, List<Unit> units) {
        String[] names = App.instance.getResources().getStringArray(namesRes);
        String[] values = App.instance.getResources().getStringArray(valuesRes);
        for (int i = 0; i < names.length; i++) {
            units.add(new Unit(names[i], values[i]));
        }
    }
}
