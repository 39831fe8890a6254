// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// digitalcard_base_layout.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.digitalcard_base_layout

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import ru.melsarel.brs2.mobbank.R

/**
 * Lookups here run again on every read instead of being cached per activity as the plugin does. An
 * absent id fails with NullPointerException at the read instead of returning null.
 */
val Activity.root: LinearLayout get() = findViewById(R.id.root)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.confirmButton: View get() = findViewById(R.id.confirmButton)
val Activity.productImage: ImageView get() = findViewById(R.id.productImage)
val Activity.productTitle: TextView get() = findViewById(R.id.productTitle)
val Activity.cardDescription: TextView get() = findViewById(R.id.cardDescription)
val Activity.paymentSystemRadioGroup: RadioGroup get() = findViewById(R.id.paymentSystemRadioGroup)
val Activity.paymentSystemTextValue: TextView get() = findViewById(R.id.paymentSystemTextValue)
val Activity.latinNamePanel: View get() = findViewById(R.id.latinNamePanel)
val Activity.nameEditText: EditText get() = findViewById(R.id.nameEditText)
val Activity.nameTextInputLayout: TextInputLayout get() = findViewById(R.id.nameTextInputLayout)
val Activity.surnameEditText: EditText get() = findViewById(R.id.surnameEditText)
val Activity.surnameTextInputLayout: TextInputLayout get() = findViewById(R.id.surnameTextInputLayout)
val Activity.conditionsPanel: LinearLayout get() = findViewById(R.id.conditionsPanel)
val Activity.agreementSwitch: CompoundButton get() = findViewById(R.id.agreementSwitch)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.successPanel: View get() = findViewById(R.id.successPanel)
val Activity.messagePanel: View get() = findViewById(R.id.messagePanel)
val Activity.dataPanel: ScrollView get() = findViewById(R.id.dataPanel)
