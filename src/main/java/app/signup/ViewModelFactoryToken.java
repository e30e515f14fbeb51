/*
 * Kodein type token for ViewModelProvider.Factory, used when binding it.
 */
package app.signup;

import androidx.lifecycle.ViewModelProvider;

import org.kodein.di.TypeReference;

public final class ViewModelFactoryToken extends TypeReference<ViewModelProvider.Factory> {
}
