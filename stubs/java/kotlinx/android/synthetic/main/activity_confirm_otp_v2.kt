// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_confirm_otp_v2.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_confirm_otp_v2

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import ru.melsarel.brs2.mobbank.R

/**
 * Each read calls findViewById, unlike the plugin's cached lookup, and throws rather than giving
 * null when the id is absent.
 */
val Activity.btnOk: Button get() = findViewById(R.id.btnOk)
val Activity.confirmationText: TextView get() = findViewById(R.id.confirmationText)
val Activity.container: FrameLayout get() = findViewById(R.id.container)
val Activity.dialogTitle: TextView get() = findViewById(R.id.dialogTitle)
val Activity.otpValue: EditText get() = findViewById(R.id.otpValue)
val Activity.otpValueTextInputLayout: TextInputLayout get() = findViewById(R.id.otpValueTextInputLayout)
val Activity.requestOtpButton: Button get() = findViewById(R.id.requestOtpButton)
val Activity.scrollView: ScrollView get() = findViewById(R.id.scrollView)
val Activity.timeLeftText: TextView get() = findViewById(R.id.timeLeftText)
