/*
 * Kodein type token capturing ViewModelProvider.Factory, used here to look up the sign-in factory.
 */
package app.signin;

import androidx.lifecycle.ViewModelProvider;

import org.kodein.di.TypeReference;

public final class ViewModelProviderFactoryToken
  extends TypeReference<ViewModelProvider.Factory>
{
}
