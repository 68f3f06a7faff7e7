package app.ui.attrs;

// Attribute id sets as compiled into the app's resources.
public abstract class ThemeAttrs {
    /**
     * Each value must match the app's built resources; changing one points at a different
     * attribute.
     */
    public static final int[] LAYOUT_ATTRS = {2130969221, 2130969666};
    public static final int[] DRAWER_ATTRS = {16842931, 2130969234, 2130969235, 2130969236, 2130969288, 2130969299, 2130969300};
}
