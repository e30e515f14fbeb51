/*
 * Data-binding adapter that sets the listener for the "onNavigationItemSelected" layout attribute
 * on a BottomNavigationView. The static method is the entry point, and it forwards to the
 * companion, which installs the listener.
 */
package ui.binding;

import androidx.databinding.BindingAdapter;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationBindings {
    public static final Companion Companion = new Companion(null);

    @BindingAdapter("onNavigationItemSelected")
    public static final void setNavigationListener(BottomNavigationView view, BottomNavigationView.OnNavigationItemSelectedListener listener) {
        // Forwards to the companion so the logic lives in one place.
        Companion.setNavigationListener(view, listener);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @BindingAdapter(value = {"onNavigationItemSelected"})
        public final void setNavigationListener(BottomNavigationView view, BottomNavigationView.OnNavigationItemSelectedListener listener) {
            // The view must be non-null, but the listener may be null.
            Intrinsics.checkNotNullParameter(view, "view");
            view.setOnNavigationItemSelectedListener(listener);
        }
    }
}
