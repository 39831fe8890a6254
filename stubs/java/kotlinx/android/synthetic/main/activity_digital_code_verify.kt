// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_digital_code_verify.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_digital_code_verify

import android.app.Activity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.melsarel.brs2.mobbank.R

/**
 * Looks up this layout's views by id as Activity extension properties; every read repeats
 * findViewById, whereas the plugin caches each view per Activity and offers the same properties on
 * Fragments.
 */
val Activity.changeLoginButton: Button get() = findViewById(R.id.changeLoginButton)
val Activity.changeUserButton: Button get() = findViewById(R.id.changeUserButton)
val Activity.confirmPasswordButton: Button get() = findViewById(R.id.confirmPasswordButton)
val Activity.digitalCodePanel: LinearLayout get() = findViewById(R.id.digitalCodePanel)
val Activity.digitalCodeTitle: TextView get() = findViewById(R.id.digitalCodeTitle)
val Activity.password: EditText get() = findViewById(R.id.password)
val Activity.passwordStatusIcon: ImageView get() = findViewById(R.id.passwordStatusIcon)
val Activity.passwordStatusPanel: LinearLayout get() = findViewById(R.id.passwordStatusPanel)
val Activity.passwordText: TextView get() = findViewById(R.id.passwordText)
val Activity.passwordValuePanel: LinearLayout get() = findViewById(R.id.passwordValuePanel)
val Activity.progressPanel: LinearLayout get() = findViewById(R.id.progressPanel)
val Activity.unlockByPasswordButton: Button get() = findViewById(R.id.unlockByPasswordButton)
val Activity.unlockPanelPassword: LinearLayout get() = findViewById(R.id.unlockPanelPassword)
val Activity.root: LinearLayout get() = findViewById(R.id.root)
val Activity.content: ViewGroup get() = findViewById(R.id.content)
