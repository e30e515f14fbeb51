package app.signin;

import app.analytics.FirebaseLogger;

import bi.e0_2;

/**
 * Looked up untagged by SignInFactoryLambda for the logger argument.
 */
public final class FirebaseLoggerToken
  extends e0_2<FirebaseLogger>
{
}
