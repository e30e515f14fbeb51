package texture

import android.graphics.SurfaceTexture
import android.view.TextureView

/** Builds a TextureView.SurfaceTextureListener from the callbacks set in block. */
fun surfaceTextureListener(block: SurfaceTextureListenerBuilder.() -> TextureView.SurfaceTextureListener) =
    SurfaceTextureListenerBuilder().block()

class SurfaceTextureListenerBuilder {
    private var destroyed: (SurfaceTexture) -> Boolean = { true }

    /** Returning false keeps the SurfaceTexture alive after the view lets it go. */
    fun onSurfaceTextureDestroyed(block: (SurfaceTexture) -> Boolean) {
        destroyed = block
    }

    fun build(): TextureView.SurfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = Unit
        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = destroyed(surface)
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
    }
}
