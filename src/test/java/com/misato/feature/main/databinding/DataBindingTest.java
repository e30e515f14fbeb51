/*
 * Checks the generated data-binding classes of the main feature under Robolectric, with a Material
 * Components theme. One test follows a click from the delete dialog, through an included layout,
 * to a handler set on the binding. Another inflates each listed layout and checks the name of the
 * generated class. A third checks that LiveData values reach the views only once the lifecycle
 * owner has started. The last checks that a binding set as an activity's content view fills its
 * texts only once the activity is shown. Owner is a minimal LifecycleOwner whose state the tests
 * move by hand.
 */
package com.misato.feature.main.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import org.robolectric.RuntimeEnvironment;

import com.misato.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * Material widgets refuse to inflate without a MaterialComponents theme, so the inflater's
     * context is wrapped in one.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light));

    @Test
    public void inflatedDialogBindsItsIncludedButtons() {
        // No parent and no attaching: the binding's root stands alone.
        DeleteVideoDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.delete_video_dialog, null, false);
        AtomicReference<View> clicked = new AtomicReference<>();
        // The method reference stores whichever view the handler receives, so the assertion can
        // check it.
        binding.setSecondClick(clicked::set);
        // Applies variables and expressions now instead of at the next frame, so texts and
        // listeners are in place for the checks.
        binding.executePendingBindings();

        TwoButtonsLayoutBinding buttons = binding.twoButtonsDeleteVideo;
        assertEquals("Cancel", buttons.secondButtonId.getText().toString());
        assertEquals("Delete from this device", binding.deviceCheck.getText().toString());
        buttons.secondButtonId.performClick();
        assertSame(buttons.secondButtonId, clicked.get());
        // getBinding on the root returns this same binding, so the binding is tagged on its root
        // view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() {
        int[] layouts = {R.layout.activity_main, R.layout.activity_main_menu, R.layout.activity_profile_edit, R.layout.settings_screen, R.layout.change_user_password_screen,
                R.layout.delete_incident_flag_dialog, R.layout.delete_video_dialog, R.layout.determinate_progress_bar,
                R.layout.edit_user_password_screen, R.layout.edit_user_profile_screen, R.layout.give_feedback_screen,
                R.layout.logout_profile_dialog, R.layout.splash_screen, R.layout.start_screen, R.layout.two_buttons_layout,
                R.layout.user_profile_layout, R.layout.videos_list_item, R.layout.take_video_screen};
        for (int layout : layouts) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            StringBuilder expected = new StringBuilder();
            // The entry name is split on underscores and each part capitalized:
            // delete_video_dialog gives DeleteVideoDialog, so the expected class is
            // DeleteVideoDialogBindingImpl.
            for (String part : inflater.getContext().getResources().getResourceEntryName(layout).split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(expected + "BindingImpl", binding.getClass().getSimpleName());
            // Runs the bindings with no variables set, so each layout's expressions must cope with
            // null values.
            binding.executePendingBindings();
        }
    }

    @Test
    public void liveDataChangesReachTheViewsOnceTheOwnerHasStarted() {
        DeterminateProgressBarBinding binding = DeterminateProgressBarBinding.inflate(inflater);
        Owner owner = new Owner();
        // CREATED is below STARTED, so LiveData does not yet count the binding's observer as
        // active.
        owner.registry.setCurrentState(Lifecycle.State.CREATED);
        // The owner is set before the LiveData, so the binding observes it through this owner's
        // lifecycle.
        binding.setLifecycleOwner(owner);
        MutableLiveData<Integer> progress = new MutableLiveData<>(10);
        binding.setProgress(progress);
        binding.executePendingBindings();
        // The first run reads the initial value 10 directly, even before the owner starts.
        assertEquals("10%", binding.determinateCount.getText().toString());

        progress.setValue(42); // not delivered while the owner is only created
        binding.executePendingBindings();
        assertEquals("10%", binding.determinateCount.getText().toString());

        owner.registry.setCurrentState(Lifecycle.State.STARTED); // delivers the value
        binding.executePendingBindings();
        assertEquals("42%", binding.determinateCount.getText().toString());
        assertEquals(42, binding.determinateProgress.getProgress());
        // Once STARTED, the binding's observer is active on the LiveData.
        assertTrue(progress.hasActiveObservers());
    }

    @Test
    public void contentViewBindsByItselfOnceTheActivityIsShown() {
        // Only create() runs, so the activity is not yet started or shown when the content view is
        // set.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create();
        AppCompatActivity activity = controller.get();
        // The theme must come before setContentView, or the Material widgets in the layout do not
        // inflate.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        DeleteIncidentFlagDialogBinding binding = DataBindingUtil.setContentView(activity, R.layout.delete_incident_flag_dialog);
        // Right after setContentView the text is still empty: the bindings are scheduled, not run.
        assertEquals("", binding.twoButtonsDeleteVideo.firstButtonId.getText().toString());

        // Shown and drained, the activity runs the pending bindings, which fill the button text.
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Delete", binding.twoButtonsDeleteVideo.firstButtonId.getText().toString());
        assertSame(binding.getRoot(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static class Owner implements LifecycleOwner {
        /**
         * createUnsafe skips the main-thread check on state changes that the tests make.
         */
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
