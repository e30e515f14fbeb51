package com.garvedex.core.presentation.router

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import qc.BaseActivity
import app.util.ActivityResultRegistry

/**
 * Router for handling activity-related navigation operations.
 */
abstract class ActivityRouter : BaseRouter() {

    private var activity: BaseActivity? = null

    private val navigator: ActivityResultRegistry
        get() = getActivity().getResultNavigator()


    fun attach(activity: BaseActivity) {
        this.activity = activity
        // Lets ON_STOP reach onStop, which detaches.
        activity.lifecycle.addObserver(this)
    }

    fun detach() {
        activity = null
    }

    override fun getChildFragmentManager(): FragmentManager {
        return getActivity().supportFragmentManager
    }

    protected fun getActivity(): BaseActivity {
        // After detach, navigator and every other activity access throw here until attach runs
        // again.
        return activity ?: throw IllegalStateException("Router is not attach to Activity!")
    }

    /**
     * Asynchronously starts an activity and retrieves the result.
     *
     * @param intent The intent to start the activity.
     * @param activity The activity used to start the intent.
     * @param requestCode The request code to identify the activity result.
     * @return The result intent from the started activity, or the original intent if the request failed.
     */
    protected suspend fun startForRawIntentResultAsync(
        activity: Activity,
        intent: Intent,
        requestCode: Int
    ): Intent {
        // Rendezvous channel: send suspends until receive takes the value, so the callbacks send
        // from launched coroutines instead of blocking.
        val chanel = kotlinx.coroutines.channels.Channel<Intent>()
        // Registered before startActivityForResult so the callback exists when the result comes
        // back.
        navigator.register(
            requestCode,
            { result ->
                GlobalScope.launch {
                    chanel.send(result)
                }
            },
            {
                GlobalScope.launch {
                    chanel.send(intent)
                }
            }
        )
        activity.startActivityForResult(intent, requestCode)
        // Suspends until success or fail sends; if neither fires, this call never returns.
        return chanel.receive()
    }

    /**
     * When the activity is stopped, detach from it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        detach()
    }

}
