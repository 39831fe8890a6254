// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// fragment_loan_repayment.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.fragment_loan_repayment

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel

/**
 * These accessors throw IllegalStateException from requireView() when the fragment has no view,
 * and NullPointerException for an id missing from the layout. The plugin's generated accessors
 * returned null in both cases.
 */
val Fragment.root: LinearLayout get() = requireView().findViewById(R.id.root)
val Fragment.dataPanel: ScrollView get() = requireView().findViewById(R.id.dataPanel)
val Fragment.errorPanel: View get() = requireView().findViewById(R.id.errorPanel)
val Fragment.successPanel: LinearLayout get() = requireView().findViewById(R.id.successPanel)
val Fragment.messagePanel: View get() = requireView().findViewById(R.id.messagePanel)
val Fragment.transferProgressPanel: View get() = requireView().findViewById(R.id.transferProgressPanel)
val Fragment.cvvInputPanel: LinearLayout get() = requireView().findViewById(R.id.cvvInputPanel)
val Fragment.cvvInputLayout: TextInputLayout get() = requireView().findViewById(R.id.cvvInputLayout)
val Fragment.cvvEditText: EditText get() = requireView().findViewById(R.id.cvvEditText)
val Fragment.transferTimeInfo: TextView get() = requireView().findViewById(R.id.transferTimeInfo)
val Fragment.feePanel: LinearLayout get() = requireView().findViewById(R.id.feePanel)
val Fragment.btnConfirm: Button get() = requireView().findViewById(R.id.btnConfirm)
val Fragment.cvvHint: TextView get() = requireView().findViewById(R.id.cvvHint)
val Fragment.amountEnterPanel: AmountEnterPanel get() = requireView().findViewById(R.id.amountEnterPanel)
