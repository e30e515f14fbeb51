/*
 * Bound type of the "Main"-tagged factory binding in VmModuleConfig.
 */
package app.main;

import androidx.lifecycle.ViewModelProvider;

import org.kodein.di.TypeReference;

public final class ViewModelStoreToken extends TypeReference<ViewModelProvider.Factory> {
}
