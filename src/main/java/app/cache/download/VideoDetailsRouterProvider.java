package app.cache.download;

import bi.i0_2;

import com.misato.feature.main.ui.videoDetails.VideoDetailsRouter;

import ei.l_2;

import pe.Function1;

import qe.Lambda;

/**
 * Creator for the untagged VideoDetailsRouter binding in RouterModuleConfigurer.
 */
final class VideoDetailsRouterProvider extends Lambda<VideoDetailsRouter> implements Function1<l_2<? extends Object>, VideoDetailsRouter> {
    public static final VideoDetailsRouterProvider INSTANCE = new VideoDetailsRouterProvider();

    VideoDetailsRouterProvider() {
        super(1);
    }

    @Override
    public final VideoDetailsRouter invoke(l_2<? extends Object> receiver) {
        return new VideoDetailsRouter(receiver.b().a(i0_2.a(new RouterLookupToken()), null));
    }
}
