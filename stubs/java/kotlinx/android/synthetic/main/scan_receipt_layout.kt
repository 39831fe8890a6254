// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// scan_receipt_layout.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.scan_receipt_layout

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ru.melsarel.brs2.mobbank.R

/**
 * A missing id throws NullPointerException here, where the plugin's accessor returned null.
 */
val Activity.barcodeReaderPanel: View get() = findViewById(R.id.barcodeReaderPanel)
val Activity.buttonCancel: View get() = findViewById(R.id.buttonCancel)
val Activity.buttonClose: View get() = findViewById(R.id.buttonClose)
val Activity.buttonDone: View get() = findViewById(R.id.buttonDone)
val Activity.buttonRetry: View get() = findViewById(R.id.buttonRetry)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.errorText: TextView get() = findViewById(R.id.errorText)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.successPanel: View get() = findViewById(R.id.successPanel)
