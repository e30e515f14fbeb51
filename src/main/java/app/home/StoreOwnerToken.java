/*
 * Captures ViewModelProvider.Factory; HomeModuleBuilder binds the "Home" factory under this token.
 */
package app.home;

import androidx.lifecycle.ViewModelProvider;

import org.kodein.di.TypeReference;

public final class StoreOwnerToken extends TypeReference<ViewModelProvider.Factory> {

}
