/*
 * Creator for the ActivityRouter Provider: each call resolves the untagged VideoDetailsRouter from
 * the retrieving container rather than building one, so it returns whatever that binding yields.
 */
package app.cache.download;

import org.kodein.di.TypesKt;

import com.misato.feature.main.ui.videoDetails.VideoDetailsRouter;

import org.kodein.di.bindings.NoArgBindingKodein;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ActivityRouterProvider extends Lambda<VideoDetailsRouter> implements Function1<NoArgBindingKodein<? extends Object>, VideoDetailsRouter> {
    public static final ActivityRouterProvider INSTANCE = new ActivityRouterProvider();

    ActivityRouterProvider() {
        // Arity 1, since the binding context is the single argument.
        super(1);
    }

    @Override
    public final VideoDetailsRouter invoke(NoArgBindingKodein<? extends Object> receiver) {
        return receiver.getDkodein().Instance(TypesKt.TT(new RouterTokenForProvider()), null);
    }
}
