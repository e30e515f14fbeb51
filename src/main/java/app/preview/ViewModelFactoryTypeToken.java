package app.preview;

import androidx.lifecycle.ViewModelProvider;

import bi.e0_2;

/**
 * Keeps ViewModelProvider.Factory as a superclass type argument visible at runtime.
 */
public final class ViewModelFactoryTypeToken extends e0_2<ViewModelProvider.Factory> {



}
