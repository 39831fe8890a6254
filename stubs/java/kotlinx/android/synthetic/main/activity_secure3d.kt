// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_secure3d.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_secure3d

import android.app.Activity
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import ru.melsarel.brs2.mobbank.R

val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.progressPanel: LinearLayout get() = findViewById(R.id.progressPanel)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.webView: WebView get() = findViewById(R.id.webView)
val Activity.root: LinearLayout get() = findViewById(R.id.root)
