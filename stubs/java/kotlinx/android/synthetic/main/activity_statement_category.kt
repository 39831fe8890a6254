// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_statement_category.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_statement_category

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.mobbank.R

val Activity.errorMessage: TextView get() = findViewById(R.id.errorMessage)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.lvCategories: RecyclerView get() = findViewById(R.id.lvCategories)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
