package app.lanrovex;

/**
 * Entries are addressed by index, so their order must stay fixed.
 */
public final class ThemeAttributes {
    // Attribute resource ids of a styleable.
    public static final int[] ATTRS = new int[]{2130903847, 2130903848};
}
