/*
 * Stores the pattern screen's display options in a private SharedPreferences file and exposes them
 * as delegated properties. showPattern reads and writes a boolean under its preference key and
 * defaults to true. vibrate is not backed by storage at all. reset writes the defaults back
 * through the same properties.
 */
package ru.melsarel.brs2.mobbank.modules.auth.graphkey

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class GraphKeyParamsStorage(private var context: Context) {

    private val DEFAULT_VIBRATE = true
    private val DEFAULT_SHOW_PATTERN = true
    private val PREFS_FILE_NAME = "graphkey.data"
    private val KEY_VIBRATE = "vibrate"
    private val KEY_SHOW_LINE = "showline"

    /**
     * Opened once at construction; every showPattern read and write goes through this instance.
     */
    private val sharedPrefs = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
    var vibrate by VibrateDelegate()
    var showPattern by ShowPatternDelegate()

    /**
     * Only the showPattern write here has an effect, because the vibrate delegate discards writes.
     */
    fun reset() {
        vibrate = DEFAULT_VIBRATE
        showPattern = DEFAULT_SHOW_PATTERN
    }

    // Vibration is not persisted: always reads as off and ignores writes
    inner class VibrateDelegate : ReadWriteProperty<GraphKeyParamsStorage, Boolean> {
        override fun getValue(thisRef: GraphKeyParamsStorage, property: KProperty<*>): Boolean {
            return false
        }

        override fun setValue(thisRef: GraphKeyParamsStorage, property: KProperty<*>, value: Boolean) {
        }
    }

    inner class ShowPatternDelegate : ReadWriteProperty<GraphKeyParamsStorage, Boolean> {
        override fun getValue(thisRef: GraphKeyParamsStorage, property: KProperty<*>): Boolean {
            return sharedPrefs.getBoolean(KEY_SHOW_LINE, DEFAULT_SHOW_PATTERN)
        }

        override fun setValue(thisRef: GraphKeyParamsStorage, property: KProperty<*>, value: Boolean) {
            // apply updates the in-memory value at once and writes to disk in the background, so a
            // read straight after a write already sees the new value.
            sharedPrefs.edit().putBoolean(KEY_SHOW_LINE, value).apply()
        }
    }
}
