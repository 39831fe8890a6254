// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_brs_geo.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_brs_geo

import android.app.Activity
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.tabs.TabLayout
import ru.melsarel.brs2.mobbank.R

val Activity.coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)
val Activity.tabs: TabLayout get() = findViewById(R.id.tabs)
val Activity.topProgressbar: ProgressBar get() = findViewById(R.id.topProgressbar)
