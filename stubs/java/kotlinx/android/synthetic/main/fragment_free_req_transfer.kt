// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// fragment_free_req_transfer.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.fragment_free_req_transfer

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import ru.melsarel.brs2.mobbank.R

/**
 * Each accessor goes through requireView(), which throws IllegalStateException before onCreateView
 * or after onDestroyView, where the plugin's generated accessor returned null. A missing id also
 * throws NullPointerException through the non-null declared type instead of yielding null.
 */
val Fragment.root: LinearLayout get() = requireView().findViewById(R.id.root)
val Fragment.progressPanel: View get() = requireView().findViewById(R.id.progressPanel)
val Fragment.errorPanel: LinearLayout get() = requireView().findViewById(R.id.errorPanel)
val Fragment.successPanel: LinearLayout get() = requireView().findViewById(R.id.successPanel)
val Fragment.dataPanel: NestedScrollView get() = requireView().findViewById(R.id.dataPanel)
val Fragment.kppInputLayout: TextInputLayout get() = requireView().findViewById(R.id.kppInputLayout)
val Fragment.kppEditText: EditText get() = requireView().findViewById(R.id.kppEditText)
val Fragment.innInputLayout: TextInputLayout get() = requireView().findViewById(R.id.innInputLayout)
val Fragment.innEditText: EditText get() = requireView().findViewById(R.id.innEditText)
val Fragment.recipientNameInputLayout: TextInputLayout get() = requireView().findViewById(R.id.recipientNameInputLayout)
val Fragment.recipientName: EditText get() = requireView().findViewById(R.id.recipientName)
val Fragment.accountNumberInputLayout: TextInputLayout get() = requireView().findViewById(R.id.accountNumberInputLayout)
val Fragment.accountNumberEditText: EditText get() = requireView().findViewById(R.id.accountNumberEditText)
val Fragment.purposeInputLayout: TextInputLayout get() = requireView().findViewById(R.id.purposeInputLayout)
val Fragment.purposeEditText: EditText get() = requireView().findViewById(R.id.purposeEditText)
val Fragment.bankSelectButton: Button get() = requireView().findViewById(R.id.bankSelectButton)
val Fragment.bankSelectErrorMessage: TextView get() = requireView().findViewById(R.id.bankSelectErrorMessage)
val Fragment.bankInfoPanel: LinearLayout get() = requireView().findViewById(R.id.bankInfoPanel)
val Fragment.bankInfoBankName: TextView get() = requireView().findViewById(R.id.bankInfoBankName)
val Fragment.bankInfoBik: TextView get() = requireView().findViewById(R.id.bankInfoBik)
val Fragment.bankInfoCorrAccountTitle: TextView get() = requireView().findViewById(R.id.bankInfoCorrAccountTitle)
val Fragment.bankInfoCorrAccount: TextView get() = requireView().findViewById(R.id.bankInfoCorrAccount)
val Fragment.transferTimeInfoView: TextView get() = requireView().findViewById(R.id.transferTimeInfoView)
val Fragment.saveTemplatePanel: LinearLayout get() = requireView().findViewById(R.id.saveTemplatePanel)
val Fragment.btnSaveTemplate: Button get() = requireView().findViewById(R.id.btnSaveTemplate)
val Fragment.btnConfirm: Button get() = requireView().findViewById(R.id.btnConfirm)
val Fragment.actionKindPanel: LinearLayout get() = requireView().findViewById(R.id.actionKindPanel)
val Fragment.actionKindHint: TextView get() = requireView().findViewById(R.id.actionKindHint)
val Fragment.barcodePaymentPanel: LinearLayout get() = requireView().findViewById(R.id.barcodePaymentPanel)
val Fragment.barcodePaymentPanelText: TextView get() = requireView().findViewById(R.id.barcodePaymentPanelText)
/**
 * Nothing is cached: each access runs findViewById again, while the plugin kept found views in a
 * per-fragment cache.
 */
val Fragment.feePanel: LinearLayout get() = requireView().findViewById(R.id.feePanel)
