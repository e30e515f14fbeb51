package camera

import android.view.TextureView
import app.camera.model.OutputSize
import app.preview.process

/** Sizes the preview buffer to the camera's preview size and turns it with the display. */
fun applyPreviewSize(view: TextureView, previewSize: OutputSize, rotation: Int) = view.process(previewSize, rotation)
