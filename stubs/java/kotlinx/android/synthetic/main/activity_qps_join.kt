// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_qps_join.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_qps_join

import android.view.ViewGroup
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import ru.melsarel.brs2.mobbank.R

/**
 * Each read re-runs findViewById; the plugin instead caches found views per Activity and returns
 * the cached one.
 */
val Activity.aProgressPanel: View get() = findViewById(R.id.aProgressPanel)
val Activity.btnOk: View get() = findViewById(R.id.btnOk)
val Activity.dataPanel: ScrollView get() = findViewById(R.id.dataPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.favBankPanel: View get() = findViewById(R.id.favBankPanel)
val Activity.favBankSwitch: SwitchCompat get() = findViewById(R.id.favBankSwitch)
val Activity.personalDataAgreementPanel: View get() = findViewById(R.id.personalDataAgreementPanel)
val Activity.personalDataAgreementSwitch: View get() = findViewById(R.id.personalDataAgreementSwitch)
val Activity.successPanel: View get() = findViewById(R.id.successPanel)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.root: ViewGroup get() = findViewById(R.id.root)
