/*
 * Three placement values, outside, inside and middle, with no behavior attached.
 */
package widget;

public enum Placement {
    OUTSIDE,
    INSIDE,
    MIDDLE
}
