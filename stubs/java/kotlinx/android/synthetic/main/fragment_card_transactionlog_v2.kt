// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// fragment_card_transactionlog_v2.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.fragment_card_transactionlog_v2

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import ru.melsarel.brs2.mobbank.R

val Fragment.bottomProgressMessage: View get() = requireView().findViewById(R.id.bottomProgressMessage)
val Fragment.contentContainer: LinearLayout get() = requireView().findViewById(R.id.contentContainer)
val Fragment.errorPanel: LinearLayout get() = requireView().findViewById(R.id.errorPanel)
val Fragment.nestedScrollView: View get() = requireView().findViewById(R.id.nestedScrollView)
val Fragment.progressPanel: View get() = requireView().findViewById(R.id.progressPanel)
