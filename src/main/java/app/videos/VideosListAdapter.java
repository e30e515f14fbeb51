/*
 * RecyclerView adapter that keeps its own list of video previews and creates a VideoViewHolder for
 * each row, all sharing one click callback. It also drives each holder's lifecycle, calling
 * markDestroyed on recycle and markDetached on window detach. submitVideos replaces the whole list
 * and redraws every row.
 */
package app.videos;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misato.feature.main.databinding.VideosListItemBinding;

import app.main.model.VideoPreviewUiData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideosListAdapter extends RecyclerView.Adapter<VideoViewHolder> {

    private final Function1<Long, Unit> onVideoClick;
    private final ArrayList<VideoPreviewUiData> videos;

    public VideosListAdapter(Function1<? super Long, Unit> event) {
        super();
        this.onVideoClick = (Function1<Long, Unit>) event;
        videos = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public final void submitVideos(List<VideoPreviewUiData> list) {
        // Clearing and then copying means later changes to the caller's list do not show until it
        // is submitted again.
        this.videos.clear();
        this.videos.addAll(list);
        // Rebinds every row without diffing or item animations.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        Object videoPreviewUiData = this.videos.get(position);
        holder.bind((VideoPreviewUiData) videoPreviewUiData);
    }


    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's layout params from XML are not applied
        // against the RecyclerView.
        VideosListItemBinding binding = VideosListItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        VideosListItemBinding videoItemBinding = binding;
        return new VideoViewHolder(videoItemBinding, this.onVideoClick);
    }

    @Override
    public void onViewRecycled(VideoViewHolder holder) {
        // Exceptions from markDestroyed are printed and swallowed, so super.onViewRecycled still
        // runs.
        try {
            holder.markDestroyed();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onViewRecycled(holder);
    }

    @Override
    public void onViewDetachedFromWindow(VideoViewHolder holder) {
        // The holder is marked detached after the base handling, each time its view leaves the
        // window.
        super.onViewDetachedFromWindow(holder);
        holder.markDetached();
    }

}
