// Stand-in for com.google.android.material.internal.ThemeEnforcement (Material Components), which is
// not served on Maven Central. Only obtainStyledAttributes, without Material's theme checks.
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ThemeEnforcement {
    private ThemeEnforcement() {
    }

    public static TypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs,
            int defStyleAttr, int defStyleRes, int... textAppearanceResIndices) {
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }
}
