/*
 * Holds one constant array of 22 attribute ids. Code that reads the array by index depends on this
 * order.
 */
package widget;

public abstract class ThemeAttrs {

    public static final int[] styleableIds = new int[]{16842996, 16842997, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892,
            2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899,
            2130969900, 2130969901, 2130969902, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907};
}
