package app.main;

import android.content.Context;

import com.misato.feature.main.ui.main.MainRouter;
import com.misato.feature.main.ui.main.MainViewModel;

import qe.m_2;

import video.preview.VideoPreviewRepository;

import viewmodel.Provider;

/**
 * Holds the three dependencies so a MainViewModel can be built on demand.
 */
public final class MainViewModelProvider extends Provider<MainViewModel> {

  private final MainRouter router;
  private final VideoPreviewRepository mediaSessionUseCase;
  private final Context context;

  public MainViewModelProvider(
      MainRouter router,
      VideoPreviewRepository mediaSessionUseCase,
      Context context
  ) {
    m_2.f(router, "router");
    m_2.f(mediaSessionUseCase, "mediaSessionUseCase");
    m_2.f(context, "context");
    this.router = router;
    this.mediaSessionUseCase = mediaSessionUseCase;
    this.context = context;
  }

  @Override
  public MainViewModel get() {
    // Each call builds a new MainViewModel. All of them share this router, repository and context.
    return new MainViewModel(this.router, this.mediaSessionUseCase, this.context);
  }
}
