// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// app_search_activity.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.app_search_activity

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.melsarel.brs2.mobbank.R

val Activity.coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)
val Activity.progressBottomBar: ProgressBar get() = findViewById(R.id.progressBottomBar)
val Activity.searchMessage: TextView get() = findViewById(R.id.searchMessage)
val Activity.searchResultContainer: LinearLayout get() = findViewById(R.id.searchResultContainer)
