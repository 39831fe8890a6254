// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_contractor_subscriptions.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_contractor_subscriptions

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.melsarel.brs2.mobbank.R

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.swipeRefresh: SwipeRefreshLayout get() = findViewById(R.id.swipeRefresh)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.dataPanel: NestedScrollView get() = findViewById(R.id.dataPanel)
val Activity.root: LinearLayout get() = findViewById(R.id.root)
