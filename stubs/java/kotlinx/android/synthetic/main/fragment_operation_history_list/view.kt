// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// fragment_operation_history_list.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.fragment_operation_history_list.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ru.melsarel.brs2.mobbank.R

val View.datesPeriodPanel: LinearLayout get() = findViewById(R.id.datesPeriodPanel)
val View.clearButtonPanel: View get() = findViewById(R.id.clearButtonPanel)
val View.datePeriodValue: TextView get() = findViewById(R.id.datePeriodValue)
