// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// giszkh_accrual_pay_activity.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.giszkh_accrual_pay_activity

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import ru.melsarel.brs2.mobbank.R

/**
 * A missing id throws NullPointerException via the non-null type, where the plugin gave null; each
 * access also repeats the lookup.
 */
val Activity.root: LinearLayout get() = findViewById(R.id.root)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.dataPanel: NestedScrollView get() = findViewById(R.id.dataPanel)
val Activity.contractorImagePanel: FrameLayout get() = findViewById(R.id.contractorImagePanel)
val Activity.contractorName: TextView get() = findViewById(R.id.contractorName)
val Activity.elsValue: TextView get() = findViewById(R.id.elsValue)
val Activity.paymentPeriod: TextView get() = findViewById(R.id.paymentPeriod)
val Activity.recipientInn: TextView get() = findViewById(R.id.recipientInn)
val Activity.address: TextView get() = findViewById(R.id.address)
val Activity.transferTimeInfo: TextView get() = findViewById(R.id.transferTimeInfo)
val Activity.confirmButton: Button get() = findViewById(R.id.confirmButton)
