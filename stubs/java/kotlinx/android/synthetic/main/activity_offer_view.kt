// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_offer_view.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_offer_view

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import ru.melsarel.brs2.mobbank.R

/**
 * Maps this layout's view ids to Activity properties; every read repeats findViewById, unlike the
 * plugin, which caches views.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.webView: WebView get() = findViewById(R.id.webView)
val Activity.needLoginMessage: View get() = findViewById(R.id.needLoginMessage)
val Activity.btnConfirm: TextView get() = findViewById(R.id.btnConfirm)
val Activity.productTitle: TextView get() = findViewById(R.id.productTitle)
val Activity.productImage: ImageView get() = findViewById(R.id.productImage)
val Activity.productImageFrame: View get() = findViewById(R.id.productImageFrame)
val Activity.scrollView: ScrollView get() = findViewById(R.id.scrollView)
