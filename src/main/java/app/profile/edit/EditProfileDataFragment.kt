/*
 * Edits a user's profile. Text fields and an avatar feed a view model, which reports back through
 * toasts, error dialogs and a close event. For the avatar, a click runs a permission check on an
 * IO coroutine, then a chooser dialog starts either the camera or the gallery picker.
 * onActivityResult then hands the image to the view model and records it in selectedImageUri. The
 * camera output URI is fixed before the camera starts and is kept in the saved state, so a
 * recreated fragment can still find the photo.
 */
package app.profile.edit

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.base.BaseFragment
import app.permission2.PermissionChecker
import app.common.showMessage
import app.date.DateDialog
import app.ids.ColorIds
import app.ids.LayoutIds
import app.ids.StringIds
import app.main.binding.ImageSource
import user.UserInformation
import app.ui.addBeforeTextChangedListener
import app.ui.observeAsToast
import app.validation.UserField
import com.misato.feature.main.databinding.EditUserProfileScreenBinding
import java.io.File
import java.io.IOException
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.Kodein
import org.kodein.di.generic.instance

class EditProfileDataFragment : BaseFragment<EditUserProfileScreenBinding>() {

    override val viewModel: EditUserProfileViewModel by instance()
    /**
     * Set only by a successful camera or gallery result; saveProfile sends it as the image, and
     * null means no image is sent.
     */
    private var selectedImageUri: Uri? = null
    /**
     * The camera is told to write its photo to this URI instead of returning it in the result
     * intent, so onActivityResult reads it from here.
     */
    private var cameraOutputUri: Uri? = null
    /**
     * Each avatar click replaces this with the newest permission coroutine, and only that one is
     * cancelled in onDestroy.
     */
    private var permissionJob: Job? = null
    /**
     * Built on first use because it needs the activity; its callback fills all three date fields
     * together.
     */
    private val dateDialog: DateDialog by lazy {
        DateDialog(activity!!) { day, month, year ->
            binding.dayOfBirthEditProfileTv.setText(day)
            binding.monthOfBirthEditProfileTv.setText(month)
            binding.yearOfBirthTvEditProfile.setText(year)
        }
    }
    /**
     * Resolved only when the camera option is first chosen; the folder may not exist yet and is
     * created in showImageSourceDialog.
     */
    private val picturesDirectory by lazy {
        val storageDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        )
        File(storageDir, "Calverel")
    }
    private val permissionChecker: PermissionChecker by instance()
    override val module: Kodein.Module = ViewBinders.create(this)

    override val layoutId: Int = LayoutIds.edit_user_profile_screen

    /**
     * Observers use viewLifecycleOwner, so they stop with the view; both the close event and
     * dismissing an error message leave the screen.
     */
    override fun onViewCreated(bundle: Bundle?) {
        binding.profileAvatarIvEditProfile.clipToOutline = true
        binding.viewModel = viewModel
        setupToolbar()
        viewModel.toastMessage.observeAsToast(this)
        viewModel.closeEvent.observe(viewLifecycleOwner, Observer {
            activity?.onBackPressed()
        })
        bindClickListeners()
        bindFieldClicks()
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { errorMessage ->
            requireActivity().showMessage(errorMessage) {
                activity?.onBackPressed()
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null on a fresh start; after recreation it restores the URI the camera was told to
        // write to.
        cameraOutputUri = savedInstanceState?.getParcelable(KEY_CAMERA_OUTPUT_URI)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_CAMERA_OUTPUT_URI, cameraOutputUri)
    }

    override fun onDestroy() {
        // Cancelling here stops a pending permission request from showing a dialog on a destroyed
        // fragment.
        permissionJob?.cancel()
        super.onDestroy()
    }

    /**
     * Fields are read as they stand when the button is pressed; the date goes as three separate
     * strings and isConfirmed is always false from here.
     */
    private fun saveProfile() {
        val firstName = binding.editProfileFirstNameEt.text.toString()
        val lastName = binding.editProfileLastNameEt.text.toString()
        val dayOfBirth = binding.dayOfBirthEditProfileTv.text.toString()
        val monthOfBirth = binding.monthOfBirthEditProfileTv.text.toString()
        val yearOfBirth = binding.yearOfBirthTvEditProfile.text.toString()
        val email = binding.editProfileEmailEt.text.toString()
        val image = selectedImageUri?.run {
            ImageSource.UrlSource(toString())
        }
        viewModel.save(
            UserInformation(
                firstName,
                lastName,
                dayOfBirth,
                monthOfBirth,
                yearOfBirth,
                email,
                image,
                isConfirmed = false
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Cancelled or failed results are ignored, so selectedImageUri keeps its earlier value.
        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {

                REQUEST_CAMERA -> {
                    // Relies on cameraOutputUri having been set before the camera started or
                    // restored in onCreate; if it is null, the !! throws.
                    viewModel.setImage(cameraOutputUri!!);
                    selectedImageUri = cameraOutputUri;
                }
                PICK_FROM_GALLERY -> {
                    if (data != null) {
                        val selectedImageUri = data.data
                        if (selectedImageUri != null) {
                            viewModel.setImage(selectedImageUri);
                        }
                    }
                    // The view model gets the content URI as returned, but selectedImageUri gets
                    // the media store file path parsed back into a Uri; if no path is found, it
                    // becomes null even though the view model already shows an image.
                    selectedImageUri = data?.data?.run(::readImagePath)?.run(Uri::parse)
                }
            }
        }
    }

    private fun readImagePath(uri: Uri): String? {
        // The !! throws if the resolver returns no cursor.
        val cursor =
            activity!!.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!
        // The cursor is closed even if reading it throws. Only the first row's path is
        // read.
        return try {
            val column_index = cursor
                .getColumnIndex(MediaStore.Images.Media.DATA)
            if (column_index < 0 || !cursor.moveToFirst()) null
            else cursor.getString(column_index)
        } finally {
            cursor.close()
        }
    }

    /**
     * Each listener fires before a text change and tells the view model which field is being
     * edited; the day field alone stands for the whole date, since the dialog rewrites all three
     * together.
     */
    private fun bindFieldClicks() {
        binding.editProfileEmailEt.addBeforeTextChangedListener {
            viewModel.onFieldClick(UserField.EMAIL)
        }
        binding.editProfileFirstNameEt.addBeforeTextChangedListener {
            viewModel.onFieldClick(UserField.FIRST_NAME)
        }
        binding.editProfileLastNameEt.addBeforeTextChangedListener {
            viewModel.onFieldClick(UserField.LAST_NAME)
        }
        binding.dayOfBirthEditProfileTv.addBeforeTextChangedListener {
            viewModel.onFieldClick(UserField.DATE)
        }
    }

    private fun bindClickListeners() {
        // Day, month and year all open the same dialog, so the date is always edited as a whole.
        binding.dayOfBirthEditProfileTv.setOnClickListener { showDateDialog() }
        binding.monthOfBirthEditProfileTv.setOnClickListener { showDateDialog() }
        binding.yearOfBirthTvEditProfile.setOnClickListener { showDateDialog() }
        binding.setFirstButtonClick { saveProfile() }
        binding.setSecondButtonClick { activity?.onBackPressed() }
        binding.profileAvatarIvEditProfile.setOnClickListener {
            // The work runs on an IO dispatcher. Storage permission is requested but camera
            // permission is only checked, and both must hold. The dialog is shown on the main
            // thread and skipped if the fragment has lost its context.
            permissionJob = CoroutineScope(Dispatchers.IO).launch {
                val isStorageGranted = permissionChecker.requestStoragePermission()
                val isCameraGranted = permissionChecker.checkCameraPermission()
                if (isStorageGranted and isCameraGranted) {
                    withContext(Dispatchers.Main) {
                        context?.let { showImageSourceDialog(it) }
                    }
                }
            }
        }
    }

    /**
     * Tints the back icon black, makes the toolbar the support action bar with the title hidden,
     * and routes the navigation click to back.
     */
    private fun setupToolbar() {
        binding.profileEditToolbar.navigationIcon?.setColorFilter(
            Color.BLACK,
            PorterDuff.Mode.SRC_IN
        )
        (activity as AppCompatActivity).setSupportActionBar(binding.profileEditToolbar)
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(
            ColorIds.home_as_up_indicator
        )
        (activity as AppCompatActivity).supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
        binding.profileEditToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun showImageSourceDialog(context: Context) {
        val items = arrayOf<CharSequence>(
            getString(StringIds.take_photo),
            getString(StringIds.choose_from_gallery),
            getString(StringIds.cancel)
        )
        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(StringIds.image_source_title))
        // The tapped item is matched by its label text, not by its position, so this depends on
        // the three labels being distinct.
        builder.setItems(items) { dialog, item ->
            var requestCode = 0
            var intent: Intent? = null
            if (items[item] == getString(StringIds.take_photo)) {
                // An empty builder replaces the VM policy with one that detects nothing, so
                // handing a file URI to the camera app raises no StrictMode penalty.
                val builder = StrictMode.VmPolicy.Builder()
                StrictMode.setVmPolicy(builder.build())
                intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                try {
                    // If the folder cannot be created, the failure is printed and the camera
                    // is not launched.
                    if (!picturesDirectory.exists()) {
                        if (!picturesDirectory.mkdirs()) {
                            throw IOException()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@setItems
                }
                // The file name is the current time in milliseconds plus .jpg, so each capture
                // gets a new file.
                val tempPicturePath =
                    picturesDirectory.path + File.separator + Calendar.getInstance().timeInMillis + ".jpg"
                cameraOutputUri = Uri.fromFile(File(tempPicturePath))

                intent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    cameraOutputUri
                )
                requestCode = REQUEST_CAMERA
            } else if (items[item] == getString(StringIds.choose_from_gallery)) {
                intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                requestCode = PICK_FROM_GALLERY
            } else {
                if (items[item] == getString(StringIds.cancel)) {
                    dialog.dismiss()
                }
                return@setItems
            }
            startActivityForResult(intent, requestCode)
        }
        builder.show()
    }

    private fun showDateDialog() {
        // An empty day field means no date has been chosen, and the dialog opens without a preset;
        // otherwise the three shown strings are passed back to it.
        val date = if (binding.dayOfBirthEditProfileTv.text.isNullOrEmpty()) null
        else Triple(
            binding.dayOfBirthEditProfileTv.text.toString(),
            binding.monthOfBirthEditProfileTv.text.toString(),
            binding.yearOfBirthTvEditProfile.text.toString()
        )
        dateDialog.submit(date)
    }

    companion object {
        /**
         * These request codes tell camera and gallery results apart in onActivityResult.
         */
        private const val REQUEST_CAMERA = 1
        private const val PICK_FROM_GALLERY = 2
        /**
         * Bundle key under which cameraOutputUri survives recreation.
         */
        private const val KEY_CAMERA_OUTPUT_URI = "camera_output_uri"
    }

}
