// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_qps_bank_select.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_qps_bank_select

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.mobbank.R

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.progressBarText: TextView get() = findViewById(R.id.progressBarText)
