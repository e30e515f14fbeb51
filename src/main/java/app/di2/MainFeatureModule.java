/*
 * Acts as both a navigation screen with the route "Main feature" and a container module. Its
 * configure method binds UserDataMapper to a provider that builds DefaultUserDataMapper through
 * AppInfoFactory. It then binds PreviewFormatter to a provider that builds DefaultPreviewFormatter
 * through ServiceFactory.
 */
package app.di2;

import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;
import org.kodein.di.Kodein;

import nav.NavDestination;

import kotlin.jvm.internal.Intrinsics;
import org.kodein.di.bindings.Provider;

public final class MainFeatureModule
	extends NavDestination.NavScreen
{
	public static final MainFeatureModule INSTANCE = new MainFeatureModule();

	private MainFeatureModule() {}

	@Override
	public String getRoute() {
		return "Main feature";
	}

	private final void registerCoreDefinitions(Kodein.Builder $this$registerCoreDefinitions) {
		Kodein.Builder.TypeBinder binder;
		// A null tag and a null override flag bind the interface type without a tag and leave
		// override handling to the builder's defaults.
		binder = $this$registerCoreDefinitions.Bind(
				TypesKt.TT(new ConfigTypeToken()),
				null,
				null);
		AppInfoFactory factory = AppInfoFactory.INSTANCE;
		TypeToken qualifier = $this$registerCoreDefinitions.getContextType();
		TypeToken clazz = TypesKt.TT(new AppInfoTypeToken());
		// Provider takes the builder's context type, the concrete type it creates and the factory
		// that builds each instance.
		binder.with(
				new Provider<>(
						qualifier,
						clazz,
						factory));
	}

	private final void registerNetworkDefinitions(Kodein.Builder $this$registerNetworkDefinitions) {
		Kodein.Builder.TypeBinder binder;
		binder = $this$registerNetworkDefinitions.Bind(
				TypesKt.TT(new SessionTypeToken()),
				null,
				null);
		ServiceFactory factory = ServiceFactory.INSTANCE;
		TypeToken qualifier = $this$registerNetworkDefinitions.getContextType();
		TypeToken clazz = TypesKt.TT(new ServiceTypeToken());
		binder.with(
				new Provider<>(
						qualifier,
						clazz,
						factory));
	}

	@Override
	public void configure(final Kodein.Builder $this$applyModule)
	{
		Intrinsics.checkNotNullParameter($this$applyModule, "$this$applyModule");
		registerCoreDefinitions($this$applyModule);
		registerNetworkDefinitions($this$applyModule);
	}
}
