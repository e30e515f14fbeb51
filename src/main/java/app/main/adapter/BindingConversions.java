/*
 * Supplies static converters that data binding can apply to turn a string or boolean into a View
 * visibility constant.
 */
package app.main.adapter;

import android.view.View;

import androidx.databinding.BindingConversion;

public final class BindingConversions {
    static {
        new BindingConversions();
    }

    private BindingConversions() {
    }

    /**
     * Null or zero-length text yields GONE; any other text, even a single space, yields VISIBLE.
     */
    @BindingConversion
    public static final int stringToVisibility(String text) {
        return text == null || text.length() <= 0 ? View.GONE : View.VISIBLE;
    }

    @BindingConversion
    public static final int booleanToVisibility(boolean z) {
        return z ? View.VISIBLE : View.GONE;
    }

    /**
     * False returns INVISIBLE rather than GONE, so the hidden view still takes up its layout
     * space.
     */
    public static final int booleanToInvisibility(boolean z) {
        return z ? View.VISIBLE : View.INVISIBLE;
    }
}
