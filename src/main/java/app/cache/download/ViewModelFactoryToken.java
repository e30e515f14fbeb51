/*
 * Type token naming ViewModelProvider.Factory as the bound type under tag "VideoDetails".
 */
package app.cache.download;

import androidx.lifecycle.ViewModelProvider;

import org.kodein.di.TypeReference;

public final class ViewModelFactoryToken extends TypeReference<ViewModelProvider.Factory> {}
