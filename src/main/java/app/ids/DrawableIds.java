/*
 * Each state has an on icon and an off icon taken straight from R, so showing a state means
 * choosing one id of its pair.
 */
package app.ids;

import com.misato.R;

/** The state icons of the video details screen. */
public final class DrawableIds {
    public static final int cloud_on = R.drawable.cloud_on;
    public static final int cloud_off = R.drawable.cloud_off;
    public static final int incident_on = R.drawable.incident_on;
    public static final int incident_off = R.drawable.incident_off;
    public static final int local_on = R.drawable.local_on;
    public static final int local_off = R.drawable.local_off;

    private DrawableIds() {
    }
}
