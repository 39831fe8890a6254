// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_bank_products_detail.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_bank_products_detail

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import ru.melsarel.brs2.mobbank.R

val Activity.content: View get() = findViewById(R.id.content)
val Activity.detailRoot: View get() = findViewById(R.id.detailRoot)
val Activity.detailViewPager: ViewPager get() = findViewById(R.id.detailViewPager)
val Activity.tabs: TabLayout get() = findViewById(R.id.tabs)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
