/*
 * Data binding adapters that load images into an AppCompatImageView. bindImageSource chooses how
 * to load from the ImageSource subtype: URLs go through Glide, or show a single video frame for
 * .mp4. Files are decoded with MediaMetadataRetriever, Uris become a local File when possible, and
 * drawables pass straight to Glide. bindImageUrl handles a plain string. In both, cacheData TRUE
 * enables memory and disk caching, while null or FALSE disables both.
 */
package app.main.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.net.URI;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class ImageBindingAdapters {
   public static final ImageBindingAdapters INSTANCE;

   /**
    * requireAll = false lets the binding call this when any subset of the four attributes is set.
    * Unset ones arrive as null, so every parameter but view must tolerate null.
    */
   @BindingAdapter(
      requireAll = false,
      value = {"app:imgSource", "app:cacheData", "app:placeholder", "app:error"}
   )
   public static final void bindImageSource(AppCompatImageView view, ImageSource imgSource, Boolean cacheData, Drawable placeholder, Object error) {
      // With no source the view keeps what it showed unless error is a Drawable. An error of any
      // other type is ignored here and in every branch.
      if (imgSource == null) {
         if (error instanceof Drawable) {
            view.setImageDrawable((Drawable)error);
         }

      } else if (imgSource instanceof ImageSource.UrlSource) {
         String value = ((ImageSource.UrlSource)imgSource).getValue();
         // The suffix test is case-sensitive, so "clip.MP4" takes the normal image path.
         if (value.endsWith(".mp4")) {
            // Videos show the frame at 1000000 microseconds
            RequestOptions frameOptions = (new RequestOptions()).frame(1000000L);
            // This branch ignores cacheData, placeholder and error.
            Glide.with(view).asBitmap().load(value).apply(frameOptions).into((ImageView)view);
         } else {
            // The memory cache is skipped unless cacheData is exactly TRUE; for example, null
            // gives skipMemoryCache(true).
            RequestBuilder<Drawable> request = Glide.with(view).load(value).skipMemoryCache(!Objects.equals(cacheData, Boolean.TRUE));
            if (placeholder != null) {
               request = request.placeholder(placeholder);
            }

            // TRUE caches on disk; null or FALSE does not.
            request = request.diskCacheStrategy(Objects.equals(cacheData, Boolean.TRUE) ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE);
            if (error instanceof Drawable) {
               request = request.error((Drawable)error);
            }

            request.into((ImageView)view);
         }
      } else if (imgSource instanceof ImageSource.FileSource) {
         try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
               // Decoding runs on the calling thread. The finally releases the retriever even when
               // setDataSource throws, and a failure is only printed, leaving the view unchanged.
               retriever.setDataSource(((ImageSource.FileSource)imgSource).getValue().getAbsolutePath());
               view.setImageBitmap(retriever.getFrameAtTime(1L));
            } finally {
               retriever.release();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      } else if (imgSource instanceof ImageSource.UriSource) {
         Uri uri = ((ImageSource.UriSource)imgSource).getValue();
         File file = null;
         try {
            file = new File(URI.create(uri.toString()));
         } catch (Exception e) {
            // Not a file Uri: fall back to the media store path
            try {
               Context context = view.getContext();
               // Any exception from the lookup leaves file null, which sends the Uri to Glide
               // unchanged below.
               String dataPath = MediaPathResolver.getDataPath(context, uri);
               if (dataPath != null) {
                  file = new File(dataPath);
               }
            } catch (Exception ignored) {
            }
         }

         ViewTarget<ImageView, Drawable> target = null;
         if (file != null) {
            // A resolved path that no longer exists on disk falls back to loading the Uri itself.
            target = (file.exists() ? Glide.with(view).load(file) : Glide.with(view).load(uri)).into((ImageView)view);
         }

         if (target == null) {
            Glide.with(view).load(uri).into((ImageView)view);
         }
      } else if (imgSource instanceof ImageSource.DrawableSource) {
         Glide.with(view).load(((ImageSource.DrawableSource)imgSource).getValue()).into((ImageView)view);
      }
   }

   @BindingAdapter(
      requireAll = false,
      value = {"app:imgUrl", "app:cacheData", "app:placeholder", "app:error"}
   )
   public static final void bindImageUrl(AppCompatImageView view, String url, Boolean cacheData, Drawable placeholder, Object error) {
      // Null, empty or whitespace-only strings such as "  " count as no image and only show the
      // error drawable.
      if (url != null && !StringsKt.isBlank(url) ? false : true) {
         if (error instanceof Drawable) {
            view.setImageDrawable((Drawable)error);
         }

      } else {
         GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder().build());
         // As above, null or FALSE skips the memory cache and TRUE keeps it.
         RequestBuilder<Drawable> request = Glide.with(view).load(glideUrl).skipMemoryCache(cacheData == null || Objects.equals(cacheData, Boolean.FALSE));
         if (placeholder != null) {
            request = request.placeholder(placeholder);
         }

         request = request.diskCacheStrategy(Objects.equals(cacheData, Boolean.TRUE) ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE);
         if (error instanceof Drawable) {
            request = request.error((Drawable)error);
         }

         request.into((ImageView)view);
      }
   }

   /**
    * The private constructor and the static INSTANCE give one object, though the adapters are
    * static and don't use it.
    */
   private ImageBindingAdapters() {
   }

   static {
      INSTANCE = new ImageBindingAdapters();
   }
}
