/*
 * Drives a settings screen: it styles the toolbar, binds a sound switch and five option spinners
 * to the view model, and writes each user choice back through a view-model setter. Each spinner is
 * filled from its option type's options() list and opens at the indexOf of the matching view-model
 * value. The auto-delete spinner and the switch-on action go through confirmation dialogs before
 * anything is saved. selectedAutoDeleteIndex is shared by the auto-delete listener, its dialog and
 * bindSpinners, so later picks are compared with the last confirmed choice rather than only the
 * stored value.
 */
package app.settings

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.adapters.OptionsSpinnerAdapter
import app.base.BaseFragment
import app.ids.LayoutIds
import app.ids.StringIds
import app.preferences.AllocatedStorage
import video.cleanup.AutoDeletePolicy
import app.preferences.indexOf
import app.preferences.options
import app.preferences.RecordingQuality
import app.preferences.SaveVideoPolicy
import app.preferences.UnitsSystem
import app.ui.observeAsToast
import com.misato.feature.main.databinding.SettingsScreenBinding
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

internal class SettingsFragment : BaseFragment<SettingsScreenBinding>() {

    override val viewModel: SettingsView by instance()

    // Binds whether more than one external files directory (e.g. an SD card) is available.
    private val toolbarConfig = Kodein.Module("Settings") {
        // A provider binding runs this block on each request, so the answer reflects the storage
        // present at that moment.
        bind<Boolean>() with provider {
            // The primary directory counts as one, so a device with only internal storage yields 1
            // and the binding is false, while one extra volume gives 2 and true.
            ContextCompat.getExternalFilesDirs(requireContext(), null).size >= 2
        }
    }
    /**
     * Built during property initialisation with this fragment passed in, then merged with
     * toolbarConfig into the screen module below.
     */
    private val navConfig = SettingsModule.instance.create(this)

    override val module = Kodein.Module("Settings.Screen") { import(toolbarConfig); import(navConfig) }

    override val layoutId: Int = LayoutIds.settings_screen

    /**
     * The value -1 means no auto-delete index has been recorded yet, so resolveAutoDeleteIndex
     * falls back to the view model.
     */
    private var selectedAutoDeleteIndex = -1
    /**
     * Kept as a field so the cancel path of the dialog can detach this exact instance and attach
     * it again.
     */
    val autoDeleteListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
            val realAutoDeleteValue = resolveAutoDeleteIndex()
            // A callback for the index already in effect opens no dialog, e.g. the spinner
            // reporting its initial selection of resolveAutoDeleteIndex().
            if (position != realAutoDeleteValue) {
                showAutoDeleteDialog(position)
            }
        }

        override fun onNothingSelected(p0: AdapterView<*>?) {}
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // SRC_IN replaces the icon's colour with black while keeping its shape.
        binding.settingsToolbar.navigationIcon?.setColorFilter(
            Color.BLACK,
            PorterDuff.Mode.SRC_IN
        )
        binding.viewModel = viewModel
        (activity as AppCompatActivity).setSupportActionBar(binding.settingsToolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(false)

        viewModel.emailState.observeAsToast(this)
        // Moving the save-video spinner to index 1 also fires that spinner's listener, which
        // passes SaveVideoPolicy.options()[1] to setEmail.
        viewModel.deleteEvent.observe(viewLifecycleOwner) {
            binding.saveVideoSpinner.setSelection(1)
        }
        // Unchecking here runs the switch's change listener with false, which calls
        // setNotificationsEnabled(false).
        viewModel.logoutEvent.observe(viewLifecycleOwner) {
            binding.recordSoundSwitch.isChecked = false
        }
        // The initial state is set before the change listener is attached, so restoring a checked
        // switch does not open the consent dialog.
        binding.recordSoundSwitch.isChecked = viewModel.isNotificationsEnabled
        binding.recordSoundSwitch.setOnCheckedChangeListener { _, value ->
            if (value) {
                // The switch stays checked while the dialog is open; the dialog's buttons decide
                // what setNotificationsEnabled receives.
                requestRecordSoundConsent()
            } else {
                viewModel.setNotificationsEnabled(value)
            }
        }
        bindSpinners()
    }

    private fun showAutoDeleteDialog(position: Int) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(StringIds.dialog_title))
            .setMessage(getString(StringIds.auto_delete_message))
            .setPositiveButton(getString(StringIds.dialog_confirm)) { dialog, _ ->
                selectedAutoDeleteIndex = position
                // The index is recorded before saving, so any later selection is compared with
                // this confirmed position.
                viewModel.setLanguage(AutoDeletePolicy.options()[position])
                dialog.dismiss()
            }
            .setNegativeButton(getString(StringIds.dialog_cancel)) { dialog, _ ->
                binding.autoDeleteSpinner.onItemSelectedListener = null
                // The listener is removed around this call so that restoring the previous index is
                // not taken for a new pick and does not reopen the dialog.
                binding.autoDeleteSpinner.setSelection(resolveAutoDeleteIndex())
                binding.autoDeleteSpinner.onItemSelectedListener = autoDeleteListener
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Confirm passes true to setNotificationsEnabled; cancel passes false and then calls clear()
     * on logoutEvent.
     */
    private fun requestRecordSoundConsent() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(StringIds.dialog_title))
            .setMessage(getString(StringIds.record_sound_message))
            .setPositiveButton(getString(StringIds.dialog_confirm)) { dialog, _ ->
                viewModel.setNotificationsEnabled(true)
                dialog.dismiss()
            }
            .setNegativeButton(getString(StringIds.dialog_cancel)) { dialog, _ ->
                viewModel.setNotificationsEnabled(false)
                viewModel.logoutEvent.clear()
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Returns the confirmed or recorded index when there is one; otherwise it maps avatarUrl
     * through AutoDeletePolicy.fromValue and uses its ordinal, or 0 when fromValue returns null.
     */
    private fun resolveAutoDeleteIndex(): Int {
        return if (selectedAutoDeleteIndex != -1) {
            selectedAutoDeleteIndex
        } else {
            AutoDeletePolicy.fromValue(viewModel.avatarUrl)?.ordinal ?: 0
        }
    }

    /**
     * Each spinner gets its adapter before setSelection and its listener after it, and each
     * listener maps the position back through the same options() list the adapter shows.
     */
    private fun bindSpinners() {
        binding.recordingQualitySpinner.apply {
            val context = this.context
            adapter = OptionsSpinnerAdapter(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                RecordingQuality.options()
            )
            setSelection(
                RecordingQuality.indexOf(viewModel.dateOfBirth)
            )
            // The framework can report the initial selection to this listener, which then writes
            // the already stored value back through setDateOfBirth.
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                    val value = RecordingQuality.options()[position]
                    viewModel.setDateOfBirth(value)
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }
        }
        binding.unitsSpinner.apply {
            val context = this.context
            adapter = OptionsSpinnerAdapter(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                UnitsSystem.options()
            )
            setSelection(UnitsSystem.indexOf(viewModel.lastName))
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                    val value = UnitsSystem.options()[position]
                    viewModel.setLastName(value)
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }
        }
        binding.allocatedSpinner.apply {
            val context = this.context
            adapter = OptionsSpinnerAdapter(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                AllocatedStorage.options()
            )
            setSelection(
                AllocatedStorage.indexOf(viewModel.firstName)
            )
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                    val value = AllocatedStorage.options()[position]
                    viewModel.setFirstName(value)
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }
        }
        binding.autoDeleteSpinner.apply {
            val context = this.context
            adapter = OptionsSpinnerAdapter(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                AutoDeletePolicy.options()
            )
            // Seeds the shared index from the stored value; if indexOf returns -1 here,
            // resolveAutoDeleteIndex falls back to the fromValue ordinal or 0.
            selectedAutoDeleteIndex = AutoDeletePolicy.indexOf(viewModel.avatarUrl)
            setSelection(resolveAutoDeleteIndex())
            // The shared listener is attached last, after the starting selection has been set.
            onItemSelectedListener = autoDeleteListener
        }
        binding.saveVideoSpinner.apply {
            val context = this.context
            adapter = OptionsSpinnerAdapter(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                SaveVideoPolicy.options()
            )
            setSelection(
                SaveVideoPolicy.indexOf(viewModel.email)
            )
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                    val value = SaveVideoPolicy.options()[position]
                    viewModel.setEmail(value)
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }
        }
    }
}
