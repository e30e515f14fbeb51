package app.resources;

import com.misato.R;

/**
 * Theme attribute ids read by MaterialCheckBox and ContextThemes.
 */
public final class TextProvider {
    public static final int checkboxStyle = R.attr.checkboxStyle;
    public static final int colorControlActivated = R.attr.colorControlActivated;
    public static final int colorOnSurface = R.attr.colorOnSurface;
    public static final int colorSurface = R.attr.colorSurface;
    /** The app's own theme attribute, read after android:theme. */
    public static final int THEME_STYLE_ATTR = R.attr.theme;
    /** The theme overlay a widget style names. */
    public static final int STYLE_ATTR = R.attr.materialThemeOverlay;

    private TextProvider() {
    }
}
