package app.main;

import androidx.lifecycle.ViewModelProvider;

import bi.e0_2;

/**
 * Key for the Factory. The lookup must use the "Main" tag it was bound with.
 */
public final class ViewModelStoreTypeToken extends e0_2<ViewModelProvider.Factory> {
}
