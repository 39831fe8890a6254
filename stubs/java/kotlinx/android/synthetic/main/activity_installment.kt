// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_installment.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_installment

import android.view.ViewGroup
import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import ru.melsarel.brs2.mobbank.R

val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.tabs: TabLayout get() = findViewById(R.id.tabs)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
val Activity.root: ViewGroup get() = findViewById(R.id.root)
