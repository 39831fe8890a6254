// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// push_messages_view_activity.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.push_messages_view_activity

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.mobbank.R

val Activity.dataPanel: FrameLayout get() = findViewById(R.id.dataPanel)
val Activity.emptyMessage: TextView get() = findViewById(R.id.emptyMessage)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
