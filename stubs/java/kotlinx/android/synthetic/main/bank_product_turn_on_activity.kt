// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// bank_product_turn_on_activity.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.bank_product_turn_on_activity

import android.view.ViewGroup
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import ru.melsarel.brs2.mobbank.R

/**
 * Reads call findViewById each time, with no cache as the plugin has, and throw rather than return
 * null when the id is absent.
 */
val Activity.agreementSwitch: SwitchCompat get() = findViewById(R.id.agreementSwitch)
val Activity.agreementText: TextView get() = findViewById(R.id.agreementText)
val Activity.cardSelectorPanel: View get() = findViewById(R.id.cardSelectorPanel)
val Activity.dataPanel: ScrollView get() = findViewById(R.id.dataPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.phoneNumberValue: TextView get() = findViewById(R.id.phoneNumberValue)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.successPanel: View get() = findViewById(R.id.successPanel)
val Activity.root: ViewGroup get() = findViewById(R.id.root)
