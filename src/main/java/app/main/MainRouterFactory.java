package app.main;

import bi.i0_2;

import com.misato.feature.main.ui.main.MainRouter;

import pe.l_2;

import qe.m_2;
import qe.n_2;

final class MainRouterFactory extends n_2<MainRouter> implements l_2<ei.l_2<? extends Object>, MainRouter> {
  public static final MainRouterFactory INSTANCE = new MainRouterFactory();

  MainRouterFactory() {
    super(1);
  }

  @Override
  public final MainRouter u(ei.l_2<? extends Object> $receiver) {
    m_2.f($receiver, "$receiver");
    // Both lookups are untagged. Each call builds a new MainRouter with AppRouter first and
    // ViewModel second.
    return new MainRouter($receiver.b().a(i0_2.a(new RouterTypeToken()), null),
        $receiver.b().a(i0_2.a(new ViewModelRouterToken()), null));
  }
}
