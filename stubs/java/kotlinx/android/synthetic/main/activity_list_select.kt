// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_list_select.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_list_select

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.mobbank.R

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.cancelCaption: TextView get() = findViewById(R.id.cancelCaption)
val Activity.okButton: Button get() = findViewById(R.id.okButton)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.dataPanel: View get() = findViewById(R.id.dataPanel)
val Activity.emptyMessage: TextView get() = findViewById(R.id.emptyMessage)
val Activity.buttonsPanel: View get() = findViewById(R.id.buttonsPanel)
