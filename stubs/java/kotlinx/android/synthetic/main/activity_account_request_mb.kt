// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_account_request_mb.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_account_request_mb

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import ru.melsarel.brs2.mobbank.R

/**
 * Each read runs a fresh findViewById, unlike the plugin, which caches views per activity; an id
 * absent from the layout throws here rather than giving null.
 */
val Activity.root: LinearLayout get() = findViewById(R.id.root)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.btnOk: View get() = findViewById(R.id.btnOk)
val Activity.accountTitle: TextView get() = findViewById(R.id.accountTitle)
val Activity.accountDescription: TextView get() = findViewById(R.id.accountDescription)
val Activity.depositKindValue: TextView get() = findViewById(R.id.depositKindValue)
val Activity.depositPercentValue: TextView get() = findViewById(R.id.depositPercentValue)
val Activity.depositIsRefillableValue: TextView get() = findViewById(R.id.depositIsRefillableValue)
val Activity.depositIsWithdrawableValue: TextView get() = findViewById(R.id.depositIsWithdrawableValue)
val Activity.withdrawHint: View get() = findViewById(R.id.withdrawHint)
val Activity.accountConditionsCaption: TextView get() = findViewById(R.id.accountConditionsCaption)
val Activity.accountConditionsPanel: View get() = findViewById(R.id.accountConditionsPanel)
val Activity.dataPanel: ScrollView get() = findViewById(R.id.dataPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.successPanel: View get() = findViewById(R.id.successPanel)
val Activity.loginRequired: View get() = findViewById(R.id.loginRequired)
