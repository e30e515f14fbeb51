package app.preview;

import bi.e0_2;

import com.misato.feature.main.ui.camera.CameraViewModel;

/**
 * Keeps CameraViewModel, the type CameraViewModelFactory returns, as superclass type argument.
 */
public final class CameraViewModelToken extends e0_2<CameraViewModel> {



}
