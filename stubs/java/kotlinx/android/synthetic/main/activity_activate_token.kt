// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_activate_token.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_activate_token

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import ru.melsarel.brs2.mobbank.R

/**
 * No view cache here: each read calls findViewById, while the plugin caches views per activity.
 */
val Activity.confirmButton: Button get() = findViewById(R.id.confirmButton)
val Activity.dataPanel: LinearLayout get() = findViewById(R.id.dataPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.otpValue: EditText get() = findViewById(R.id.otpValue)
val Activity.otpValueTextInputLayout: TextInputLayout get() = findViewById(R.id.otpValueTextInputLayout)
val Activity.progressPanel: LinearLayout get() = findViewById(R.id.progressPanel)
val Activity.requestOtpButton: Button get() = findViewById(R.id.requestOtpButton)
val Activity.timeLeftText: TextView get() = findViewById(R.id.timeLeftText)
val Activity.root: LinearLayout get() = findViewById(R.id.root)
