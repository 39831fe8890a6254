/*
 * Shows bank web pages in a WebView under two tabs: position 0 loads the cards page, and any other
 * position loads the application status page. Every load goes through loadUrl, which sets a flag
 * that onPageFinished consumes to wipe WebView history, so the back stack only covers pages
 * reached after the current tab's page. Links to the chat host open in an external browser instead
 * of the WebView. The back key walks WebView history first and closes the screen only when none is
 * left.
 */
package ru.melsarel.brs2.mobbank.modules.becomeclient

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_webview.*
import org.jetbrains.anko.browse
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity

class BecomeBankClientActivity(
    private val isLoginRequired: Boolean = false
) : BaseActivity() {

    /**
     * Set by loadUrl and reset in onPageFinished. Clearing history after the new page finishes,
     * not right after loadUrl, drops the previous tab's pages from the back stack.
     */
    private var clearHistoryRequested = false

    /**
     * Kotlin generates a no-arg constructor because every parameter has a default, so an instance
     * the system creates gets false here.
     */
    override fun isLoginRequired(): Boolean {
        return isLoginRequired
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Стать клиентом банка"
        initWebView()
        initTabs()
        // Same address as tab position 0, so the first tab's content shows before any tab is
        // selected.
        loadUrl("https://www.bank.example/cards-frame")
    }

    override fun onDestroy() {
        webView.stopLoading()
        super.onDestroy()
    }

    private fun initWebView() {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = false
            setSupportZoom(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // This setting exists only from API 21. Compatibility mode lets the secure pages
                // load some insecure subresources.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.webViewClient = object : WebViewClient() {

            // Older callback that takes the URL string. It matches the chat host anywhere in the
            // string, so a path or query that contains it also opens externally. Returning true
            // cancels the WebView load, and false lets it load in place.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.contains("chat.bank.example")) {
                    browse(url)
                    return true
                }
                return false
            }

            // Request-based callback that compares the host exactly instead of searching the
            // string.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                if (request.url.host == "chat.bank.example") {
                    browse(request.url.toString())
                    return true
                }
                return false
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Only the first finished page after a loadUrl call clears history. Later link
                // clicks keep their history for back navigation.
                if (clearHistoryRequested) {
                    clearHistoryRequested = false
                    view.clearHistory()
                }
                super.onPageFinished(view, url)
            }
        }
    }

    private fun initTabs() {
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                webView.stopLoading()
                loadUrl(
                    when (tab.position) {
                        0 -> "https://www.bank.example/cards-frame"
                        else -> "https://anketa.bank.example/getStatus?iframe=true"
                    }
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Reselecting the current tab does not reload it.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow leaves the screen directly and skips WebView history.
        if (item.itemId == android.R.id.home) {
            exit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val webView = webView
        // Because history is wiped on each tab load, back leaves the screen once it reaches the
        // current tab's first page.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    // загрузка адреса; история очищается после окончания загрузки страницы
    private fun loadUrl(url: String) {
        // Set before the load starts, so this load's onPageFinished sees it.
        clearHistoryRequested = true
        webView.loadUrl(url)
    }

    companion object
}
