// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_bank_products_rs_cashback.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_bank_products_rs_cashback

import android.view.ViewGroup
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import ru.melsarel.brs2.mobbank.R

/**
 * Each read repeats findViewById; the plugin would serve later reads from its per-activity view
 * cache.
 */
val Activity.btnConfirm: View get() = findViewById(R.id.btnConfirm)
val Activity.dataPanel: ScrollView get() = findViewById(R.id.dataPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.linkAccount: View get() = findViewById(R.id.linkAccount)
val Activity.linkProgram: View get() = findViewById(R.id.linkProgram)
val Activity.linkTarif: View get() = findViewById(R.id.linkTarif)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.successPanel: View get() = findViewById(R.id.successPanel)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.root: ViewGroup get() = findViewById(R.id.root)
