package app.signin;

import android.content.res.Resources;

import bi.e0_2;

/**
 * Looked up untagged by SignInFactoryLambda for the resources argument.
 */
public final class ResourcesToken
  extends e0_2<Resources>
{
}
