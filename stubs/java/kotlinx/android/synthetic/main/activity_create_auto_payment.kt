// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_create_auto_payment.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_create_auto_payment

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputLayout
import ru.melsarel.brs2.mobbank.R

/**
 * Non-null and uncached, unlike the plugin: a missing id throws on read instead of yielding null,
 * and every read repeats findViewById.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.successPanel: LinearLayout get() = findViewById(R.id.successPanel)
val Activity.dataPanel: NestedScrollView get() = findViewById(R.id.dataPanel)
val Activity.nameInputLayout: TextInputLayout get() = findViewById(R.id.nameInputLayout)
val Activity.nameValue: EditText get() = findViewById(R.id.nameValue)
val Activity.valuesRadioGroup: RadioGroup get() = findViewById(R.id.valuesRadioGroup)
val Activity.autoPaymentTerms: TextView get() = findViewById(R.id.autoPaymentTerms)
val Activity.btnConfirm: Button get() = findViewById(R.id.btnConfirm)
val Activity.root: LinearLayout get() = findViewById(R.id.root)
