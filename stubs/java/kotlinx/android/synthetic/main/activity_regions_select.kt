// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_regions_select.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_regions_select

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.mobbank.R

/**
 * No per-Activity view cache here, unlike the plugin: each read calls findViewById anew.
 */
val Activity.btnCancel: Button get() = findViewById(R.id.btnCancel)
val Activity.btnConfirm: Button get() = findViewById(R.id.btnConfirm)
val Activity.buttonsPanel: LinearLayout get() = findViewById(R.id.buttonsPanel)
val Activity.dataPanel: LinearLayout get() = findViewById(R.id.dataPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.messageTextView: TextView get() = findViewById(R.id.messageTextView)
val Activity.progressPanel: LinearLayout get() = findViewById(R.id.progressPanel)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.root: LinearLayout get() = findViewById(R.id.root)
