/*
 * Holds the six collaborators HomeViewModel needs and passes them to a new HomeViewModel each time
 * createViewModel is called. HomeFactoryCreator builds this provider from Kodein, and
 * HomeModuleBuilder binds it as the "Home"-tagged factory. The fragment therefore never constructs
 * the view model or its dependencies itself.
 */
package app.home;

import analytics.FirebaseLogger;

import android.content.res.Resources;

import com.misato.feature.main.ui.home.HomeViewModel;

import app.viewmodel.BaseViewModelFactory;

import format.PreviewFormatter;

import kotlin.jvm.internal.Intrinsics;

import app.calverel.CalverelSettings;

import user.repository.UserRepository;

public final class HomeViewModelProvider extends BaseViewModelFactory<HomeViewModel> {
    private final HomeRouter router;
    private final UserRepository useCase;
    private final PreviewFormatter mapper;
    private final Resources resources;
    private final CalverelSettings sharedPreferencesHelper;
    private final FirebaseLogger firebaseLogger;

    public HomeViewModelProvider(
            HomeRouter router,
            UserRepository useCase,
            PreviewFormatter mapper,
            Resources resources,
            CalverelSettings sharedPreferencesHelper,
            FirebaseLogger firebaseLogger) {
        // Every argument is checked before any field is assigned. A null dependency therefore
        // fails here, naming its parameter, rather than later inside the view model.
        Intrinsics.checkParameterIsNotNull(router, "router");
        Intrinsics.checkParameterIsNotNull(useCase, "useCase");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        Intrinsics.checkParameterIsNotNull(sharedPreferencesHelper, "sharedPreferencesHelper");
        Intrinsics.checkParameterIsNotNull(firebaseLogger, "firebaseLogger");
        this.router = router;
        this.useCase = useCase;
        this.mapper = mapper;
        this.resources = resources;
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        this.firebaseLogger = firebaseLogger;
    }
    @Override
    public HomeViewModel createViewModel() {
        // Creates a new view model per call, while every view model made by this provider shares
        // the same six collaborator instances.
        return new HomeViewModel(router, useCase, mapper, resources, sharedPreferencesHelper, firebaseLogger);
    }

}
