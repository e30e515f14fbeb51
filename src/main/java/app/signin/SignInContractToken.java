package app.signin;

import bi.e0_2;

/**
 * Used by configure to bind SignInContract with no tag.
 */
public final class SignInContractToken
  extends e0_2<SignInContract>
{
}
