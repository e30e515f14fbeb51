/*
 * Lets a RecyclerView row scope LiveData observers and other lifecycle-aware work to itself.
 * Nothing here moves the state on its own, so the adapter must call markDetached and markDestroyed
 * as rows change.
 */
package app.base;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

/** A view holder that is its own lifecycle owner, driven by the adapter. */
public abstract class LifecycleViewHolder extends RecyclerView.ViewHolder implements LifecycleOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public LifecycleViewHolder(View itemView) {
        super(itemView);
        // LiveData observers stay inactive while the state is CREATED.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    public final void markDetached() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    public final void markDestroyed() {
        // On DESTROYED, LiveData removes the observers bound to this owner.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
