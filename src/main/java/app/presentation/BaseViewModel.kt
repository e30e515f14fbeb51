package app.presentation

import androidx.lifecycle.LifecycleObserver

/** What every screen's view-model contract extends. */
interface BaseViewModel : LifecycleObserver {
    fun onCleared2() {}
}
