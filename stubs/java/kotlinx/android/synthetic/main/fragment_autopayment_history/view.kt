// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// fragment_autopayment_history.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.fragment_autopayment_history.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.mobbank.R

val View.rvHistory: RecyclerView get() = findViewById(R.id.rvHistory)
val View.emptyMessage: TextView get() = findViewById(R.id.emptyMessage)
val View.progressPanel: View get() = findViewById(R.id.progressPanel)
val View.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
