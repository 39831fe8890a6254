// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_create_recurring_payment.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_create_recurring_payment

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputLayout
import ru.melsarel.brs2.mobbank.R

/**
 * Each read calls findViewById again instead of using the plugin's per-activity view cache, and
 * the non-null types make an id absent from the current layout throw on read where the plugin's
 * property gives null.
 */
val Activity.root: LinearLayout get() = findViewById(R.id.root)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.successPanel: LinearLayout get() = findViewById(R.id.successPanel)
val Activity.dataPanel: NestedScrollView get() = findViewById(R.id.dataPanel)
val Activity.nameInputLayout: TextInputLayout get() = findViewById(R.id.nameInputLayout)
val Activity.name: EditText get() = findViewById(R.id.name)
val Activity.periodRadioGroup: RadioGroup get() = findViewById(R.id.periodRadioGroup)
val Activity.rbDaily: RadioButton get() = findViewById(R.id.rbDaily)
val Activity.rbWeekly: RadioButton get() = findViewById(R.id.rbWeekly)
val Activity.rbMonthly: RadioButton get() = findViewById(R.id.rbMonthly)
val Activity.periodHint: TextView get() = findViewById(R.id.periodHint)
val Activity.recurringPaymentPanel: LinearLayout get() = findViewById(R.id.recurringPaymentPanel)
val Activity.oncePaymentPanel: LinearLayout get() = findViewById(R.id.oncePaymentPanel)
val Activity.onceDatePanel: LinearLayout get() = findViewById(R.id.onceDatePanel)
val Activity.onceDateValue: TextView get() = findViewById(R.id.onceDateValue)
val Activity.startDatePanel: LinearLayout get() = findViewById(R.id.startDatePanel)
val Activity.startDateValue: TextView get() = findViewById(R.id.startDateValue)
val Activity.endDatePanel: LinearLayout get() = findViewById(R.id.endDatePanel)
val Activity.endDateValue: TextView get() = findViewById(R.id.endDateValue)
val Activity.agreementCheckBox: CheckBox get() = findViewById(R.id.agreementCheckBox)
val Activity.agreementText: TextView get() = findViewById(R.id.agreementText)
val Activity.btnConfirm: Button get() = findViewById(R.id.btnConfirm)
