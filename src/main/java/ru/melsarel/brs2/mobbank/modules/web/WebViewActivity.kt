/*
 * Hosts a WebViewFragment that loads a URL taken from the launching intent and is configured by a
 * parcelable Params extra. The companion start method writes the URL and Params into the intent,
 * and onCreate reads them back and sets up or hides the toolbar. On first creation onCreate also
 * adds the fragment and posts the load. Up navigation always exits, while back exits only when the
 * fragment does not consume the press.
 */
package ru.melsarel.brs2.mobbank.modules.web

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity

open class WebViewActivity : BaseActivity() {
    private lateinit var webViewFragment: WebViewFragment
    private var params: Params = Params()

    /**
     * Авторизация будет выставлена в соответствии с параметром.
     * Значение по умолчанию - авторизация не требуется.
     */
    override fun isLoginRequired(): Boolean {
        // Until onCreate reads the intent, params holds defaults, so this returns false.
        return params.isLoginRequired
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_web_view)

        val args = intent.getParcelableExtra<Parcelable>(PARAMS)
        // Falls back to default Params when the extra is missing or has another type.
        params = if (args is Params) args else Params()

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))

        if (params.isToolbarVisible) {
            supportActionBar?.title = params.title
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            if (params.isBackButtonVisible) {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            }
        } else {
            findViewById<MaterialToolbar>(R.id.toolbar).gone()
        }

        // Only on first creation is the fragment added; after recreation the fragment manager
        // restores it, and the listener must be set again.
        if (savedInstanceState == null) {
            val url = intent.getStringExtra(URL)

            webViewFragment =
                WebViewFragment.create(params.isBackButtonVisible, params.isForwardButtonVisible)
            webViewFragment.listener = createWebViewFragmentListener()
            supportFragmentManager.beginTransaction()
                .add(R.id.container, webViewFragment)
                .commitNow()

            // Posted rather than called inline, so the load runs after onCreate returns; the URL
            // extra must be non-null here or the !! throws.
            handler.post { webViewFragment.load(url!!) }

        } else {
            webViewFragment = supportFragmentManager.findFragmentById(R.id.container) as WebViewFragment
            webViewFragment.listener = createWebViewFragmentListener()
        }
    }

    /**
     * Subclass hook, called on both first creation and recreation, so returned callbacks reach the
     * current fragment instance.
     */
    protected open fun createWebViewFragmentListener(): WebViewFragment.WebViewFragmentListener {
        return WebViewFragment.WebViewFragmentListener.DEFAULT
    }

    override fun onDestroy() {
        // Detaches the listener so the fragment keeps no reference to this destroyed activity.
        webViewFragment.listener = null
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        exit()
        return true
    }

    override fun onBackPressed() {
        // For example, with no back handling by the fragment, onBack returns false and the
        // activity exits.
        if (!webViewFragment.onBack()) exit()
    }

    /**
     * Defaults give a visible toolbar with an empty title and no back or forward buttons.
     */
    @Parcelize
    data class Params(
        val title: String = "",
        private val showCloseIcon: Boolean = false,
        val isBackButtonVisible: Boolean = false,
        val isForwardButtonVisible: Boolean = false,
        val isLoginRequired: Boolean = false,
        val isToolbarVisible: Boolean = true
    ) : Parcelable

    companion object {
        private const val URL = "url"
        private const val PARAMS = "params"

        /**
         * A null params makes onCreate use defaults; a null url passes here but fails the later
         * load.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int = -1, url: String? = null, params: Params? = null, bundle: Bundle? = null) {
            val intent = intentStarter.createIntent(WebViewActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(PARAMS, params)

            intentStarter.start(intent, requestCode, bundle)
        }
    }
}
