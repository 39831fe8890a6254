// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_login.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.textfield.TextInputLayout
import ru.melsarel.brs2.mobbank.R

/**
 * Exposes this layout's views as Activity properties; each read repeats findViewById, while the
 * plugin caches views per Activity and also serves Fragments.
 */
val Activity.coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)
val Activity.enterButton: Button get() = findViewById(R.id.enterButton)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.getAccessButton: Button get() = findViewById(R.id.getAccessButton)
val Activity.login: EditText get() = findViewById(R.id.login)
val Activity.loginTextInputLayout: TextInputLayout get() = findViewById(R.id.loginTextInputLayout)
val Activity.password: EditText get() = findViewById(R.id.password)
val Activity.passwordTextInputLayout: TextInputLayout get() = findViewById(R.id.passwordTextInputLayout)
val Activity.progressPanel: LinearLayout get() = findViewById(R.id.progressPanel)
val Activity.sessionUnlockParamsPanel: LinearLayout get() = findViewById(R.id.sessionUnlockParamsPanel)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
