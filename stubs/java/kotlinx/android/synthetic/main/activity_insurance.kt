// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_insurance.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_insurance

import android.view.ViewGroup
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import ru.melsarel.brs2.mobbank.R

val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.flBase: ViewGroup get() = findViewById(R.id.flBase)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.successPanel: View get() = findViewById(R.id.successPanel)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
