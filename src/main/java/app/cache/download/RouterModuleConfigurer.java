package app.cache.download;

import bi.g0_2;
import bi.i0_2;
import bi.n_2;

import ei.q_2;
import ei.w_2;

import fe.Unit;

import pe.Function1;

import qe.Lambda;

final class RouterModuleConfigurer extends Lambda implements Function1 {
    public static final RouterModuleConfigurer INSTANCE = new RouterModuleConfigurer();

    RouterModuleConfigurer() {
        super(1);
    }

    /**
     * Binds VideoDetailsRouter untagged in the scope from receiver.d(), with
     * VideoDetailsRouterProvider as its creator.
     */
    public final void invoke(n_2.b_2 receiver) {
        n_2.b_2.b_3 binder = receiver.f(null, null);
        VideoDetailsRouterProvider creator = VideoDetailsRouterProvider.INSTANCE;
        q_2 scope = receiver.d();
        g0_2 contextType = receiver.a();
        g0_2 createdType = i0_2.a(new RouterTokenForRouterModule());
        binder.a(new w_2<>(scope, contextType, createdType, null, true, creator));
    }

    @Override
    public Object invoke(Object o) {
        invoke((n_2.b_2) o);
        return Unit.INSTANCE;
    }
}
