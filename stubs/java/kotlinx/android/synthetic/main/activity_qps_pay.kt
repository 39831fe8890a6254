// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_qps_pay.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_qps_pay

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import ru.melsarel.brs2.mobbank.R

/**
 * Reads call findViewById every time, unlike the plugin, which caches views per Activity.
 */
val Activity.root: LinearLayout get() = findViewById(R.id.root)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.operationProgressPanel: View get() = findViewById(R.id.operationProgressPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.successPanel: LinearLayout get() = findViewById(R.id.successPanel)
val Activity.dataPanel: NestedScrollView get() = findViewById(R.id.dataPanel)
val Activity.shopNameTitle: TextView get() = findViewById(R.id.shopNameTitle)
val Activity.shopNameValue: TextView get() = findViewById(R.id.shopNameValue)
val Activity.confirmButton: Button get() = findViewById(R.id.confirmButton)
