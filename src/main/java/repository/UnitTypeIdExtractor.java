/*
 * Sorting key function that casts each element to UnitType and returns its id; any element that is
 * not a UnitType throws ClassCastException.
 */
package repository;

import java.util.function.ToIntFunction;

import ru.quavilio.unitconverter.data.entity.UnitType;

public final class UnitTypeIdExtractor implements ToIntFunction {

    @Override
    public final int applyAsInt(final Object unitType) {
        return ((UnitType)unitType).getId();
    }
}
