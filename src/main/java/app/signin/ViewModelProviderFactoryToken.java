package app.signin;

import androidx.lifecycle.ViewModelProvider;

import bi.e0_2;

/**
 * Same type argument as ViewModelFactoryToken; used for the tagged factory lookup.
 */
public final class ViewModelProviderFactoryToken
  extends e0_2<ViewModelProvider.Factory>
{
}
