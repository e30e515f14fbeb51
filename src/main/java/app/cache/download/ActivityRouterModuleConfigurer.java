package app.cache.download;

import bi.g0_2;
import bi.i0_2;
import bi.n_2;

import fe.Unit;

import pe.Function1;

import qe.Lambda;

final class ActivityRouterModuleConfigurer extends Lambda implements Function1 {
    public static final ActivityRouterModuleConfigurer INSTANCE = new ActivityRouterModuleConfigurer();

    ActivityRouterModuleConfigurer() {
        super(1);
    }

    /**
     * Binds ActivityRouter untagged to whatever VideoDetailsRouter binding is in effect, such as
     * the one routerModule adds.
     */
    public final void invoke(n_2.b_2 receiver) {
        n_2.b_2.c_2 binder = receiver.c(i0_2.a(new ActivityRouterToken()), null, null);
        ActivityRouterProvider creator = ActivityRouterProvider.INSTANCE;
        g0_2 contextType = receiver.a();
        g0_2 createdType = i0_2.a(new RouterTokenForActivityModule());
        binder.a(new ei.n_2<>(contextType, createdType, creator));
    }

    @Override
    public Object invoke(Object o) {
        invoke((n_2.b_2) o);
        return Unit.INSTANCE;
    }
}
