// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_state_services_accrual_pay.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_state_services_accrual_pay

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import ru.melsarel.brs2.mobbank.R

/**
 * These getters call findViewById on each read, unlike the plugin's Activity properties, which
 * cache found views per Activity and reuse them.
 */
val Activity.root: LinearLayout get() = findViewById(R.id.root)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.successPanel: LinearLayout get() = findViewById(R.id.successPanel)
val Activity.dataPanel: NestedScrollView get() = findViewById(R.id.dataPanel)
val Activity.transferProgressPanel: View get() = findViewById(R.id.transferProgressPanel)
val Activity.orgValue: TextView get() = findViewById(R.id.orgValue)
val Activity.purposeValue: TextView get() = findViewById(R.id.purposeValue)
val Activity.accrualDateValue: TextView get() = findViewById(R.id.accrualDateValue)
val Activity.discountMessage: TextView get() = findViewById(R.id.discountMessage)
val Activity.transferTimeInfo: TextView get() = findViewById(R.id.transferTimeInfo)
val Activity.feePanel: LinearLayout get() = findViewById(R.id.feePanel)
val Activity.btnConfirm: Button get() = findViewById(R.id.btnConfirm)
