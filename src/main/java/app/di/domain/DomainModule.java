package app.di.domain;

import android.content.Context;

import app.account.AccountStore;
import app.auth.mapper.AuthMapper;
import app.auth.mapper.AuthMapperImpl;
import app.di.AccountModule;
import app.domain.AuthUserInteractor;
import app.domain.SplashUseCase;
import app.localdb.LocalDatabaseModule;
import app.network.NetworkModule;
import app.registry.CacheRegistry;
import app.registry.RuntimeSource;
import app.remote.userprofile.UserApi;
import app.session.data.Store;
import app.settings2.BasePreferences;
import app.settings2.UnitsPreferences;
import app.user.UserDataStore;
import app.user.mapper.UserDataMapper;
import app.user.mapper.UserDataMapperImpl;
import app.userprofile.UserProfileInteractor;
import app.userprofile.UserProfileUseCase;
import app.video.VideoRepository;
import app.video.VideosGateway;
import app.videopreview.VideoDataMapper;
import app.videopreview.VideoPreviewSource;
import remote.auth.AuthRepository;
import user.repository.GatewayUserRepository;
import user.repository.UserRepository;
import video.preview.VideoPreviewInteractor;
import video.preview.VideoPreviewRepository;
import video.upload.VideosRepository;

import org.kodein.di.Kodein;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.Provider;

import nav.NavDestination.NavScreen;

/**
 * App concrete module for DI.
 *
 */
public final class DomainModule extends NavScreen {

    /**
     * Single shared instance; the constructor is private so it cannot be created anywhere else.
     */
    public static final DomainModule INSTANCE = new DomainModule();

    private DomainModule() {
    }

    @Override
    public String getRoute() {
        // Fixed route key for this module; changing it changes how it is looked up as a NavScreen.
        return "DomainModule";
    }

    /**
     * Every factory lambda runs only when its type is first requested, not during configure. So
     * the order of the register calls below does not limit what they can resolve. AuthRepository,
     * AccountStore, VideosRepository, Store, UserApi, UserDataStore and Context are requested but
     * not bound in this class. They must come from the included modules or another loaded module,
     * or resolution fails when first requested.
     */
    @Override
    public void configure(Kodein.Builder applyModule) {
        applyModule.importAll(new Kodein.Module[]{NetworkModule.INSTANCE.createModule()}, false);
        applyModule.importAll(new Kodein.Module[]{LocalDatabaseModule.INSTANCE.toDestination()}, false);
        applyModule.importAll(new Kodein.Module[]{AccountModule.instance.createModule()}, false);

        registerSessionModule(applyModule);
        registerUserModule(applyModule);
        registerUploadModule(applyModule);
        registerProfileModule(applyModule);
        registerNetworkModule(applyModule);
        registerPlaybackModule(applyModule);
        registerSettingsModule(applyModule);
        registerVideoModule(applyModule);
        registerStorageModule(applyModule);
    }

    private void registerSessionModule(Kodein.Builder applyModule) {
        Kodein.Builder.TypeBinder bind = applyModule.Bind(TypesKt.TT(new TypeReference<SplashUseCase>() {
        }), null, null);
        // Dependencies are resolved repository, store, mapper, but the constructor takes
        // repository, mapper, store. Match arguments by type, not by position.
        bind.with(new Provider<>(applyModule.getContextType(), TypesKt.TT(new TypeReference<AuthUserInteractor>() {
        }), (scope) -> {
            // dependencies are resolved in this order before construction
            AuthRepository authRepository = scope.getDkodein().Instance(TypesKt.TT(new TypeReference<AuthRepository>() {
            }), null);
            AccountStore accountStore = scope.getDkodein().Instance(TypesKt.TT(new TypeReference<AccountStore>() {
            }), null);
            AuthMapper authMapper = scope.getDkodein().Instance(TypesKt.TT(new TypeReference<AuthMapper>() {
            }), null);
            return new AuthUserInteractor(authRepository, authMapper, accountStore);
        }));
        Kodein.Builder.TypeBinder bind1 = applyModule.Bind(TypesKt.TT(new TypeReference<VideoPreviewRepository>() {
        }), null, null);
        bind1.with(new Provider<>(applyModule.getContextType(), TypesKt.TT(new TypeReference<VideoPreviewInteractor>() {
        }), (scope) -> {
            // VideoRepository resolves to the VideosGateway bound in registerPlaybackModule, so
            // building this interactor also builds that gateway and its dependencies.
            return new VideoPreviewInteractor(scope.getDkodein().Instance(TypesKt.TT(new TypeReference<VideoRepository>() {
            }), null));
        }));
    }

    private void registerProfileModule(Kodein.Builder applyModule) {
        Kodein.Builder.TypeBinder bind = applyModule.Bind(TypesKt.TT(new TypeReference<UserDataMapper>() {
        }), null, null);
        bind.with(new Provider<>(applyModule.getContextType(), TypesKt.TT(new TypeReference<UserDataMapperImpl>() {
        }), (scope) -> {
            return new UserDataMapperImpl();
        }));
    }

    private void registerNetworkModule(Kodein.Builder applyModule) {
        Kodein.Builder.TypeBinder bind = applyModule.Bind(TypesKt.TT(new TypeReference<UserRepository>() {
        }), null, null);
        bind.with(new Provider<>(applyModule.getContextType(), TypesKt.TT(new TypeReference<GatewayUserRepository>() {
        }), (scope) -> {
            // Shares the VideoRepository binding, so it depends on the same VideosGateway chain.
            return new GatewayUserRepository(scope.getDkodein().Instance(TypesKt.TT(new TypeReference<VideoRepository>() {
            }), null));
        }));
    }

    private void registerStorageModule(Kodein.Builder applyModule) {
        final Kodein.Builder.TypeBinder bind = applyModule.Bind(TypesKt.TT(new TypeReference<BasePreferences>() {
        }), null, null);
        // Needs a Context binding from outside this class.
        bind.with(new Provider<>(applyModule.getContextType(), TypesKt.TT(new TypeReference<UnitsPreferences>() {
        }), (scope) -> new UnitsPreferences(scope.getDkodein().Instance(TypesKt.TT(new TypeReference<Context>() {
        }), null))));
    }

    private void registerPlaybackModule(Kodein.Builder applyModule) {
        Kodein.Builder.TypeBinder bind = applyModule.Bind(TypesKt.TT(new TypeReference<VideoRepository>() {
        }), null, null);
        // Depends on three bindings made in this class: BasePreferences resolves to
        // UnitsPreferences, VideoPreviewSource to VideoDataMapper, and RuntimeSource to
        // CacheRegistry.
        bind.with(new Provider<>(applyModule.getContextType(), TypesKt.TT(new TypeReference<VideosGateway>() {
        }), (scope) -> {
            // dependencies are resolved in this order before construction
            VideosRepository videosRepository = scope.getDkodein().Instance(TypesKt.TT(new TypeReference<VideosRepository>() {
            }), null);
            VideoPreviewSource videoPreviewSource = scope.getDkodein().Instance(TypesKt.TT(new TypeReference<VideoPreviewSource>() {
            }), null);
            RuntimeSource cacheManager = scope.getDkodein().Instance(TypesKt.TT(new TypeReference<RuntimeSource>() {
            }), null);
            Store store = scope.getDkodein().Instance(TypesKt.TT(new TypeReference<Store>() {
            }), null);
            BasePreferences basePreferences = scope.getDkodein().Instance(TypesKt.TT(new TypeReference<BasePreferences>() {
            }), null);
            AccountStore accountStore = scope.getDkodein().Instance(TypesKt.TT(new TypeReference<AccountStore>() {
            }), null);
            // Constructor order puts basePreferences before store, unlike the resolution order
            // above.
            return new VideosGateway(
                    videosRepository,
                    videoPreviewSource,
                    cacheManager,
                    basePreferences,
                    store,
                    accountStore
            );
        }));
    }

    private void registerSettingsModule(Kodein.Builder applyModule) {
        Kodein.Builder.TypeBinder bind = applyModule.Bind(TypesKt.TT(new TypeReference<VideoPreviewSource>() {
        }), null, null);
        bind.with(new Provider<>(applyModule.getContextType(), TypesKt.TT(new TypeReference<VideoDataMapper>() {
        }), (scope) -> {
            return new VideoDataMapper();
        }));
    }

    private void registerUserModule(Kodein.Builder applyModule) {
        Kodein.Builder.TypeBinder bind = applyModule.Bind(TypesKt.TT(new TypeReference<AuthMapper>() {
        }), null, null);
        bind.with(new Provider<>(applyModule.getContextType(), TypesKt.TT(new TypeReference<AuthMapperImpl>() {
        }), (scope -> new AuthMapperImpl())));
    }

    private void registerUploadModule(Kodein.Builder applyModule) {
        applyModule.Bind(TypesKt.TT(new TypeReference<UserProfileUseCase>() {
        }), null, null).with(
                new Provider<>(applyModule.getContextType(),
                        TypesKt.TT(new TypeReference<UserProfileInteractor>() {
                        }),
                        scope -> {
                            // UserDataMapper here resolves to the UserDataMapperImpl bound in
                            // registerProfileModule.
                            return new UserProfileInteractor(
                                    scope.getDkodein().Instance(TypesKt.TT(new TypeReference<AccountStore>() {
                                    }), null),
                                    scope.getDkodein().Instance(TypesKt.TT(new TypeReference<UserApi>() {
                                    }), null),
                                    scope.getDkodein().Instance(TypesKt.TT(new TypeReference<UserDataMapper>() {
                                    }), null),
                                    scope.getDkodein().Instance(TypesKt.TT(new TypeReference<UserDataStore>() {
                                    }), null),
                                    scope.getDkodein().Instance(TypesKt.TT(new TypeReference<Store>() {
                                    }), null)
                            );
                        }
                )
        );
    }

    private void registerVideoModule(Kodein.Builder applyModule) {
        final Kodein.Builder.TypeBinder bind = applyModule.Bind(TypesKt.TT(new TypeReference<RuntimeSource>() {
        }), null, null);
        // CacheRegistry takes no dependencies, so it can be built at any point.
        bind.with(new Provider<>(applyModule.getContextType(), TypesKt.TT(new TypeReference<CacheRegistry>() {
        }), (scope) -> new CacheRegistry()));
    }
}
