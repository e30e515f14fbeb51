/*
 * ViewModel factory holding a MainRouter, a VideoPreviewRepository and a Context. Each is checked
 * as non-null in the constructor, so a missing one throws there and not later. createViewModel
 * passes the same three, in that order, into a new MainViewModel on every call. VmFactory builds
 * this provider.
 */
package app.main;

import android.content.Context;

import com.misato.feature.main.ui.main.MainRouter;
import com.misato.feature.main.ui.main.MainViewModel;

import kotlin.jvm.internal.Intrinsics;

import video.preview.VideoPreviewRepository;

import app.viewmodel.BaseViewModelFactory;

public final class MainViewModelProvider extends BaseViewModelFactory<MainViewModel> {

  private final MainRouter router;
  private final VideoPreviewRepository mediaSessionUseCase;
  private final Context context;

  public MainViewModelProvider(
      MainRouter router,
      VideoPreviewRepository mediaSessionUseCase,
      Context context
  ) {
    Intrinsics.checkNotNullParameter(router, "router");
    Intrinsics.checkNotNullParameter(mediaSessionUseCase, "mediaSessionUseCase");
    Intrinsics.checkNotNullParameter(context, "context");
    this.router = router;
    this.mediaSessionUseCase = mediaSessionUseCase;
    this.context = context;
  }

  @Override
  public MainViewModel createViewModel() {
    return new MainViewModel(this.router, this.mediaSessionUseCase, this.context);
  }
}
