// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// layout_activity_menu_pager.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.layout_activity_menu_pager

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import ru.melsarel.brs2.mobbank.R

val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.dataPanel: View get() = findViewById(R.id.dataPanel)
val Activity.tabs: TabLayout get() = findViewById(R.id.tabs)
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
val Activity.root: LinearLayout get() = findViewById(R.id.root)
