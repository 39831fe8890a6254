// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_travel_ins_select_country.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_travel_ins_select_country.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.mobbank.R

val View.root: LinearLayout get() = findViewById(R.id.root)
val View.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val View.emptyMessagePanel: View get() = findViewById(R.id.emptyMessagePanel)
val View.emptyMessage: TextView get() = findViewById(R.id.emptyMessage)
val View.emptyMessageDescription: TextView get() = findViewById(R.id.emptyMessageDescription)
