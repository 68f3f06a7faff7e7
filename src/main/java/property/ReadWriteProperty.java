/*
 * Contract for a property value read and written through getValue and setValue.
 */
package property;

import kotlin.reflect.KProperty;

public interface ReadWriteProperty {
    Object getValue(Object thisRef, KProperty property);

    void setValue(Object thisRef, KProperty property, Object value);
}
