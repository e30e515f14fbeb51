package app.signin;

import androidx.lifecycle.ViewModelProvider;

import bi.e0_2;

/**
 * Same type argument as ViewModelProviderFactoryToken; configure binds the factory with this one.
 */
public final class ViewModelFactoryToken
  extends e0_2<ViewModelProvider.Factory>
{
}
