/*
 * Registers the app's domain-layer bindings with the dependency container. It first includes the
 * network, local database and account modules, then binds each interface to one concrete class
 * through a factory lambda. Each lambda resolves its constructor arguments from the container by
 * type only when it runs, not when it is registered. VideoRepository, bound to VideosGateway, is
 * the hub: the preview interactor and the user repository both take it, and it in turn needs the
 * preferences, preview-source and runtime-source bindings made here.
 */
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
import app.registry.RuntimeSource;
import app.registry.CacheRegistry;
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

import bindings.Definition;
import di.Module;
import di.TypeToken;
import di.TypeUtils;

import modules.ModuleProvider.NavScreen;

/**
 * App concrete module for DI.
 *
 */
public final class DomainModule extends NavScreen {

    /**
     * Single shared instance; the private constructor keeps other code from creating a second one,
     * so the module is reached through this field.
     */
    public static final DomainModule INSTANCE = new DomainModule();

    private DomainModule() {
    }

    @Override
    public String getRoute() {
        // Fixed name returned by the overridden route accessor.
        return "DomainModule";
    }

    @Override
    public void configure(Module.Builder applyModule) {
        // Included before this class's own bindings. Several factories below look up types this
        // class never binds (AuthRepository, AccountStore, Store, VideosRepository, UserApi,
        // UserDataStore, Context), so those have to be resolvable from the container when the
        // factory runs.
        applyModule.include(NetworkModule.INSTANCE.createModule(), false);
        applyModule.include(LocalDatabaseModule.INSTANCE.getModule(), false);
        applyModule.include(AccountModule.instance.createModule(), false);

        // Dependencies are looked up inside the factory lambdas, so the order of these calls is
        // not what makes the bindings available to one another.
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

    /**
     * Binds SplashUseCase to AuthUserInteractor, and VideoPreviewRepository to
     * VideoPreviewInteractor, which is built on the VideoRepository binding.
     */
    private void registerSessionModule(Module.Builder applyModule) {
        Module.Builder.Binding bind = applyModule.bind(TypeUtils.typeOf(new TypeToken<SplashUseCase>() {
        }), null, null);
        bind.add(new Definition<>(applyModule.primaryType(), TypeUtils.typeOf(new TypeToken<AuthUserInteractor>() {
        }), (scope) -> {
            // dependencies are resolved in this order before construction
            AuthRepository authRepository = scope.getKoin().get(TypeUtils.typeOf(new TypeToken<AuthRepository>() {
            }), null);
            AccountStore accountStore = scope.getKoin().get(TypeUtils.typeOf(new TypeToken<AccountStore>() {
            }), null);
            AuthMapper authMapper = scope.getKoin().get(TypeUtils.typeOf(new TypeToken<AuthMapper>() {
            }), null);
            // The constructor order differs from the lookup order: the mapper is the second
            // argument and the account store the third, so keep the arguments matched by type when
            // editing.
            return new AuthUserInteractor(authRepository, authMapper, accountStore);
        }));
        Module.Builder.Binding bind1 = applyModule.bind(TypeUtils.typeOf(new TypeToken<VideoPreviewRepository>() {
        }), null, null);
        bind1.add(new Definition<>(applyModule.primaryType(), TypeUtils.typeOf(new TypeToken<VideoPreviewInteractor>() {
        }), (scope) -> {
            // The VideoRepository looked up here is the VideosGateway from registerPlaybackModule,
            // so building this interactor also needs every dependency of that gateway.
            return new VideoPreviewInteractor(scope.getKoin().get(TypeUtils.typeOf(new TypeToken<VideoRepository>() {
            }), null));
        }));
    }

    /**
     * Binds UserDataMapper to a UserDataMapperImpl that has no dependencies; the
     * UserProfileInteractor in registerUploadModule consumes it.
     */
    private void registerProfileModule(Module.Builder applyModule) {
        Module.Builder.Binding bind = applyModule.bind(TypeUtils.typeOf(new TypeToken<UserDataMapper>() {
        }), null, null);
        bind.add(new Definition<>(applyModule.primaryType(), TypeUtils.typeOf(new TypeToken<UserDataMapperImpl>() {
        }), (scope) -> {
            return new UserDataMapperImpl();
        }));
    }

    /**
     * Binds UserRepository to GatewayUserRepository, which wraps the same VideoRepository binding
     * that VideoPreviewInteractor uses.
     */
    private void registerNetworkModule(Module.Builder applyModule) {
        Module.Builder.Binding bind = applyModule.bind(TypeUtils.typeOf(new TypeToken<UserRepository>() {
        }), null, null);
        bind.add(new Definition<>(applyModule.primaryType(), TypeUtils.typeOf(new TypeToken<GatewayUserRepository>() {
        }), (scope) -> {
            return new GatewayUserRepository(scope.getKoin().get(TypeUtils.typeOf(new TypeToken<VideoRepository>() {
            }), null));
        }));
    }

    /**
     * Binds BasePreferences to UnitsPreferences, built from the Context resolved from the
     * container; VideosGateway receives it through the BasePreferences type.
     */
    private void registerStorageModule(Module.Builder applyModule) {
        final Module.Builder.Binding bind = applyModule.bind(TypeUtils.typeOf(new TypeToken<BasePreferences>() {
        }), null, null);
        bind.add(new Definition<>(applyModule.primaryType(), TypeUtils.typeOf(new TypeToken<UnitsPreferences>() {
        }), (scope) -> new UnitsPreferences(scope.getKoin().get(TypeUtils.typeOf(new TypeToken<Context>() {
        }), null))));
    }

    private void registerPlaybackModule(Module.Builder applyModule) {
        Module.Builder.Binding bind = applyModule.bind(TypeUtils.typeOf(new TypeToken<VideoRepository>() {
        }), null, null);
        // Depends on three bindings made in this class: BasePreferences resolves to
        // UnitsPreferences, VideoPreviewSource to VideoDataMapper, and RuntimeSource to
        // CacheRegistry.
        bind.add(new Definition<>(applyModule.primaryType(), TypeUtils.typeOf(new TypeToken<VideosGateway>() {
        }), (scope) -> {
            // dependencies are resolved in this order before construction
            VideosRepository videosRepository = scope.getKoin().get(TypeUtils.typeOf(new TypeToken<VideosRepository>() {
            }), null);
            VideoPreviewSource videoPreviewSource = scope.getKoin().get(TypeUtils.typeOf(new TypeToken<VideoPreviewSource>() {
            }), null);
            // Looked up by the RuntimeSource type and passed on as the gateway's third constructor
            // argument.
            RuntimeSource cacheManager = scope.getKoin().get(TypeUtils.typeOf(new TypeToken<RuntimeSource>() {
            }), null);
            Store store = scope.getKoin().get(TypeUtils.typeOf(new TypeToken<Store>() {
            }), null);
            BasePreferences basePreferences = scope.getKoin().get(TypeUtils.typeOf(new TypeToken<BasePreferences>() {
            }), null);
            AccountStore accountStore = scope.getKoin().get(TypeUtils.typeOf(new TypeToken<AccountStore>() {
            }), null);
            // Arguments follow the constructor order, which differs from the lookup order: the
            // preferences come before the store here.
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

    /**
     * Binds VideoPreviewSource to a VideoDataMapper that has no dependencies, for use by
     * VideosGateway.
     */
    private void registerSettingsModule(Module.Builder applyModule) {
        Module.Builder.Binding bind = applyModule.bind(TypeUtils.typeOf(new TypeToken<VideoPreviewSource>() {
        }), null, null);
        bind.add(new Definition<>(applyModule.primaryType(), TypeUtils.typeOf(new TypeToken<VideoDataMapper>() {
        }), (scope) -> {
            return new VideoDataMapper();
        }));
    }

    /**
     * Binds AuthMapper to AuthMapperImpl, which AuthUserInteractor takes as its mapper.
     */
    private void registerUserModule(Module.Builder applyModule) {
        Module.Builder.Binding bind = applyModule.bind(TypeUtils.typeOf(new TypeToken<AuthMapper>() {
        }), null, null);
        bind.add(new Definition<>(applyModule.primaryType(), TypeUtils.typeOf(new TypeToken<AuthMapperImpl>() {
        }), (scope -> new AuthMapperImpl())));
    }

    /**
     * Binds UserProfileUseCase to UserProfileInteractor in one chained expression. Of its five
     * arguments only UserDataMapper is bound in this class, and they are looked up in the same
     * order the constructor takes them.
     */
    private void registerUploadModule(Module.Builder applyModule) {
        applyModule.bind(TypeUtils.typeOf(new TypeToken<UserProfileUseCase>() {
        }), null, null).add(
                new Definition<>(applyModule.primaryType(),
                        TypeUtils.typeOf(new TypeToken<UserProfileInteractor>() {
                        }),
                        scope -> {
                            return new UserProfileInteractor(
                                    scope.getKoin().get(TypeUtils.typeOf(new TypeToken<AccountStore>() {
                                    }), null),
                                    scope.getKoin().get(TypeUtils.typeOf(new TypeToken<UserApi>() {
                                    }), null),
                                    scope.getKoin().get(TypeUtils.typeOf(new TypeToken<UserDataMapper>() {
                                    }), null),
                                    scope.getKoin().get(TypeUtils.typeOf(new TypeToken<UserDataStore>() {
                                    }), null),
                                    scope.getKoin().get(TypeUtils.typeOf(new TypeToken<Store>() {
                                    }), null)
                            );
                        }
                )
        );
    }

    /**
     * Binds RuntimeSource to a new CacheRegistry, which VideosGateway receives as its cache
     * argument.
     */
    private void registerVideoModule(Module.Builder applyModule) {
        final Module.Builder.Binding bind = applyModule.bind(TypeUtils.typeOf(new TypeToken<RuntimeSource>() {
        }), null, null);
        bind.add(new Definition<>(applyModule.primaryType(), TypeUtils.typeOf(new TypeToken<CacheRegistry>() {
        }), (scope) -> new CacheRegistry()));
    }
}
