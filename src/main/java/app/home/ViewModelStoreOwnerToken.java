/*
 * Captures ViewModelProvider.Factory, the same type as StoreOwnerToken, so the lookup finds that
 * binding.
 */
package app.home;

import androidx.lifecycle.ViewModelProvider;

import org.kodein.di.TypeReference;

public final class ViewModelStoreOwnerToken extends TypeReference<ViewModelProvider.Factory> {

}
