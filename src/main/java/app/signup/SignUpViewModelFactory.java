/*
 * Holds the five sign-up dependencies resolved by Kodein and hands them to each SignUpViewModel it
 * creates. It serves as the factory that the fragment's ViewModelProvider uses.
 */
package app.signup;

import android.content.res.Resources;

import analytics.FirebaseLogger;
import app.domain.SplashUseCase;
import app.viewmodel.BaseViewModelFactory;
import app.userdata.UserDataMapper;

import com.misato.feature.main.ui.signup.SignUpViewModel;

public final class SignUpViewModelFactory extends BaseViewModelFactory<SignUpViewModel> {

    private final SignUpRouter router;
    private final UserDataMapper localMapper;
    private final SplashUseCase useCase;
    private final Resources resources;
    private final FirebaseLogger firebaseLogger;

    public SignUpViewModelFactory(
        SignUpRouter router,
        UserDataMapper localMapper,
        SplashUseCase useCase,
        Resources resources,
        FirebaseLogger firebaseLogger
    ) {
        super();
        this.router = router;
        this.localMapper = localMapper;
        this.useCase = useCase;
        this.resources = resources;
        this.firebaseLogger = firebaseLogger;
    }
    /**
     * Get ViewModel instance
     *
     * @return view model
     */
    @Override
    public SignUpViewModel createViewModel() {
        // Builds a new instance on each call, and all instances share the same router, mapper, use
        // case, resources and logger. The argument order must match SignUpViewModel's constructor.
        return new SignUpViewModel(router, localMapper, useCase, resources, firebaseLogger);
    }
}
