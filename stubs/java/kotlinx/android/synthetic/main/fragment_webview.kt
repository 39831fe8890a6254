// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// fragment_webview.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.fragment_webview

import android.webkit.WebView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import ru.melsarel.brs2.mobbank.R

val Fragment.errorPanel: LinearLayout get() = requireView().findViewById(R.id.errorPanel)
val Fragment.progressPanel: LinearLayout get() = requireView().findViewById(R.id.progressPanel)
val Fragment.webView: WebView get() = requireView().findViewById(R.id.webView)
val Fragment.webViewFragmentRoot: LinearLayout get() = requireView().findViewById(R.id.webViewFragmentRoot)
