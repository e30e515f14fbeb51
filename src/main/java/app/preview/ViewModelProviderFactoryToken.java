package app.preview;

import androidx.lifecycle.ViewModelProvider;

import bi.e0_2;

/**
 * Same type argument as ViewModelFactoryTypeToken, declared as a separate class.
 */
public final class ViewModelProviderFactoryToken extends e0_2<ViewModelProvider.Factory> {



}
