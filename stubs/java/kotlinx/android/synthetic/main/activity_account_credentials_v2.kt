// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_account_credentials_v2.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_account_credentials_v2

import android.view.ViewGroup
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import ru.melsarel.brs2.mobbank.R

val Activity.container: LinearLayout get() = findViewById(R.id.container)
val Activity.dataPanel: View get() = findViewById(R.id.dataPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.root: ViewGroup get() = findViewById(R.id.root)
