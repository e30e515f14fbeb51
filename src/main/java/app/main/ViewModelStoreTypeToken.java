/*
 * Type key the MainView provider uses to fetch the "Main" factory.
 */
package app.main;

import androidx.lifecycle.ViewModelProvider;

import org.kodein.di.TypeReference;

public final class ViewModelStoreTypeToken extends TypeReference<ViewModelProvider.Factory> {
}
