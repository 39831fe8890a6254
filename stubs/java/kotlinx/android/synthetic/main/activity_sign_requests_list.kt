// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_sign_requests_list.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_sign_requests_list

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.melsarel.brs2.mobbank.R

val Activity.dataPanel: LinearLayout get() = findViewById(R.id.dataPanel)
val Activity.emptyMessage: TextView get() = findViewById(R.id.emptyMessage)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.panelSignRequests: LinearLayout get() = findViewById(R.id.panelSignRequests)
val Activity.progressPanel: LinearLayout get() = findViewById(R.id.progressPanel)
val Activity.swipe: SwipeRefreshLayout get() = findViewById(R.id.swipe)
val Activity.titleSignRequests: TextView get() = findViewById(R.id.titleSignRequests)
