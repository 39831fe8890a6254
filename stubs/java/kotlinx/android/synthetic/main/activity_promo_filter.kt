// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_promo_filter.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_promo_filter

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import ru.melsarel.brs2.mobbank.R

/**
 * Lookups are not cached: each read calls findViewById, unlike the plugin, which caches views per
 * Activity.
 */
val Activity.root: LinearLayout get() = findViewById(R.id.root)
val Activity.changeRegionsButton: View get() = findViewById(R.id.changeRegionsButton)
val Activity.changeCategoriesButton: View get() = findViewById(R.id.changeCategoriesButton)
val Activity.closeButton: View get() = findViewById(R.id.closeButton)
val Activity.dataPanel: View get() = findViewById(R.id.dataPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.scrollView: ScrollView get() = findViewById(R.id.scrollView)
val Activity.categoriesFilterText: TextView get() = findViewById(R.id.categoriesFilterText)
val Activity.regionsFilterText: TextView get() = findViewById(R.id.regionsFilterText)
