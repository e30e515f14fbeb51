package app.di2;

import bi.g0_2;
import bi.i0_2;
import bi.n_2;

import nav.NavDestination;

import qe.m_2;

public final class MainFeatureModule
	extends NavDestination.NavScreen
{
	/**
	 * This is the only instance, because the constructor is private.
	 */
	public static final MainFeatureModule INSTANCE = new MainFeatureModule();

	private MainFeatureModule() {}

	@Override
	public String getRoute() {
		return "Main feature";
	}

	/**
	 * Registers a definition under the UserDataMapper token whose value is a DefaultUserDataMapper
	 * produced by AppInfoFactory.
	 */
	private final void registerCoreDefinitions(n_2.b_2 $this$registerCoreDefinitions) {
		n_2.b_2.c_2 binder;
		binder = $this$registerCoreDefinitions.c(
				i0_2.a(new ConfigTypeToken()),
				null,
				null);
		AppInfoFactory factory = AppInfoFactory.INSTANCE;
		g0_2 qualifier = $this$registerCoreDefinitions.a();
		g0_2 clazz = i0_2.a(new AppInfoTypeToken());
		binder.a(
				new ei.n_2<>(
						qualifier,
						clazz,
						factory));
	}

	/**
	 * Registers a definition under the PreviewFormatter token whose value is a
	 * DefaultPreviewFormatter produced by ServiceFactory.
	 */
	private final void registerNetworkDefinitions(n_2.b_2 $this$registerNetworkDefinitions) {
		n_2.b_2.c_2 binder;
		binder = $this$registerNetworkDefinitions.c(
				i0_2.a(new SessionTypeToken()),
				null,
				null);
		ServiceFactory factory = ServiceFactory.INSTANCE;
		g0_2 qualifier = $this$registerNetworkDefinitions.a();
		g0_2 clazz = i0_2.a(new ServiceTypeToken());
		binder.a(
				new ei.n_2<>(
						qualifier,
						clazz,
						factory));
	}

	@Override
	public void configure(final n_2.b_2 $this$applyModule)
	{
		m_2.f($this$applyModule, "$this$applyModule");
		// Both registrations go into the same builder.
		registerCoreDefinitions($this$applyModule);
		registerNetworkDefinitions($this$applyModule);
	}
}
