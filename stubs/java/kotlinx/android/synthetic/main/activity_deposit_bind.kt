// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_deposit_bind.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_deposit_bind

import android.view.ViewGroup
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import ru.melsarel.brs2.mobbank.R

/**
 * Exposes views of this layout as Activity extension properties; each read calls findViewById
 * again, unlike the plugin, which caches found views per Activity and also serves Fragments.
 */
val Activity.agreementSwitch: SwitchCompat get() = findViewById(R.id.agreementSwitch)
val Activity.bankProductsEmptyPanel: View get() = findViewById(R.id.bankProductsEmptyPanel)
val Activity.bankProductsPanel: View get() = findViewById(R.id.bankProductsPanel)
val Activity.buttonConfirm: View get() = findViewById(R.id.buttonConfirm)
val Activity.buttonNewCard: View get() = findViewById(R.id.buttonNewCard)
val Activity.dataPanel: View get() = findViewById(R.id.dataPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.imageDepositBoundTo: ImageView get() = findViewById(R.id.imageDepositBoundTo)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.successPanel: View get() = findViewById(R.id.successPanel)
val Activity.textDepositBoundTo: TextView get() = findViewById(R.id.textDepositBoundTo)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.root: ViewGroup get() = findViewById(R.id.root)
