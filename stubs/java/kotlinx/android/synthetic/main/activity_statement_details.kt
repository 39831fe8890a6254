// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_statement_details.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_statement_details

import android.view.ViewGroup
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import ru.melsarel.brs2.mobbank.R

/**
 * Every property repeats the findViewById search on each access, while the plugin's Activity
 * properties look a view up once, cache it per Activity and return the cached view on later reads.
 */
val Activity.bankProductNameText: View get() = findViewById(R.id.bankProductNameText)
val Activity.btnScanReceipt: View get() = findViewById(R.id.btnScanReceipt)
val Activity.buttonInstallment: View get() = findViewById(R.id.buttonInstallment)
val Activity.ivEditCategory: View get() = findViewById(R.id.ivEditCategory)
val Activity.ivIcon: ImageView get() = findViewById(R.id.ivIcon)
val Activity.llHold: View get() = findViewById(R.id.llHold)
val Activity.nspkReceiptPanel: LinearLayout get() = findViewById(R.id.nspkReceiptPanel)
val Activity.operationAddress: TextView get() = findViewById(R.id.operationAddress)
val Activity.operationPlace: TextView get() = findViewById(R.id.operationPlace)
val Activity.otherBankInfo: LinearLayout get() = findViewById(R.id.otherBankInfo)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.receiptUploadStatusPanel: View get() = findViewById(R.id.receiptUploadStatusPanel)
val Activity.shareButton: View get() = findViewById(R.id.shareButton)
val Activity.sharePanel: ViewGroup get() = findViewById(R.id.sharePanel)
val Activity.shareProgress: View get() = findViewById(R.id.shareProgress)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tvAmount: TextView get() = findViewById(R.id.tvAmount)
val Activity.tvAmountInCurrency: TextView get() = findViewById(R.id.tvAmountInCurrency)
val Activity.tvBonus: TextView get() = findViewById(R.id.tvBonus)
val Activity.tvBonusCategory: TextView get() = findViewById(R.id.tvBonusCategory)
val Activity.tvCategory: TextView get() = findViewById(R.id.tvCategory)
val Activity.tvDate: TextView get() = findViewById(R.id.tvDate)
