// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_loyalty_program_promotions.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_loyalty_program_promotions

import android.view.ViewGroup
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.melsarel.brs2.mobbank.R

/**
 * Maps this layout's view ids to Activity properties; each read calls findViewById anew, unlike
 * the plugin's per-Activity view cache.
 */
val Activity.dataPanel: ScrollView get() = findViewById(R.id.dataPanel)
val Activity.dataPanelContainer: LinearLayout get() = findViewById(R.id.dataPanelContainer)
val Activity.discountsButton: View get() = findViewById(R.id.discountsButton)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.successPanel: View get() = findViewById(R.id.successPanel)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)
val Activity.root: ViewGroup get() = findViewById(R.id.root)
