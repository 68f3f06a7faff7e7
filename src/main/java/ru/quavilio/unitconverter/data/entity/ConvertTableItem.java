/*
 * Immutable value holding three strings for one table row, with equality, hashing and text form
 * all based on value, amount and name.
 */
package ru.quavilio.unitconverter.data.entity;

import java.util.Objects;
import java.util.Arrays;


import records.RecordBase;

public final class ConvertTableItem extends RecordBase {

    private final String value;
    private final String amount;
    private final String name;

    public ConvertTableItem(String value, String amount, String name) {
        this.value = value;
        this.amount = amount;
        this.name = name;
    }

    @Override
    public final String toString() {
        return "ConvertTableItem[value=" + this.value + ", amount=" + this.amount + ", name=" + this.name + "]";
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) return true;
        if (object instanceof ConvertTableItem) {
            ConvertTableItem that = (ConvertTableItem) object;
            // Objects.equals allows any of the three fields to be null. Two items holding the same
            // three strings are equal whether or not they are the same object.
            return Objects.equals(this.value, that.value)
                    && Objects.equals(this.amount, that.amount)
                    && Objects.equals(this.name, that.name);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields, in the same order, that equals compares, so equal items
        // give equal hash codes; a null field hashes as 0.
        return Arrays.hashCode(new Object[]{this.value, this.amount, this.name});
    }

    public String value() {
        return value;
    }

    public String amount() {
        return amount;
    }

    public String name() {
        return name;
    }
}
