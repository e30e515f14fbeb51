/*
 * Hosts the feedback screen, wiring its bound layout to the FeedbackActions view model that the
 * module built from this fragment supplies. Each edit of the text field calls clearFeedbackText,
 * and the send button passes the typed text to setMessage and then hides the keyboard. The email
 * link opens an email chooser only while sendEnabled is not true. Whenever sendEnabled emits, the
 * screen shows the success icon and locks both the button and the field, and feedbackText is
 * handed to observeAsToast.
 */
package app.feedback

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ids.ColorIds
import app.ids.LayoutIds
import app.ids.StringIds
import app.ui.hideKeyboard
import app.ui.observeAsToast
import app.ui.onTextChanged
import app.base.BaseFragment as BaseBindingFragment
import org.kodein.di.Kodein
import org.kodein.di.generic.instance
import com.misato.feature.main.databinding.GiveFeedbackScreenBinding

class GiveFeedbackFragment : BaseBindingFragment<GiveFeedbackScreenBinding>() {

    // Resolved lazily by its type token, without a tag.
    override val viewModel: FeedbackActions by instance()

    override val module: Kodein.Module = GiveFeedbackModule.INSTANCE.giveFeedbackModule(this)

    override val layoutId: Int
        get() = LayoutIds.giveFeedbackScreen

    private fun setupToolbar() {
        // SRC_IN keeps the icon's shape but paints all of its visible pixels black.
        binding.profileGiveFeedbackToolbar
            .navigationIcon
            ?.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)

        (activity as AppCompatActivity).setSupportActionBar(binding.profileGiveFeedbackToolbar)
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(ColorIds.toolbarIcon)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)

        // activity is null-checked here, unlike the casts above, so a click after detach does
        // nothing.
        binding.profileGiveFeedbackToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        with(binding.giveFeedbackEt) {
            onTextChanged {
                viewModel.clearFeedbackText()
            }
        }

        binding.giveFeedbackBtn.setOnClickListener {

            with(binding.giveFeedbackEt) {
                viewModel.setMessage(text.toString()) }

            hideKeyboard()

        }

        binding.clickToSendEmailFeedbackTv.setOnClickListener {

            // Once sendEnabled holds true the link does nothing; a null or false value lets the
            // email open.
            if (viewModel.sendEnabled.value == true) return@setOnClickListener

            // ACTION_SENDTO with a URI built from scheme and address limits the handlers to apps
            // that accept that scheme.
            val emailIntent = Intent(
                Intent.ACTION_SENDTO,
                Uri.fromParts(getString(StringIds.emailScheme), getString(StringIds.feedbackEmail), null)
            ).apply {
                putExtra(Intent.EXTRA_SUBJECT, getString(StringIds.feedbackSubject))
                putExtra(Intent.EXTRA_TEXT, getString(StringIds.feedbackBody))
            }
            val title = getString(StringIds.emailChooserTitle)
            val chooser = Intent.createChooser(emailIntent, title)

            startActivity(chooser)
        }

        setupToolbar()
        viewModel.feedbackText.observeAsToast(this)


        // Bound to the view lifecycle, so it stops with the view; the block ignores the emitted
        // value and locks the form on any emission.
        viewModel.sendEnabled.observe(
            viewLifecycleOwner, {

                binding.successIcon.setVisibility(View.VISIBLE)

                val bt = binding.giveFeedbackBtn
                val et = binding.giveFeedbackEt
                bt.setText(getString(StringIds.feedbackSentButton))

                bt.setEnabled(false) // Disables button.
                bt.setClickable(false)
                bt.setFocusable(false)
                bt.setFocusableInTouchMode(false)
                // The fixed grey tint replaces the theme tint on the locked button.
                bt.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#666666"))


                // The field is locked the same four ways as the button so no further text can be
                // entered.
                et.setEnabled(false)
                et.setClickable(false)
                et.setFocusable(false)
                et.setFocusableInTouchMode(false)

            }
        )
    }


}
