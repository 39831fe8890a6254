// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_add_another_card.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_add_another_card

import android.view.ViewGroup
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import ru.melsarel.brs2.mobbank.R

/**
 * Unlike the plugin's properties, these are non-null and uncached: each read calls findViewById
 * again, and an id missing from the shown layout throws instead of returning null.
 */
val Activity.btnConfirm: View get() = findViewById(R.id.btnConfirm)
val Activity.cardExpiryEditText: EditText get() = findViewById(R.id.cardExpiryEditText)
val Activity.cardExpiryInputLayout: TextInputLayout get() = findViewById(R.id.cardExpiryInputLayout)
val Activity.cardNameEditText: EditText get() = findViewById(R.id.cardNameEditText)
val Activity.cardNameInputLayout: TextInputLayout get() = findViewById(R.id.cardNameInputLayout)
val Activity.cardNumberEditText: EditText get() = findViewById(R.id.cardNumberEditText)
val Activity.cardNumberInputLayout: TextInputLayout get() = findViewById(R.id.cardNumberInputLayout)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.externalCardInfoPanel: LinearLayout get() = findViewById(R.id.externalCardInfoPanel)
val Activity.externalCardInfoPanelContainer: View get() = findViewById(R.id.externalCardInfoPanelContainer)
val Activity.messagePanel: View get() = findViewById(R.id.messagePanel)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.scanButton: View get() = findViewById(R.id.scanButton)
val Activity.scanNewButton: View get() = findViewById(R.id.scanNewButton)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.root: ViewGroup get() = findViewById(R.id.root)
