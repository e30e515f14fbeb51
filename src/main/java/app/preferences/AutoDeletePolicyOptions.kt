package app.preferences

import video.cleanup.AutoDeletePolicy

/** The auto-delete choices, in the order of AutoDeletePolicy. */
fun AutoDeletePolicy.Companion.options(): List<String> = AutoDeletePolicy.values().map { it.key }
fun AutoDeletePolicy.Companion.indexOf(key: String?): Int = options().indexOf(key)
