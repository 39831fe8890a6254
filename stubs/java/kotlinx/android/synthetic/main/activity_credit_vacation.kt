// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_credit_vacation.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_credit_vacation

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import ru.melsarel.brs2.mobbank.R

/**
 * Every read repeats findViewById here; the plugin caches views per activity.
 */
val Activity.buttonConfirm: View get() = findViewById(R.id.buttonConfirm)
val Activity.dataPanel: View get() = findViewById(R.id.dataPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.successPanel: View get() = findViewById(R.id.successPanel)
val Activity.textConditions: TextView get() = findViewById(R.id.textConditions)
val Activity.textConditionsLabel: TextView get() = findViewById(R.id.textConditionsLabel)
val Activity.textDateLimit: TextView get() = findViewById(R.id.textDateLimit)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
