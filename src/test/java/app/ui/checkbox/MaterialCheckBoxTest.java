/*
 * Checks MaterialCheckBox's theme tint under the light Material theme. With theme colors on, the
 * checked enabled state takes colorControlActivated. The unchecked enabled state is colorOnSurface
 * at 54% over colorSurface, compared on the red channel. With theme colors off, the button tint
 * list is null.
 */
package app.ui.checkbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.widget.CompoundButtonCompat;

import com.misato.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialCheckBoxTest {

    @Test
    public void themeColorsTintCheckedInTheActivatedColourAndUncheckedInFadedOnSurface() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);
        MaterialCheckBox box = new MaterialCheckBox(context, null);

        box.setUseMaterialThemeColors(true);
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(box);
        int activated = themeColor(box, R.attr.colorControlActivated);
        int onSurface = themeColor(box, R.attr.colorOnSurface);
        int surface = themeColor(box, R.attr.colorSurface);
        assertEquals(activated, tint.getColorForState(new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, 0));
        int unchecked = tint.getColorForState(new int[]{android.R.attr.state_enabled}, 0);
        // Example: an onSurface red of 0 over a surface red of 255 gives 0 * 0.54 + 255 * 0.46 =
        // 117.3, which rounds to 117. The delta of 1 absorbs rounding inside the blend.
        assertEquals(Math.round(Color.red(onSurface) * 0.54f + Color.red(surface) * 0.46f), Color.red(unchecked), 1);

        box.setUseMaterialThemeColors(false);
        assertNull(CompoundButtonCompat.getButtonTintList(box));
    }

    /**
     * resolveAttribute with resolveRefs set to true follows references to the final value, whose
     * data field holds the packed color when the attribute is a color.
     */
    private static int themeColor(MaterialCheckBox box, int attr) {
        TypedValue value = new TypedValue();
        box.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
