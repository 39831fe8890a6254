// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// sd_activity_bank_product_sms_service.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.sd_activity_bank_product_sms_service

import android.view.ViewGroup
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import ru.melsarel.brs2.mobbank.R

/**
 * An id absent from the current content view throws NullPointerException through the non-null
 * type, where the plugin's generated property gave null.
 */
val Activity.bankProductInfoText: TextView get() = findViewById(R.id.bankProductInfoText)
val Activity.bankProductName: TextView get() = findViewById(R.id.bankProductName)
val Activity.bankProductRemains: TextView get() = findViewById(R.id.bankProductRemains)
val Activity.btnPrepare: TextView get() = findViewById(R.id.btnPrepare)
val Activity.cardImage: ImageView get() = findViewById(R.id.cardImage)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.flBase: ViewGroup get() = findViewById(R.id.flBase)
val Activity.llData: View get() = findViewById(R.id.llData)
val Activity.paymentName: TextView get() = findViewById(R.id.paymentName)
val Activity.paymentText: TextView get() = findViewById(R.id.paymentText)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.successPanel: View get() = findViewById(R.id.successPanel)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
