// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// page_bank_products_detail_credit_statement.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.page_bank_products_detail_credit_statement

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import ru.melsarel.brs2.mobbank.R

val Fragment.actionsContainer: View get() = requireView().findViewById(R.id.actionsContainer)
val Fragment.bottomProgressMessage: View get() = requireView().findViewById(R.id.bottomProgressMessage)
val Fragment.contentContainer: LinearLayout get() = requireView().findViewById(R.id.contentContainer)
val Fragment.errorPanel: LinearLayout get() = requireView().findViewById(R.id.errorPanel)
val Fragment.nestedScrollView: View get() = requireView().findViewById(R.id.nestedScrollView)
val Fragment.progressPanel: View get() = requireView().findViewById(R.id.progressPanel)
