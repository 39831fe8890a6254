// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_broker_transfer.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_broker_transfer

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import ru.melsarel.brs2.mobbank.R

/**
 * Declared non-null, so a view absent from the layout throws on read, where the plugin's
 * platform-typed property gives null; no view is cached here.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.depositCardFeePanel: View get() = findViewById(R.id.depositCardFeePanel)
val Activity.actionKindPanel: View get() = findViewById(R.id.actionKindPanel)
val Activity.btnConfirm: View get() = findViewById(R.id.btnConfirm)
val Activity.dataPanel: View get() = findViewById(R.id.dataPanel)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.successPanel: View get() = findViewById(R.id.successPanel)
val Activity.exchangeMessage: View get() = findViewById(R.id.exchangeMessage)
val Activity.saveTemplatePanel: View get() = findViewById(R.id.saveTemplatePanel)
val Activity.templatesGallery: View get() = findViewById(R.id.templatesGallery)
val Activity.feePanel: LinearLayout get() = findViewById(R.id.feePanel)
val Activity.operationWarningMessage: View get() = findViewById(R.id.operationWarningMessage)
val Activity.amountAndFeePanel: View get() = findViewById(R.id.amountAndFeePanel)
