/*
 * Creator used by the router module's singleton: it resolves the untagged AppRouter and wraps it
 * in a new VideoDetailsRouter. Because the binding is a singleton, this runs once per scope
 * context, so the router keeps the AppRouter that was bound at first retrieval.
 */
package app.cache.download;

import org.kodein.di.TypesKt;

import com.misato.feature.main.ui.videoDetails.VideoDetailsRouter;

import org.kodein.di.bindings.NoArgSimpleBindingKodein;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class VideoDetailsRouterProvider extends Lambda<VideoDetailsRouter> implements Function1<NoArgSimpleBindingKodein<? extends Object>, VideoDetailsRouter> {
    public static final VideoDetailsRouterProvider INSTANCE = new VideoDetailsRouterProvider();

    VideoDetailsRouterProvider() {
        super(1);
    }

    @Override
    public final VideoDetailsRouter invoke(NoArgSimpleBindingKodein<? extends Object> receiver) {
        return new VideoDetailsRouter(receiver.getDkodein().Instance(TypesKt.TT(new RouterLookupToken()), null));
    }
}
