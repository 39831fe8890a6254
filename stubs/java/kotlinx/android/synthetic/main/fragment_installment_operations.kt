// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// fragment_installment_operations.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.fragment_installment_operations

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.melsarel.brs2.mobbank.R

/**
 * requireView() throws IllegalStateException when the fragment has no view, where the plugin
 * returned null; a missing id throws NullPointerException.
 */
val Fragment.buttonOtherOffers: View get() = requireView().findViewById(R.id.buttonOtherOffers)
val Fragment.hideShowInstallmentsButton: TextView get() = requireView().findViewById(R.id.hideShowInstallmentsButton)
val Fragment.installmentListContainer: LinearLayout get() = requireView().findViewById(R.id.installmentListContainer)
val Fragment.installmentOperationsInfoPanel: View get() = requireView().findViewById(R.id.installmentOperationsInfoPanel)
val Fragment.installmentTransactionsContainer: LinearLayout get() = requireView().findViewById(R.id.installmentTransactionsContainer)
val Fragment.installmentTransactionsEmptyMessage: View get() = requireView().findViewById(R.id.installmentTransactionsEmptyMessage)
val Fragment.monthlyAmountCaption: View get() = requireView().findViewById(R.id.monthlyAmountCaption)
val Fragment.monthlyAmountValue: View get() = requireView().findViewById(R.id.monthlyAmountValue)
val Fragment.noInstallmentsMessage: View get() = requireView().findViewById(R.id.noInstallmentsMessage)
val Fragment.root: ViewGroup get() = requireView().findViewById(R.id.root)
val Fragment.summaryPanel: LinearLayout get() = requireView().findViewById(R.id.summaryPanel)
