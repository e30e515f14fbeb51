/*
 * Swaps fragments into one container through the FragmentManager and container id that a subclass
 * supplies. Both methods replace whatever the container holds, and only the second keeps an entry
 * for Back.
 */
package com.garvedex.core.presentation.router;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;

/**
 * Base router class, which manage work with FragmentManager.
 * If you need more features that this - you can extend this class
 * */
public abstract class BaseRouter implements LifecycleObserver {

    public abstract FragmentManager getChildFragmentManager();

    protected abstract int getContainerId();

    protected final void replaceFragment(Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        // Tags the fragment with its simple class name, so findFragmentByTag can find it later.
        fm.beginTransaction()
                .replace(getContainerId(), fragment, fragment.getClass().getSimpleName())
                .commit();
    }

    protected final void replaceFragmentWithBackStack(Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        // The back stack entry uses the same name as the tag, so Back undoes this replace and
        // restores the previous fragment.
        fm.beginTransaction()
                .replace(getContainerId(), fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }


}
