/*
 * Fits a TextureView's buffer to the preview size. For landscape display rotations it also resizes
 * the view and applies a rotating transform. Nothing is applied until the view's surface texture
 * exists.
 */
package app.preview

import android.graphics.Matrix
import android.graphics.RectF
import android.view.Surface
import android.view.TextureView
import androidx.constraintlayout.widget.ConstraintLayout
import app.camera.model.OutputSize

fun TextureView.process(previewSize: OutputSize, rotateDegree: Int) {
    val surfaceTexture = this.surfaceTexture ?: return
    surfaceTexture.setDefaultBufferSize(previewSize.width, previewSize.height)

    // ROTATION_0 and ROTATION_180 leave the view untransformed.
    when (rotateDegree) {
        Surface.ROTATION_90 -> rotate(previewSize, -90f)
        Surface.ROTATION_270 -> rotate(previewSize, 90f)
    }
}

fun TextureView.rotate(previewSize: OutputSize, rotation: Float) {
    (layoutParams as ConstraintLayout.LayoutParams).let {
        it.width = previewSize.width
        it.height = previewSize.height
        layoutParams = it
    }
    invalidate() // Refresh

    val matrix = Matrix()
    // The width and height are swapped. For a 1920x1080 preview, the rect is 1080x1920 with its
    // centre at (540, 960). The offset (420, -420) recentres it on (960, 540), which is also the
    // rotation pivot.
    val viewRect = RectF(0f, 0f, previewSize.height.toFloat(), previewSize.width.toFloat())
    val bufferRect = RectF(0f, 0f, previewSize.width.toFloat(), previewSize.height.toFloat())
    val centerX = viewRect.centerX()
    val centerY = viewRect.centerY()
    viewRect.offset(viewRect.centerY() - centerX, viewRect.centerX() - centerY)
    matrix.setRectToRect(bufferRect, viewRect, Matrix.ScaleToFit.FILL)
    matrix.postRotate(rotation, centerY, centerX)
    setTransform(matrix)
}
