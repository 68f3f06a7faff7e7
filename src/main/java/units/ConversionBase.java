package units;

import java.math.BigDecimal;

/**
 * One conversion of value from the unit at fromIndex to the unit at toIndex: the value is first
 * brought into the base unit of its quantity, then out of it.
 */
public abstract class ConversionBase {

    public final BigDecimal value;
    public final int fromIndex;
    public final int toIndex;

    protected ConversionBase(BigDecimal value, int fromIndex, int toIndex) {
        this.value = value;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    public abstract BigDecimal convertToBase();

    public abstract BigDecimal convertFromBase(BigDecimal value);

    public final BigDecimal convert() {
        return convertFromBase(convertToBase());
    }
}
