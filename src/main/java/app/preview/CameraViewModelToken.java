package app.preview;

import org.kodein.di.TypeReference;

import com.misato.feature.main.ui.camera.CameraViewModel;

/**
 * Kodein type token for CameraViewModel, the created type of the CameraView binding.
 */
public final class CameraViewModelToken extends TypeReference<CameraViewModel> {



}
