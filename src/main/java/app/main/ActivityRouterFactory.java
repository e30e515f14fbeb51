package app.main;

import bi.i0_2;

import com.misato.feature.main.ui.main.MainRouter;

import ei.i_2;

import pe.l_2;

import qe.m_2;
import qe.n_2;

final class ActivityRouterFactory extends n_2<MainRouter> implements l_2<i_2<? extends Object>, MainRouter> {
  public static final ActivityRouterFactory INSTANCE = new ActivityRouterFactory();

  ActivityRouterFactory() {
    super(1);
  }

  @Override
  public final MainRouter u(i_2<? extends Object> $receiver) {
    m_2.f($receiver, "$receiver");
    // Creates nothing itself. It returns whatever is bound untagged for MainRouter, so that
    // binding has to exist.
    return $receiver.b().a(i0_2.a(new MainRouterTypeToken()), null);
  }
}
