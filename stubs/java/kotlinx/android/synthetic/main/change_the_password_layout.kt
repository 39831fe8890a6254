// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// change_the_password_layout.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.change_the_password_layout

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import ru.melsarel.brs2.mobbank.R

/**
 * Every read repeats findViewById, while the plugin caches views per activity. Because the getter
 * type is non-null, an id absent from the current layout throws NullPointerException here instead
 * of giving null.
 */
val Activity.btnConfirm: Button get() = findViewById(R.id.btnConfirm)
val Activity.dataPanel: LinearLayout get() = findViewById(R.id.dataPanel)
val Activity.editLoginPanel: LinearLayout get() = findViewById(R.id.editLoginPanel)
val Activity.enterOtpCode: FrameLayout get() = findViewById(R.id.enterOtpCode)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.loginFullMessage: TextView get() = findViewById(R.id.loginFullMessage)
val Activity.loginHintButton: Button get() = findViewById(R.id.loginHintButton)
val Activity.loginShortMessage: TextView get() = findViewById(R.id.loginShortMessage)
val Activity.loginValue: EditText get() = findViewById(R.id.loginValue)
val Activity.onePasswordText: TextView get() = findViewById(R.id.onePasswordText)
val Activity.onePasswordTitle: TextView get() = findViewById(R.id.onePasswordTitle)
val Activity.passwordOneFullMessage: TextView get() = findViewById(R.id.passwordOneFullMessage)
val Activity.passwordOneHintButton: Button get() = findViewById(R.id.passwordOneHintButton)
val Activity.passwordOneMessage: TextView get() = findViewById(R.id.passwordOneMessage)
val Activity.passwordOneValue: EditText get() = findViewById(R.id.passwordOneValue)
val Activity.passwordTwoFullMessage: TextView get() = findViewById(R.id.passwordTwoFullMessage)
val Activity.passwordTwoHintButton: Button get() = findViewById(R.id.passwordTwoHintButton)
val Activity.passwordTwoMessage: TextView get() = findViewById(R.id.passwordTwoMessage)
val Activity.passwordTwoValue: EditText get() = findViewById(R.id.passwordTwoValue)
val Activity.progressPanel: LinearLayout get() = findViewById(R.id.progressPanel)
val Activity.serverLoginPanel: LinearLayout get() = findViewById(R.id.serverLoginPanel)
val Activity.serverLoginValue: EditText get() = findViewById(R.id.serverLoginValue)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.root: LinearLayout get() = findViewById(R.id.root)
