// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_web_view_fragment.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_web_view_fragment

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import ru.melsarel.brs2.mobbank.R

val Activity.webView: WebView get() = findViewById(R.id.webView)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.agreementView: View get() = findViewById(R.id.agreementView)
val Activity.dataPanel: View get() = findViewById(R.id.dataPanel)
