/*
 * Ties a router to one fragment. attach stores the fragment and registers the router as its
 * lifecycle observer, and getChildFragmentManager reads the child manager from that fragment. The
 * ON_STOP callback clears the reference, so any routing call after a stop throws
 * IllegalStateException until attach is called again.
 */
package com.garvedex.core.presentation.router;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Detaches the router from its fragment onStop
 */
public abstract class FragmentRouter extends BaseRouter {

    private Fragment fragment;

    protected final Fragment requireFragment() {
        if (fragment == null) {
            throw new IllegalStateException("Router is not attach to Fragment!");
        }
        return fragment;
    }

    public final void attach(Fragment fragment) {
        this.fragment = fragment;
        fragment.getLifecycle().addObserver(this);
    }

    @Override
    public FragmentManager getChildFragmentManager() {
        Fragment fragment = requireFragment();
        FragmentManager fm = fragment.getChildFragmentManager();
        return fm;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        detach();
    }

    public final void detach() {
        this.fragment = null;
    }

}
