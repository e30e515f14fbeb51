package themecolors;

import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

/**
 * Colours taken from the theme of a view's context.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The colour the view's theme gives the attribute; throws when the theme does not set it. */
    public static int getColor(View view, int colorAttribute) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(colorAttribute, value, true)) {
            throw new IllegalArgumentException("The theme of " + view.getClass().getSimpleName()
                    + " has no value for attribute " + view.getResources().getResourceName(colorAttribute));
        }
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }

    /** overlay, with its alpha scaled by overlayAlpha, drawn over background. */
    public static int compositeColor(int background, int overlay, float overlayAlpha) {
        int alpha = Math.round(android.graphics.Color.alpha(overlay) * overlayAlpha);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, alpha), background);
    }
}
