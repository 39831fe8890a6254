// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_giszkh_accruals_search.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_giszkh_accruals_search

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import ru.melsarel.brs2.mobbank.R

/**
 * Gives Activity extension properties for this layout's views; the stub repeats findViewById on
 * each access, while the plugin keeps a per-Activity view cache and also covers Fragments.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.scrollView: NestedScrollView get() = findViewById(R.id.scrollView)
val Activity.elsEditText: EditText get() = findViewById(R.id.elsEditText)
val Activity.elsSearchButton: Button get() = findViewById(R.id.elsSearchButton)
val Activity.elsHintImage: ImageView get() = findViewById(R.id.elsHintImage)
val Activity.elsErrorMessage: TextView get() = findViewById(R.id.elsErrorMessage)
val Activity.infoMessage: TextView get() = findViewById(R.id.infoMessage)
val Activity.message: TextView get() = findViewById(R.id.message)
val Activity.searchResultsPanel: LinearLayout get() = findViewById(R.id.searchResultsPanel)
val Activity.resultsContainer: LinearLayout get() = findViewById(R.id.resultsContainer)
val Activity.gisZkhSearchResultPanel: LinearLayout get() = findViewById(R.id.gisZkhSearchResultPanel)
