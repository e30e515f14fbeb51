package app.adapters

import android.content.Context
import android.widget.ArrayAdapter

/** Shows a settings option list in a spinner, one row per option. */
class OptionsSpinnerAdapter(context: Context, layout: Int, options: List<String>) :
    ArrayAdapter<String>(context, layout, options)
