package app.preview;

import androidx.lifecycle.ViewModelProvider;

import org.kodein.di.TypeReference;

/**
 * Kodein type token for ViewModelProvider.Factory, used to look up the "Camera"-tagged factory.
 */
public final class ViewModelProviderFactoryToken extends TypeReference<ViewModelProvider.Factory> {



}
