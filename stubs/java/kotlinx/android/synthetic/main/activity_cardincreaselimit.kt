// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_cardincreaselimit.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_cardincreaselimit

import android.view.ViewGroup
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import ru.melsarel.brs2.mobbank.R

/**
 * Uncached lookups: every access repeats findViewById, while the plugin keeps found views in a
 * per-activity cache.
 */
val Activity.bankProductInfoText: TextView get() = findViewById(R.id.bankProductInfoText)
val Activity.bankProductRemains: TextView get() = findViewById(R.id.bankProductRemains)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.flBase: ViewGroup get() = findViewById(R.id.flBase)
val Activity.llData: View get() = findViewById(R.id.llData)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.successPanel: View get() = findViewById(R.id.successPanel)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tvCardLimit: TextView get() = findViewById(R.id.tvCardLimit)
val Activity.tvMaxLimit: TextView get() = findViewById(R.id.tvMaxLimit)
val Activity.viewConfirm: View get() = findViewById(R.id.viewConfirm)
val Activity.viewInput: View get() = findViewById(R.id.viewInput)
