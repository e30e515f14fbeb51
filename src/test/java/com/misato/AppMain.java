/*
 * Runs one Robolectric walk through the app, from its launcher intent to the main menu, and prints
 * the visible view tree of every screen it reaches. startServer sets a system property before any
 * test runs, so the app built in boot can read the server address from it. boot then clicks
 * through the start and sign-up screens, closes the reply dialog, and builds the next activity by
 * hand from the intent the first one asked for. idle lets background threads and the server answer
 * between steps, while show and print dump the views. main runs the class through JUnit and turns
 * the result into an exit code.
 */
package com.misato;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ids.ViewIds;
import app.ui.TestViewsKt;

import com.misato.R;
import com.misato.feature.main.databinding.SignUpScreenBinding;
import com.misato.feature.main.ui.main.MainActivity;
import com.misato.feature.main.ui.mainMenu.MainMenuActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.AppServer;

/**
 * Starts the server stand-in and the app from its launcher intent under Robolectric, then goes the
 * way of a new user (start screen, sign up, main menu, its tabs) and prints each screen shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AppMain {

    private static AppServer server;

    /** Before the app starts: its network module reads the server's address once. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.start(0);
        System.setProperty("misato.server.url", server.baseUrl());
    }

    @Test
    public void boot() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() drives the activity through create, start, resume and visible, so the launcher
        // screen is laid out before the first dump.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Runs the tasks posted during setup so the splash content is in place before it is
        // printed.
        shadowOf(Looper.getMainLooper()).idle();
        show(activity, "splash");
        // The splash waits two seconds, then asks the account store on a background thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // idleFor only moves the looper's clock; idle() also sleeps in real time, so the
        // background lookup can finish and post its result back.
        idle();
        show(activity, "start screen");

        // The click puts the sign-up form in the container; idle lets that change complete before
        // the fragment is looked up below.
        activity.findViewById(R.id.startSignUpBtn).performClick();
        idle();
        // getBinding returns the binding attached to a view inflated through data binding, so this
        // depends on the sign-up fragment being the one now in the container.
        SignUpScreenBinding form = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(ViewIds.container).requireView());
        // Every field is set directly, with matching email and password pairs and the rules box
        // checked, so the form is complete before Sign up is pressed.
        form.signUpFirstNameEt.setText("Ann");
        form.signUpLastNameEt.setText("Lee");
        form.dayOfBirthTv.setText("07");
        form.monthOfBirthTv.setText("04");
        form.yearOfBirthTv.setText("1990");
        form.signUpEmailEt.setText("ann@example.org");
        form.signUpConfirmEmailEt.setText("ann@example.org");
        form.signUpPasswordEt.setText("secret123");
        form.signUpConfirmPasswordEt.setText("secret123");
        form.isUserAgreedWithRules.setChecked(true);
        show(activity, "sign up, filled in");
        // The Sign up control is found by its label on the form's root through
        // TestViewsKt.withText, not by an id.
        TestViewsKt.withText(form.getRoot(), "Sign up").performClick();
        idle();
        // The reply is shown in a dialog, whose window is printed with its own indent before being
        // dismissed; getLatestDialog gives null if no dialog was shown, and this line would then
        // throw.
        print(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "  dialog: ");
        ShadowDialog.getLatestDialog().dismiss();
        idle();

        // Robolectric records started activities instead of launching them, so the intent the
        // sign-up flow asked for is read back and the menu is built from it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        Activity menu = Robolectric.buildActivity(MainMenuActivity.class, started).setup().get();
        idle();
        show(menu, "main menu");
        // Each of the three tabs is clicked in turn, and the menu is dumped after each under the
        // tab's resource entry name.
        for (int tab : new int[] {ViewIds.RECORD, ViewIds.SETTINGS, ViewIds.VIDEO}) {
            menu.findViewById(tab).performClick();
            idle();
            show(menu, "tab " + menu.getResources().getResourceEntryName(tab));
        }
        server.stop();
    }

    /** Runs the main looper while the server and the background threads answer. */
    private static void idle() throws InterruptedException {
        // 100 rounds of a 20 ms sleep and a looper drain give other threads about two seconds in
        // all.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void show(Activity activity, String what) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + what);
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with its whole subtree, because the recursion
        // below is never reached.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // getResourceEntryName throws a RuntimeException for an id with no resource entry, such as
        // one made at runtime; the line is then printed without an id.
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id with no resource name
            }
        }
        // Only non-empty text is printed, so empty labels add no text= part.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" text=\"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        // Each level of children adds two spaces; a view two levels below the decor view is
        // printed with four.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    public static void main(String[] args) {
        // The exit code is 0 only when the run was successful, otherwise 1.
        System.exit(JUnitCore.runClasses(AppMain.class).wasSuccessful() ? 0 : 1);
    }
}
