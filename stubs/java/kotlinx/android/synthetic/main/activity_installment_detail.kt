// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_installment_detail.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_installment_detail

import android.view.ViewGroup
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import ru.melsarel.brs2.mobbank.R

val Activity.cancelCaption: View get() = findViewById(R.id.cancelCaption)
val Activity.container: ViewGroup get() = findViewById(R.id.container)
val Activity.dataPanel: View get() = findViewById(R.id.dataPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.scheduleCaption: View get() = findViewById(R.id.scheduleCaption)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.root: ViewGroup get() = findViewById(R.id.root)
