/*
 * Binds one video preview into a data-binding list item and reports the preview's id through
 * onVideoClick when the item root is clicked. The holder is also the binding's lifecycle owner, so
 * any LiveData in the layout follows the holder's lifecycle.
 */
package app.videos;

import android.view.View;

import com.misato.feature.main.databinding.VideosListItemBinding;

import app.base.LifecycleViewHolder;
import app.main.model.VideoPreviewUiData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoViewHolder extends LifecycleViewHolder {
    private final VideosListItemBinding binding;
    private final Function1<Long, Unit> onVideoClick;

    public VideoViewHolder(VideosListItemBinding videoItemBinding, Function1<? super Long, Unit> event) {
        super(videoItemBinding.getRoot());
        this.binding = videoItemBinding;
        this.onVideoClick = (Function1<Long, Unit>) event;
    }


    public final void bind(VideoPreviewUiData previewUiData) {
        // Set on every bind before the data, so that bound LiveData observes this holder.
        this.binding.setLifecycleOwner(this);
        // A new listener on each bind captures the current preview, so a recycled holder reports
        // the id of the item it now shows.
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                VideoViewHolder.this.getOnVideoClick().invoke(previewUiData.getId());
            }
        });
        this.binding.setPreviewData(previewUiData);
        // Applies bindings at once rather than on the next frame, so a recycled view does not
        // briefly show the old data.
        this.binding.executePendingBindings();
    }

    public final Function1<Long, Unit> getOnVideoClick() {
        return this.onVideoClick;
    }

}
