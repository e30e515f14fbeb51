/*
 * Second ViewModelProvider.Factory type token, used when looking the factory up.
 */
package app.signup;

import androidx.lifecycle.ViewModelProvider;

import org.kodein.di.TypeReference;

public final class ViewModelFactoryTokenAlt extends TypeReference<ViewModelProvider.Factory> {
}
