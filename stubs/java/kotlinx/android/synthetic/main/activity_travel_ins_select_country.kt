// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_travel_ins_select_country.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_travel_ins_select_country

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.mobbank.R

val Activity.root: LinearLayout get() = findViewById(R.id.root)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.emptyMessagePanel: View get() = findViewById(R.id.emptyMessagePanel)
val Activity.emptyMessage: TextView get() = findViewById(R.id.emptyMessage)
val Activity.emptyMessageDescription: TextView get() = findViewById(R.id.emptyMessageDescription)
