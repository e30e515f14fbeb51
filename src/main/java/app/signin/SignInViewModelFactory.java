/*
 * Holds the four sign-in dependencies and passes them to a new SignInViewModel each time
 * createViewModel runs.
 */
package app.signin;

import android.content.res.Resources;

import analytics.FirebaseLogger;
import app.domain.SplashUseCase;
import app.viewmodel.BaseViewModelFactory;

import com.misato.feature.main.ui.signIn.SignInViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SignInViewModelFactory
  extends BaseViewModelFactory<SignInViewModel>
{
  private final SignInRouter router;
  private final Resources resources;
  private final SplashUseCase useCase;
  private final FirebaseLogger firebaseLogger;

  /**
   * The parameter order differs from the field order, and SignInFactoryLambda passes router, use
   * case, resources, logger to match it. Any null argument throws before a field is set.
   */
  public SignInViewModelFactory(SignInRouter router, SplashUseCase useCase, Resources resources, FirebaseLogger firebaseLogger)
  {
    Intrinsics.checkNotNullParameter(router, "router");
    Intrinsics.checkNotNullParameter(useCase, "useCase");
    Intrinsics.checkNotNullParameter(resources, "resources");
    Intrinsics.checkNotNullParameter(firebaseLogger, "firebaseLogger");
    this.router = router;
    this.useCase = useCase;
    this.resources = resources;
    this.firebaseLogger = firebaseLogger;
  }

  @Override
  public SignInViewModel createViewModel()
  {
    // Every view model built here shares the same dependency instances.
    return new SignInViewModel(this.router, this.useCase, this.resources, this.firebaseLogger);
  }
}
