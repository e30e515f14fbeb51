/*
 * StringProvider whose value comes from ContextValues.read on the first getValue call.
 */
package strings;

import android.content.Context;

import util.ContextValues;

/**
 * Reads the value from the context once and caches it.
 */
public class LazyStringProvider implements StringProvider {

	/**
	 * The separate loaded flag marks a null result as loaded too, so a null is never read again.
	 */
	private boolean loaded = false;
	private String cachedValue;

	private final Context context;

	public LazyStringProvider(Context context) {
		this.context = context;
	}

	@Override
	public String getValue() {
		if (!loaded) {
			cachedValue = ContextValues.read(context);
			loaded = true;
		}
		return cachedValue != null ? cachedValue : null;
	}

}
