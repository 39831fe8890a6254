// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_operation_confirm_settings_v2.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_operation_confirm_settings_v2

import android.app.Activity
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import android.widget.LinearLayout
import ru.melsarel.brs2.mobbank.R

/**
 * Exposes this layout's views as Activity properties; each read calls findViewById again, whereas
 * the plugin caches views per Activity and covers Fragments.
 */
val Activity.activateToThisDeviceText: TextView get() = findViewById(R.id.activateToThisDeviceText)
val Activity.activeDeviceMessage: TextView get() = findViewById(R.id.activeDeviceMessage)
val Activity.changeMbCodeText: TextView get() = findViewById(R.id.changeMbCodeText)
val Activity.mbCodeChangeDateValue: TextView get() = findViewById(R.id.mbCodeChangeDateValue)
val Activity.rbMbCode: RadioButton get() = findViewById(R.id.rbMbCode)
val Activity.rbPushOtp: RadioButton get() = findViewById(R.id.rbPushOtp)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.root: LinearLayout get() = findViewById(R.id.root)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.progressPanel: LinearLayout get() = findViewById(R.id.progressPanel)
