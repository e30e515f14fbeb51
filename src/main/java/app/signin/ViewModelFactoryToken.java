/*
 * Kodein type token capturing ViewModelProvider.Factory, used here to bind the sign-in factory.
 */
package app.signin;

import androidx.lifecycle.ViewModelProvider;

import org.kodein.di.TypeReference;

public final class ViewModelFactoryToken
  extends TypeReference<ViewModelProvider.Factory>
{
}
