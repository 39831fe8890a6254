// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_webview.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_webview

import android.app.Activity
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import ru.melsarel.brs2.mobbank.R

val Activity.tabs: TabLayout get() = findViewById(R.id.tabs)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.webView: WebView get() = findViewById(R.id.webView)
