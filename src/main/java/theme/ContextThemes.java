/*
 * Builds a Context for a view from two attribute lookups. The style attribute gives a theme
 * overlay wrapped around the context, then a theme from android:theme or the provider's theme
 * attribute is layered on top. createThemedContext drives both private helpers, each of which
 * reads one TypedArray and recycles it.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.resources.TextProvider;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Wraps a context in the theme overlay resolved from a view's style attributes.
 */
public class ContextThemes {

	private static final int[] THEME_ATTRS = new int[] {
			android.R.attr.theme, TextProvider.THEME_STYLE_ATTR };
	private static final int[] STYLE_ATTRS = new int[] {
			TextProvider.STYLE_ATTR };


	private static int resolveThemeStyle(Context context, AttributeSet attrs) {
		final TypedArray a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
		// android:theme
		int style = a.getResourceId(0, 0);
		final int styleId = a.getResourceId(1, 0);
		// android:theme wins; the second attribute counts only when android:theme is unset, and 0
		// means neither is set.
		if (style == 0) style = styleId;
		a.recycle();
		return style;
	}

	private static int resolveStyleAttr(Context context, AttributeSet attrs,
										int defStyleAttr, int defStyleRes) {
		// defStyleAttr and defStyleRes supply the value when the view's own attributes don't set
		// it.
		final TypedArray a = context.obtainStyledAttributes(attrs, STYLE_ATTRS,
				defStyleAttr, defStyleRes);
		final int style = a.getResourceId(0, 0);
		a.recycle();
		return style;
	}


	public static Context createThemedContext(Context context, AttributeSet attrs,
											   int defStyleAttr, int defStyleRes) {

		int themeStyle = resolveStyleAttr(context, attrs, defStyleAttr, defStyleRes);
		// A context that already wraps this same theme is returned unchanged rather than wrapped
		// again.
		final boolean sameTheme = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeStyle;

		// A style of 0 means no overlay, so the original context is returned and the android:theme
		// step is skipped.
		if (themeStyle != 0 && !sameTheme) {

			Context themedContext = new ContextThemeWrapper(context, themeStyle);

			// Also apply a theme set directly in the attributes, resolved against the original context
			int themeResId = resolveThemeStyle(context, attrs);
			if (themeResId != 0) {
				// force true lets this theme override values already set by the overlay.
				themedContext.getTheme().applyStyle(themeResId, true);
			}

			return themedContext;
		}

		return context;

	}

}
