/*
 * Holds one string id and four drawable ids, with names sharing resources in pairs, so changing
 * the resource behind a pair changes both names.
 */
package app.ids;

import com.misato.R;

/** Title text and drawables of the toolbars and avatars. */
public final class ColorIds {
    public static final int SIGN_IN_TITLE = R.string.start_log_in;
    public static final int avatarPlaceholder = R.drawable.avatar_placeholder;
    public static final int userpic = R.drawable.avatar_placeholder;
    public static final int home_as_up_indicator = R.drawable.abc_ic_ab_back_material;
    public static final int toolbarIcon = R.drawable.abc_ic_ab_back_material;

    private ColorIds() {
    }
}
