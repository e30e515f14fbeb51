package app.preview;

import androidx.lifecycle.ViewModelProvider;

import org.kodein.di.TypeReference;

/**
 * Kodein type token for ViewModelProvider.Factory, the bound type of the "Camera"-tagged binding.
 */
public final class ViewModelFactoryTypeToken extends TypeReference<ViewModelProvider.Factory> {



}
