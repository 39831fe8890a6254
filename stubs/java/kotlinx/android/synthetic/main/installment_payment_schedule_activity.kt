// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// installment_payment_schedule_activity.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.installment_payment_schedule_activity

import android.view.ViewGroup
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import ru.melsarel.brs2.mobbank.R

val Activity.container: LinearLayout get() = findViewById(R.id.container)
val Activity.dataPanel: ScrollView get() = findViewById(R.id.dataPanel)
val Activity.emptyMessage: View get() = findViewById(R.id.emptyMessage)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.root: ViewGroup get() = findViewById(R.id.root)
