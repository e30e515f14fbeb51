/*
 * Checkbox that can tint its button from theme colors. The constructor wraps the context in a
 * themed one, applies any explicit buttonTint attribute, reads the useMaterialThemeColors flag,
 * then recycles the attributes. When the view attaches with the flag on and no tint set, it
 * applies a four-state tint list, built once from the activated, on-surface and surface colors and
 * then cached.
 */
package app.ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import app.resources.TextProvider;
import app.resources.StyleIds;

import com.google.android.material.internal.ThemeEnforcement;

import com.misato.R;

import com.google.android.material.resources.MaterialResources;

import theme.ContextThemes;

import com.google.android.material.color.MaterialColors;

public class MaterialCheckBox extends AppCompatCheckBox {

    private static final int defaultStyleRes;
    private static final int[][] tintStates;
    private ColorStateList materialTintList;
    private boolean useMaterialThemeColors;

    public MaterialCheckBox(final Context context, final AttributeSet attrs) {
        this(context, attrs, TextProvider.checkboxStyle);
    }

    public MaterialCheckBox(final Context context, final AttributeSet set, final int defStyleAttr) {
        // The themed context must exist before super runs, so it is built inside the call;
        // getContext then returns that themed context.
        super(ContextThemes.createThemedContext(context, set, defStyleAttr, MaterialCheckBox.defaultStyleRes), set, defStyleAttr);
        final Context context2 = this.getContext();
        final TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context2, set, R.styleable.MaterialCheckBox, defStyleAttr, MaterialCheckBox.defaultStyleRes);
        if (attributes.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(context2, attributes, R.styleable.MaterialCheckBox_buttonTint));
        }
        this.useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
        // The TypedArray goes back to the pool here, so every attribute read must come before this
        // line.
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built only on the first call and then reused, so the theme colors are read
        // once per view.
        if (this.materialTintList == null) {
            final int c = MaterialColors.getColor(this, TextProvider.colorControlActivated);
            final int c2 = MaterialColors.getColor(this, TextProvider.colorOnSurface);
            final int c3 = MaterialColors.getColor(this, TextProvider.colorSurface);
            final int length = MaterialCheckBox.tintStates.length;
            // The length follows tintStates, which has four entries, so indexes 0 to 3 are filled
            // below.
            final int[] array = new int[length];
            // array[i] pairs with tintStates[i]. The first entry lays the activated color over the
            // surface at full alpha, the second lays on-surface at 0.54, and the last two lay
            // on-surface at 0.38.
            array[0] = MaterialColors.layer(c3, c, 1.0f);
            array[1] = MaterialColors.layer(c3, c2, 0.54f);
            array[2] = MaterialColors.layer(c3, c2, 0.38f);
            array[3] = MaterialColors.layer(c3, c2, 0.38f);
            this.materialTintList = new ColorStateList(MaterialCheckBox.tintStates, array);
        }
        return this.materialTintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors) {
            // Theme colors apply only when no tint came from buttonTint or an earlier call, so an
            // explicit tint takes precedence.
            if (CompoundButtonCompat.getButtonTintList(this) == null) {
                this.setUseMaterialThemeColors(true);
            }
        }
    }

    public void setUseMaterialThemeColors(final boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false sets the tint to null, which clears any tint rather than restoring an
        // earlier one.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? this.getMaterialThemeColorsTintList() : null);
    }

    static {
        defaultStyleRes = StyleIds.Widget_MaterialCheckBox;
        // Four state sets, each holding the plain or negated form of two state attributes; a
        // negative entry means that state must be absent, and the order must match the color
        // array.
        tintStates = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};
    }
}
