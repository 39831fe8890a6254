// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// transfer_by_phone_number_fragment.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.transfer_by_phone_number_fragment

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.components.gallery.GalleryItemSelector
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui.OperationTemplatesGallery

/**
 * Each accessor calls requireView(), which throws IllegalStateException before onCreateView or
 * after onDestroyView, where the plugin's generated accessor returned null. An id absent from the
 * inflated layout throws NullPointerException through the non-null declared type instead of giving
 * null.
 */
val Fragment.root: LinearLayout get() = requireView().findViewById(R.id.root)
val Fragment.contentPanel: LinearLayout get() = requireView().findViewById(R.id.contentPanel)
val Fragment.dataPanel: LinearLayout get() = requireView().findViewById(R.id.dataPanel)
val Fragment.errorPanel: View get() = requireView().findViewById(R.id.errorPanel)
val Fragment.successPanel: LinearLayout get() = requireView().findViewById(R.id.successPanel)
val Fragment.transferProgressPanel: View get() = requireView().findViewById(R.id.transferProgressPanel)
val Fragment.loadQPSBankInfoProgressPanel: View get() = requireView().findViewById(R.id.loadQPSBankInfoProgressPanel)
val Fragment.phoneNumberInputLayout: TextInputLayout get() = requireView().findViewById(R.id.phoneNumberInputLayout)
val Fragment.phoneNumberValue: EditText get() = requireView().findViewById(R.id.phoneNumberValue)
val Fragment.selectPhoneButton: ImageButton get() = requireView().findViewById(R.id.selectPhoneButton)
val Fragment.phoneNumberProgressPanel: View get() = requireView().findViewById(R.id.phoneNumberProgressPanel)
val Fragment.phoneNumberErrorPanel: View get() = requireView().findViewById(R.id.phoneNumberErrorPanel)
val Fragment.phoneNumberContentMessagePanel: LinearLayout get() = requireView().findViewById(R.id.phoneNumberContentMessagePanel)
val Fragment.phoneNumberContentMessage: TextView get() = requireView().findViewById(R.id.phoneNumberContentMessage)
val Fragment.phoneNumberContentButton: Button get() = requireView().findViewById(R.id.phoneNumberContentButton)
val Fragment.phoneNumberTransferModesInfoPanel: LinearLayout get() = requireView().findViewById(R.id.phoneNumberTransferModesInfoPanel)
val Fragment.transferModeSelectPanel: LinearLayout get() = requireView().findViewById(R.id.transferModeSelectPanel)
val Fragment.transferModeSelectContent: LinearLayout get() = requireView().findViewById(R.id.transferModeSelectContent)
val Fragment.transferDataPanel: LinearLayout get() = requireView().findViewById(R.id.transferDataPanel)
val Fragment.qpsClientInfoPanel: LinearLayout get() = requireView().findViewById(R.id.qpsClientInfoPanel)
val Fragment.qpsClientNameValue: TextView get() = requireView().findViewById(R.id.qpsClientNameValue)
val Fragment.qpsTargetBankPanel: LinearLayout get() = requireView().findViewById(R.id.qpsTargetBankPanel)
val Fragment.qpsTargetBankName: TextView get() = requireView().findViewById(R.id.qpsTargetBankName)
val Fragment.qpsTargetBankLogo: ImageView get() = requireView().findViewById(R.id.qpsTargetBankLogo)
val Fragment.qpsTargetBankDefaultLogo: ImageView get() = requireView().findViewById(R.id.qpsTargetBankDefaultLogo)
val Fragment.qpsTargetBankSelectButton: Button get() = requireView().findViewById(R.id.qpsTargetBankSelectButton)
val Fragment.visaTargetInfoPanel: LinearLayout get() = requireView().findViewById(R.id.visaTargetInfoPanel)
val Fragment.targetCardNumber: TextView get() = requireView().findViewById(R.id.targetCardNumber)
val Fragment.targetCardHolderName: TextView get() = requireView().findViewById(R.id.targetCardHolderName)
val Fragment.externalCardInfoPanel: LinearLayout get() = requireView().findViewById(R.id.externalCardInfoPanel)
val Fragment.repeatQueryTextView: TextView get() = requireView().findViewById(R.id.repeatQueryTextView)
val Fragment.transferTimeInfoView: TextView get() = requireView().findViewById(R.id.transferTimeInfoView)
val Fragment.actionKindPanel: LinearLayout get() = requireView().findViewById(R.id.actionKindPanel)
val Fragment.actionKindHint: TextView get() = requireView().findViewById(R.id.actionKindHint)
val Fragment.feePanel: LinearLayout get() = requireView().findViewById(R.id.feePanel)
val Fragment.btnConfirm: Button get() = requireView().findViewById(R.id.btnConfirm)
/**
 * The lookup runs findViewById again on every access, with no per-fragment view cache like the one
 * the plugin generated.
 */
val Fragment.amountEnterPanel: AmountEnterPanel get() = requireView().findViewById(R.id.amountEnterPanel)
val Fragment.actionsGallery: GalleryItemSelector get() = requireView().findViewById(R.id.actionsGallery)
val Fragment.templatesGallery: OperationTemplatesGallery get() = requireView().findViewById(R.id.templatesGallery)
