// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_credit_payment_schedule.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_credit_payment_schedule

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.mobbank.R

val Activity.dataPanel: View get() = findViewById(R.id.dataPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.setupReminderTextView: View get() = findViewById(R.id.setupReminderTextView)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
