package app.signin;

import bi.i0_2;

import ei.i_2;

import pe.Function1;

import qe.Intrinsics;
import qe.Lambda;

final class SignInFactoryLambda
  extends Lambda<SignInViewModelFactory>
  implements Function1<i_2<? extends Object>, SignInViewModelFactory>
{
  /**
   * Holds no state, so one shared instance serves every resolution.
   */
  public static final SignInFactoryLambda INSTANCE = new SignInFactoryLambda();

  SignInFactoryLambda()
  {
    super(1);
  }

  @Override
  public final SignInViewModelFactory u(i_2<? extends Object> receiver)
  {
    Intrinsics.f(receiver, "$receiver");
    // All four lookups pass a null tag, so each dependency must be bound untagged.
    return new SignInViewModelFactory(receiver.b().a(i0_2.a(new SignInRouterToken()), null), receiver.b().a(i0_2.a(new UseCaseToken()), null),
        receiver.b().a(i0_2.a(new ResourcesToken()), null), receiver.b().a(i0_2.a(new FirebaseLoggerToken()), null));
  }
}
