// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// appeal_view_activity.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.appeal_view_activity

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import ru.melsarel.brs2.mobbank.R

val Activity.appealResponse: TextView get() = findViewById(R.id.appealResponse)
val Activity.appealText: TextView get() = findViewById(R.id.appealText)
val Activity.dataPanel: LinearLayout get() = findViewById(R.id.dataPanel)
val Activity.fullAppealLabel: TextView get() = findViewById(R.id.fullAppealLabel)
val Activity.panelAppealResponse: LinearLayout get() = findViewById(R.id.panelAppealResponse)
val Activity.panelAppealText: LinearLayout get() = findViewById(R.id.panelAppealText)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
