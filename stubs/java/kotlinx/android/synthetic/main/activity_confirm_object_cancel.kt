// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_confirm_object_cancel.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_confirm_object_cancel

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import ru.melsarel.brs2.mobbank.R

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.successPanel: LinearLayout get() = findViewById(R.id.successPanel)
val Activity.root: LinearLayout get() = findViewById(R.id.root)
