// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// fragment_installment_operations.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.fragment_installment_operations.view

import android.view.View
import android.widget.TextView
import ru.melsarel.brs2.mobbank.R

val View.dataPanel: View get() = findViewById(R.id.dataPanel)
val View.errorPanel: View get() = findViewById(R.id.errorPanel)
val View.progressPanel: View get() = findViewById(R.id.progressPanel)
val View.totalAmountValue: TextView get() = findViewById(R.id.totalAmountValue)
