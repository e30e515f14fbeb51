/*
 * Factory that hands the same four injected dependencies to every GiveFeedbackViewModel it builds.
 */
package app.feedback;

import android.content.res.Resources;

import app.userprofile.UserProfileUseCase;

import com.misato.feature.main.ui.userProfile.editProfile.giveFeedback.GiveFeedbackViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.BaseViewModelFactory;

import analytics.FirebaseLogger;

public final class GiveFeedbackViewModelProvider extends BaseViewModelFactory<GiveFeedbackViewModel> {

    private final GiveFeedbackRouter router;
    private final Resources resources;
    private final UserProfileUseCase useCase;
    private final FirebaseLogger firebaseLogger;

    /**
     * The null checks run here, so a missing dependency fails when the factory is built rather
     * than when a view model is first requested.
     */
    public GiveFeedbackViewModelProvider(GiveFeedbackRouter router, Resources resources, UserProfileUseCase useCase, FirebaseLogger firebaseLogger) {
        super();
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(firebaseLogger, "firebaseLogger");
        this.router = router;
        this.resources = resources;
        this.useCase = useCase;
        this.firebaseLogger = firebaseLogger;
    }

    /**
     * Builds a new view model on each call; the router, resources, use case and logger instances
     * are shared by all of them.
     */
    @Override
    public GiveFeedbackViewModel createViewModel() {
        return new GiveFeedbackViewModel(this.router, this.resources, this.useCase, this.firebaseLogger);
    }

}
