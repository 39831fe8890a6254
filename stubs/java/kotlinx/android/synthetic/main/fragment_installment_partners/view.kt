// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// fragment_installment_partners.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.fragment_installment_partners.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.mobbank.R

val View.emptyMessage: View get() = findViewById(R.id.emptyMessage)
val View.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val View.progressPanel: View get() = findViewById(R.id.progressPanel)
val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val View.root: FrameLayout get() = findViewById(R.id.root)
