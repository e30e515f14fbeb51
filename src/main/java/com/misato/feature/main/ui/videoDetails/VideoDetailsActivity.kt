/*
 * Shows one video's details screen and wires its view model to the UI, dialogs and a background
 * network poll. On creation it binds the view model, passes the "video_id" extra to it and picks
 * the output directory for CameraState from the stored save-location setting. Each onStart
 * registers LiveData observers and delete click handlers and starts a fresh polling job, which
 * onStop cancels. The delete and incident dialogs read view model state when shown and report the
 * user's choice back through view model calls.
 */
package com.misato.feature.main.ui.videoDetails

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.misato.feature.main.R
import com.misato.feature.main.databinding.ActivityVideoDetailsBinding
import com.misato.feature.main.databinding.DeleteIncidentFlagDialogBinding
import com.misato.feature.main.databinding.DeleteVideoDialogBinding
import com.garvedex.core.presentation.router.ActivityRouter
import app.calverel.CalverelSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.camera3.CameraState
import org.kodein.di.Kodein
import org.kodein.di.generic.instance
import app.cache.download.VideoDetailsContract
import app.cache.download.VideoDetailsModule
import app.cache.download.VideoDetailsRouterModule
import qc.BaseBindingActivity
import analytics.FirebaseLogger
import app.ids.LayoutIds
import app.preferences.SaveVideoPolicy as VideoInfo
import java.lang.ref.WeakReference

class VideoDetailsActivity  : BaseBindingActivity<ActivityVideoDetailsBinding>() {
    private val firebaseLogger: FirebaseLogger by instance()
    private val sharedPreferencesHelper: CalverelSettings by instance()

    protected override val router: ActivityRouter by instance()

    private lateinit var networkMonitor: Job
    /**
     * Polls the network state every 500 ms and passes it to the view model
     * while the activity is still referenced.
     * */
    private fun createNetworkMonitor(): Job {
        // The coroutine holds only a weak reference, so a polling job that outlives the screen
        // does not keep the activity in memory.
        val weakActivity = WeakReference<VideoDetailsActivity>(this)

        return CoroutineScope(Dispatchers.Default).launch {
            delay(500)

            while (true) {
                val activity = weakActivity.get()
                if (activity != null) {
                    activity.viewModel.setLoading(activity.isNetworkConnected())
                } else {
                    // Once the activity has been collected, cancelling the job makes the next
                    // delay throw and ends the otherwise endless loop.
                    cancel()
                }
                delay(500)
            }
        }
    }

    override val routerModule: Kodein.Module = VideoDetailsRouterModule.INSTANCE.activityRouterModule()

    override val viewModelModule: Kodein.Module = VideoDetailsModule.INSTANCE.vmModule(this)
    override val viewModel: VideoDetailsContract by instance()

    override val layoutId = LayoutIds.ACTIVITY_VIDEO_DETAILS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        lifecycle.addObserver(viewModel)
        setPlaybackPositionFromIntent()

        // The SD key selects the app's external DCIM directory and sets isReady to true; any other
        // value, including an unknown one, selects internal filesDir and sets isReady to false.
        val dir = when (sharedPreferencesHelper.saveVideoLocation) {
            VideoInfo.SD.key -> {
                CameraState.INSTANCE.isReady = true
                // The !! throws if getExternalFilesDir returns null, which it does when external
                // storage is unavailable.
                getExternalFilesDir(Environment.DIRECTORY_DCIM)!!
            }
            else -> {
                CameraState.INSTANCE.isReady = false
                filesDir
            }
        }
        CameraState.INSTANCE.outputFile = dir
    }

    override fun onResume() {
        super.onResume()
        // The portrait request comes first so that LOCKED, which holds the current rotation, fixes
        // the screen in portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    override fun onStart() {
        super.onStart()
        setupToolbar()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        viewModel.title.observe(this, Observer<String> { message ->
            Toast.makeText(
                    this,
                    message,
                    Toast.LENGTH_SHORT
            ).show()
        })

        // Each videoData emission opens the delete-incident dialog, and LiveData also delivers an
        // already held value when the observer becomes active.
        viewModel.videoData.observe(this, Observer { showDeleteIncidentDialog() })

        binding.detailIconDelete.setOnClickListener { showDeleteVideoDialog() }
        binding.deleteVideoText.setOnClickListener { showDeleteVideoDialog() }
        // A new job is built on every onStart because onStop cancels the previous one, and a
        // cancelled job cannot be restarted.
        networkMonitor = createNetworkMonitor().apply {
            start()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.videoDetailsToolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.videoDetailsToolbar.setNavigationOnClickListener {
            firebaseLogger.logVideoDetailsHome()
            onBackPressed()
        }
    }

    @SuppressLint("MissingPermission")
    private fun isNetworkConnected(): Boolean {
        // Any exception while reading the active network leaves the result false, so the poll
        // treats errors as no connection.
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        try {
            if (cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected) {
                isConnected = true
            }
        } catch (ignored: Exception) {
        }

        return isConnected
    }

    private fun showDeleteVideoDialog() {
        val inflater = LayoutInflater.from(this)
        val binding = DataBindingUtil.inflate<DeleteVideoDialogBinding>(
                inflater,
                R.layout.delete_video_dialog,
                null,
                false
        )

        val alertDialog = MaterialAlertDialogBuilder(this, R.style.alertDialogTheme)
                .setView(binding.root)
                .create()

        with(binding.deviceCheck) {
            // A null errorEvents value disables the device option.
            this.isEnabled = viewModel.errorEvents.value?.local ?: false
        }

        with(binding.cloudCheck) {
            // Cloud deletion is enabled only when cloud is true and crush is false; for example,
            // cloud=true with crush=true disables it.
            this.isEnabled = viewModel.errorEvents.value?.let {
                it.cloud && !it.crush
            } ?: false
        }

        binding.firstClick = View.OnClickListener {
            // With neither box checked, the click returns early and the dialog stays open;
            // otherwise both flags go to updateButtons and the dialog closes.
            if (binding.deviceCheck.isChecked || binding.cloudCheck.isChecked)
                viewModel.updateButtons(binding.deviceCheck.isChecked, binding.cloudCheck.isChecked)
            else return@OnClickListener
            alertDialog.dismiss()
        }
        binding.secondClick = View.OnClickListener {
            alertDialog.dismiss()
        }

        // Bindings are applied before show so the dialog first appears with its click handlers
        // set.
        binding.executePendingBindings()
        alertDialog.show()
    }

    private fun showDeleteIncidentDialog() {
        val inflater = LayoutInflater.from(this)
        val binding = DataBindingUtil.inflate<DeleteIncidentFlagDialogBinding>(
                inflater,
                R.layout.delete_incident_flag_dialog,
                null,
                false
        )
        val alertDialog = MaterialAlertDialogBuilder(this, R.style.alertDialogTheme)
                .setView(binding.root)
                .create()

        binding.firstClick = View.OnClickListener {
            // The share action runs before dismissal, and the cancel button only dismisses.
            viewModel.onShareClicked()
            alertDialog.dismiss()
        }

        binding.secondClick = View.OnClickListener {
            alertDialog.dismiss()
        }

        binding.executePendingBindings()

        alertDialog.show()
    }

    private fun setPlaybackPositionFromIntent() {
        // A missing extra yields 0, which is still passed to setPlaybackPosition.
        val videoId: Long = intent.getLongExtra("video_id", 0)
        viewModel.setPlaybackPosition(videoId)
    }

    override fun onStop() {
        // Cancelling before super.onStop stops polling while the screen is not visible; the next
        // onStart starts a new job.
        networkMonitor.cancel()
        super.onStop()
    }
}
