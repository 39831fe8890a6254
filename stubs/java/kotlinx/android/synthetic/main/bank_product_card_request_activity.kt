// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// bank_product_card_request_activity.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.bank_product_card_request_activity

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import ru.melsarel.brs2.mobbank.R

/**
 * Every property here runs findViewById on each read with no cache, unlike the plugin, which keeps
 * found views in a per-activity map. Code that reads the same property many times therefore
 * repeats the view-tree search each time.
 */
val Activity.root: LinearLayout get() = findViewById(R.id.root)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.paymentSystemHeader: TextView get() = findViewById(R.id.paymentSystemHeader)
val Activity.chipOptionHeader: TextView get() = findViewById(R.id.chipOptionHeader)
/**
 * Kotlin checks the lookup result against the declared non-null type. Reading a property whose id
 * is not in the current content view therefore throws NullPointerException here, where the
 * plugin's property gives null.
 */
val Activity.creditLimitValueInputLayout: TextInputLayout get() = findViewById(R.id.creditLimitValueInputLayout)
val Activity.extraDocumentHeader: TextView get() = findViewById(R.id.extraDocumentHeader)
val Activity.etNameLatin: EditText get() = findViewById(R.id.etNameLatin)
val Activity.etSurnameLatin: EditText get() = findViewById(R.id.etSurnameLatin)
val Activity.incomeValue: EditText get() = findViewById(R.id.incomeValue)
val Activity.officeHeader: TextView get() = findViewById(R.id.officeHeader)
val Activity.switchBKIAccess: CompoundButton get() = findViewById(R.id.switchBKIAccess)
val Activity.switchBKITransfer: CompoundButton get() = findViewById(R.id.switchBKITransfer)
val Activity.switchAgreement: CompoundButton get() = findViewById(R.id.switchAgreement)
val Activity.workPhoneAddNumberValue: EditText get() = findViewById(R.id.workPhoneAddNumberValue)
val Activity.btnOfficeSelect: View get() = findViewById(R.id.btnOfficeSelect)
val Activity.selectedOfficeText: TextView get() = findViewById(R.id.selectedOfficeText)
val Activity.btnExtraDocumentSelect: View get() = findViewById(R.id.btnExtraDocumentSelect)
val Activity.selectedExtraDocumentText: TextView get() = findViewById(R.id.selectedExtraDocumentText)
val Activity.btnConfirm: View get() = findViewById(R.id.btnConfirm)
val Activity.productTitle: TextView get() = findViewById(R.id.productTitle)
val Activity.productImage: ImageView get() = findViewById(R.id.productImage)
val Activity.designImage: ImageView get() = findViewById(R.id.designImage)
val Activity.tariffPlanValue: TextView get() = findViewById(R.id.tariffPlanValue)
val Activity.agreementText: TextView get() = findViewById(R.id.agreementText)
val Activity.creditHintSms: View get() = findViewById(R.id.creditHintSms)
val Activity.creditCostInfoPanel: View get() = findViewById(R.id.creditCostInfoPanel)
val Activity.fullCreditCostValue: TextView get() = findViewById(R.id.fullCreditCostValue)
val Activity.creditLimitPanel: View get() = findViewById(R.id.creditLimitPanel)
val Activity.creditLimitValue: EditText get() = findViewById(R.id.creditLimitValue)
val Activity.creditLimitMinValue: TextView get() = findViewById(R.id.creditLimitMinValue)
val Activity.creditLimitMaxValue: TextView get() = findViewById(R.id.creditLimitMaxValue)
val Activity.paymentSystemPanel: View get() = findViewById(R.id.paymentSystemPanel)
val Activity.rgPaymentSystem: RadioGroup get() = findViewById(R.id.rgPaymentSystem)
val Activity.paymentSystemValue: TextView get() = findViewById(R.id.paymentSystemValue)
val Activity.chipOptionsPanel: View get() = findViewById(R.id.chipOptionsPanel)
val Activity.rgChip: RadioGroup get() = findViewById(R.id.rgChip)
val Activity.chipValue: TextView get() = findViewById(R.id.chipValue)
val Activity.rbChipYes: RadioButton get() = findViewById(R.id.rbChipYes)
val Activity.rbChipNo: RadioButton get() = findViewById(R.id.rbChipNo)
val Activity.visibleBankProductsContainer: LinearLayout get() = findViewById(R.id.visibleBankProductsContainer)
val Activity.dataPanelScroll: ScrollView get() = findViewById(R.id.dataPanelScroll)
val Activity.bonusProgramPanel: View get() = findViewById(R.id.bonusProgramPanel)
val Activity.bonusProgramHeader: TextView get() = findViewById(R.id.bonusProgramHeader)
val Activity.bonusProgramRadioGroup: RadioGroup get() = findViewById(R.id.bonusProgramRadioGroup)
val Activity.bonusProgramParamsPanel: LinearLayout get() = findViewById(R.id.bonusProgramParamsPanel)
val Activity.cardDesignPanel: View get() = findViewById(R.id.cardDesignPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.successPanel: View get() = findViewById(R.id.successPanel)
val Activity.messagePanel: View get() = findViewById(R.id.messagePanel)
val Activity.bkiAccessPanel: View get() = findViewById(R.id.bkiAccessPanel)
val Activity.bkiTransferPanel: View get() = findViewById(R.id.bkiTransferPanel)
val Activity.officeSelectPanel: View get() = findViewById(R.id.officeSelectPanel)
val Activity.latinNamePanel: View get() = findViewById(R.id.latinNamePanel)
val Activity.extraDocumentSelectPanel: View get() = findViewById(R.id.extraDocumentSelectPanel)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
