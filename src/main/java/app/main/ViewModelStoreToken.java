package app.main;

import androidx.lifecycle.ViewModelProvider;

import bi.e0_2;

/**
 * Key for the Factory bound with tag "Main".
 */
public final class ViewModelStoreToken extends e0_2<ViewModelProvider.Factory> {
}
