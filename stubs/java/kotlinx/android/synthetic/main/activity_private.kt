// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_private.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_private

import android.app.Activity
import androidx.core.widget.NestedScrollView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import ru.melsarel.brs2.mobbank.R

/**
 * Each property repeats the findViewById lookup on every read; the plugin-generated Activity
 * properties look a view up once and then serve it from a per-Activity cache.
 */
val Activity.appBar: AppBarLayout get() = findViewById(R.id.appBar)
val Activity.bottomNavigation: AHBottomNavigation get() = findViewById(R.id.bottomNavigation)
val Activity.container: FrameLayout get() = findViewById(R.id.container)
val Activity.coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)
val Activity.promoPointSheet: NestedScrollView get() = findViewById(R.id.promoPointSheet)
val Activity.remainsCurrency: TextView get() = findViewById(R.id.remainsCurrency)
val Activity.remainsValue: TextView get() = findViewById(R.id.remainsValue)
val Activity.tabs: TabLayout get() = findViewById(R.id.tabs)
val Activity.titlePanel: LinearLayout get() = findViewById(R.id.titlePanel)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.topProgressbar: ProgressBar get() = findViewById(R.id.topProgressbar)
val Activity.totalRemainsPanel: LinearLayout get() = findViewById(R.id.totalRemainsPanel)
