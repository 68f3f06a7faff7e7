/*
 * Holds one value and lets subclasses veto or react to writes. setValue first asks beforeChange;
 * only if it returns true does it store the new value and then call afterChange with the old and
 * new values. thisRef is not used.
 */
package property;

import kotlin.reflect.KProperty;

public abstract class ObservableProperty implements ReadWriteProperty {
    private Object value;

    public ObservableProperty(Object initialValue) {
        this.value = initialValue;
    }

    /**
     * Default accepts every change; override to reject some.
     */
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        return true;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        return this.value;
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object newValue) {
        Object oldValue = this.value;
        if (beforeChange(property, oldValue, newValue)) {
            this.value = newValue;
            afterChange(property, oldValue, newValue);
        }
    }

    public String toString() {
        return "ObservableProperty(value=" + this.value + ")";
    }

    public abstract void afterChange(KProperty property, Object oldValue, Object newValue);
}
