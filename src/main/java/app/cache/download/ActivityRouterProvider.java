package app.cache.download;

import bi.i0_2;

import com.misato.feature.main.ui.videoDetails.VideoDetailsRouter;

import ei.i_2;

import pe.Function1;

import qe.Lambda;

final class ActivityRouterProvider extends Lambda<VideoDetailsRouter> implements Function1<i_2<? extends Object>, VideoDetailsRouter> {
    public static final ActivityRouterProvider INSTANCE = new ActivityRouterProvider();

    ActivityRouterProvider() {
        super(1);
    }

    @Override
    public final VideoDetailsRouter invoke(i_2<? extends Object> receiver) {
        return receiver.b().a(i0_2.a(new RouterTokenForProvider()), null);
    }
}
