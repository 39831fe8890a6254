// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// fragment_autopayment_info.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.fragment_autopayment_info

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import ru.melsarel.brs2.mobbank.R

val Fragment.progressPanel: View get() = requireView().findViewById(R.id.progressPanel)
val Fragment.errorPanel: LinearLayout get() = requireView().findViewById(R.id.errorPanel)
val Fragment.dataPanel: View get() = requireView().findViewById(R.id.dataPanel)
val Fragment.container: LinearLayout get() = requireView().findViewById(R.id.container)
val Fragment.btnCancelAutopayment: Button get() = requireView().findViewById(R.id.btnCancelAutopayment)
