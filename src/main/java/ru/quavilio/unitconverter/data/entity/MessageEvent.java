/*
 * Immutable event carrying one integer code. The MSG constants name the codes from -1 to 10, but
 * the constructor accepts any int. Events are compared and hashed by that code alone.
 */
package ru.quavilio.unitconverter.data.entity;

import java.util.Arrays;

import records.RecordBase;

public final class MessageEvent extends RecordBase {
    public static final int MSG_NONE = -1;
    public static final int MSG_LOCK_DRAWER = 0;
    public static final int MSG_UNLOCK_DRAWER = 1;
    public static final int MSG_SHOW_BANNER = 2;
    public static final int MSG_HIDE_BANNER = 3;
    public static final int MSG_SHOW_DRAWER = 4;
    public static final int MSG_CLOSE_PREMIUM = 5;
    public static final int MSG_REQUEST_PRICES = 6;
    public static final int MSG_BUY_PREMIUM_WEEKLY = 7;
    public static final int MSG_BUY_PREMIUM_YEARLY = 8;
    public static final int MSG_BUY_PREMIUM_ONE_TIME = 9;
    public static final int MSG_DEACTIVATE_PREMIUM = 10;

    private final int id;

    public MessageEvent(int id) {
        this.id = id;
    }
    public int id() {
        return this.id;
    }
    @Override
    public final boolean equals(Object object) {
        boolean result = false;
        if (object != null) {
            Class otherClass = object.getClass();
            // Only the exact MessageEvent class can match. The ids are boxed and compared with
            // Arrays.equals, which comes down to comparing the two ints.
            if (MessageEvent.class == otherClass) {
                MessageEvent that = (MessageEvent) object;
                result = Arrays.equals(new Object[]{this.id}, new Object[]{that.id});
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + Integer.hashCode(this.id);
        // Mixing in the class hash makes the result differ from a plain hash of the id, while
        // equal ids still give equal hashes.
        result = 31 * result + MessageEvent.class.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "MessageEvent[id=" + this.id + "]";
    }
}
