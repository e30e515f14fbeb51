/*
 * Type token for looking up the "VideoDetails"-tagged ViewModelProvider.Factory.
 */
package app.cache.download;

import androidx.lifecycle.ViewModelProvider;

import org.kodein.di.TypeReference;

public final class ViewModelFactoryLookupToken extends TypeReference<ViewModelProvider.Factory> {}
