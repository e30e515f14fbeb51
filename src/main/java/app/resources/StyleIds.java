/*
 * Holds the default checkbox style resource id for widget code.
 */
package app.resources;

import com.misato.R;

/**
 * Default widget styles.
 */
public final class StyleIds {
    public static final int Widget_MaterialCheckBox = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;

    private StyleIds() {
    }
}
