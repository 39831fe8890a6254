// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// fragment_transfer_me2me.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.fragment_transfer_me2me

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.melsarel.brs2.mobbank.R

/**
 * requireView() throws IllegalStateException when no view exists, and a missing id throws
 * NullPointerException; the plugin's accessors returned null instead.
 */
val Fragment.progressPanel: View get() = requireView().findViewById(R.id.progressPanel)
val Fragment.errorPanel: LinearLayout get() = requireView().findViewById(R.id.errorPanel)
val Fragment.successPanel: LinearLayout get() = requireView().findViewById(R.id.successPanel)
val Fragment.dataPanel: LinearLayout get() = requireView().findViewById(R.id.dataPanel)
val Fragment.amountAndFeePanel: LinearLayout get() = requireView().findViewById(R.id.amountAndFeePanel)
val Fragment.feePanel: LinearLayout get() = requireView().findViewById(R.id.feePanel)
val Fragment.panelBankChoice: LinearLayout get() = requireView().findViewById(R.id.panelBankChoice)
val Fragment.imageBankLogo: ImageView get() = requireView().findViewById(R.id.imageBankLogo)
val Fragment.textBankName: TextView get() = requireView().findViewById(R.id.textBankName)
val Fragment.textMaskedPhone: TextView get() = requireView().findViewById(R.id.textMaskedPhone)
val Fragment.textTransferTime: TextView get() = requireView().findViewById(R.id.textTransferTime)
val Fragment.buttonConfirm: Button get() = requireView().findViewById(R.id.buttonConfirm)
