// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_installment_add.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_installment_add

import android.view.ViewGroup
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import ru.melsarel.brs2.mobbank.R

/**
 * Maps this layout's view ids to Activity properties; lookups run on every read, with no cache as
 * the plugin keeps.
 */
val Activity.agreementsTextPanel: LinearLayout get() = findViewById(R.id.agreementsTextPanel)
val Activity.dataPanel: ScrollView get() = findViewById(R.id.dataPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.infoContainer: LinearLayout get() = findViewById(R.id.infoContainer)
val Activity.okButton: View get() = findViewById(R.id.okButton)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.successPanel: View get() = findViewById(R.id.successPanel)
val Activity.root: ViewGroup get() = findViewById(R.id.root)
