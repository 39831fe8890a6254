// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_membership_rewards.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_membership_rewards

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.mobbank.R

/**
 * Exposes this layout's views as Activity properties; each read repeats findViewById, while the
 * plugin caches views per Activity and also serves Fragments.
 */
val Activity.buttonConfirm: View get() = findViewById(R.id.buttonConfirm)
val Activity.conditionsPanel: SwitchCompat get() = findViewById(R.id.conditionsPanel)
val Activity.conversionTextView: View get() = findViewById(R.id.conversionTextView)
val Activity.dataPanel: View get() = findViewById(R.id.dataPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.inputLoyaltyNumber: TextView get() = findViewById(R.id.inputLoyaltyNumber)
val Activity.inputName: TextView get() = findViewById(R.id.inputName)
val Activity.inputSurname: TextView get() = findViewById(R.id.inputSurname)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.spinnerPartnerProgram: RecyclerView get() = findViewById(R.id.spinnerPartnerProgram)
val Activity.successPanel: View get() = findViewById(R.id.successPanel)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
