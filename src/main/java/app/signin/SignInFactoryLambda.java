/*
 * Kodein provider body that builds a SignInViewModelFactory from four instances looked up in the
 * container. A single stateless INSTANCE is reused for every call.
 */
package app.signin;

import org.kodein.di.TypesKt;

import org.kodein.di.bindings.NoArgBindingKodein;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SignInFactoryLambda
  extends Lambda<SignInViewModelFactory>
  implements Function1<NoArgBindingKodein<? extends Object>, SignInViewModelFactory>
{
  public static final SignInFactoryLambda INSTANCE = new SignInFactoryLambda();

  SignInFactoryLambda()
  {
    super(1);
  }

  @Override
  public final SignInViewModelFactory invoke(NoArgBindingKodein<? extends Object> receiver)
  {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    // The lookups follow the constructor's parameter order: router, use case, resources, logger.
    // Each lookup fails inside Kodein if no binding exists for its type.
    return new SignInViewModelFactory(receiver.getDkodein().Instance(TypesKt.TT(new SignInRouterToken()), null), receiver.getDkodein().Instance(TypesKt.TT(new UseCaseToken()), null),
        receiver.getDkodein().Instance(TypesKt.TT(new ResourcesToken()), null), receiver.getDkodein().Instance(TypesKt.TT(new FirebaseLoggerToken()), null));
  }
}
