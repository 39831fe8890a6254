/*
 * Shows web pages in a WebView inside a fragment, with back and forward items in the action bar, a
 * progress panel while a page loads and an error panel when a load fails. The WebViewClient set in
 * initWebView passes page starts and link clicks to the optional listener. The WebChromeClient's
 * progress callback drives both the panels and the visibility of the menu items. pageLoadFailed is
 * shared by the two clients: onReceivedError sets it so later progress updates leave the error
 * panel in place, and onPageStarted clears it. A menu item appears only when its flag was passed
 * to create and the WebView history allows that step.
 */
package ru.melsarel.brs2.mobbank.modules.web

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import kotlinx.android.synthetic.main.fragment_webview.*

import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import timber.log.Timber

class WebViewFragment : BaseFragment() {

    interface WebViewFragmentListener {
        fun onPageLoadStarted(url: String)
        fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean

        companion object {
            val DEFAULT = object : WebViewFragmentListener {
                override fun onPageLoadStarted(url: String) {
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    Timber.d("... shouldOverrideUrlLoading")
                    val newUrl = when {
                        // PDF открывается через просмотрщик Google Drive
                        url.endsWith(".pdf", ignoreCase = true) && !url.contains("drive.google.com", ignoreCase = true) -> {
                            "https://drive.google.com/viewerng/viewer?embedded=true&url=${url}"
                        }
                        else -> url
                    }
                    view.loadUrl(newUrl)
                    return true
                }
            }
        }
    }

    /**
     * Set only between onAttach and onDetach, and read only for the debug flag when the error text
     * is built; while it is null, the text carries no debug details.
     */
    private var activity: BaseActivity? = null

    /**
     * Кнопки назад и вперед рисуются в экшенбаре и
     * управляются через WebView.canGoBack и WebView.canGoForward
     */
    private var goBackMenu: MenuItem? = null
    private var goForwardMenu: MenuItem? = null

    /**
     * Optional. When it is null, page starts are not reported and shouldOverrideUrlLoading returns
     * false, so the WebView loads links itself.
     */
    var listener: WebViewFragmentListener? = null

    // Set when the current page load reports an error, cleared when a new page starts
    private var pageLoadFailed = false

    companion object {

        private const val KEY_SHOW_BACK_BUTTON = "show_back_button"
        private const val KEY_SHOW_FORWARD_BUTTON = "show_forward_button"

        /**
         * The flags go into the arguments Bundle, so they survive fragment recreation.
         * shouldShowGoBackButton and shouldShowForwardButton read them back each time the items
         * are recomputed; a fragment built without create shows neither item.
         */
        fun create(showBackButton: Boolean, showForwardButton: Boolean): WebViewFragment {
            val frg = WebViewFragment()

            val args = Bundle()
            args.putBoolean(KEY_SHOW_BACK_BUTTON, showBackButton)
            args.putBoolean(KEY_SHOW_FORWARD_BUTTON, showForwardButton)
            frg.arguments = args

            return frg
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // нужно переопределить onCreateOptionsMenu И задать этот флаг
        setHasOptionsMenu(true)
    }

    @Suppress("DEPRECATION")
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The items are added in code rather than from a menu resource. The
        // invalidateBrowserButtons call at the end hides them at once unless both the flags and
        // the history allow them.
        goBackMenu = menu.add("Назад").apply {
            this.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            this.icon = VectorDrawableCompat.create(resources, R.drawable.ic_arrow_left_white, null)
            this.setOnMenuItemClickListener {
                this@WebViewFragment.webView.goBack()
                true
            }
        }

        goForwardMenu = menu.add("Вперёд").apply {
            this.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            this.icon = VectorDrawableCompat.create(resources, R.drawable.ic_arrow_right_white, null)
            this.setOnMenuItemClickListener {
                this@WebViewFragment.webView.goForward()
                true
            }
        }

        invalidateBrowserButtons()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not a BaseActivity, so this fragment
        // can only be attached to one.
        activity = context as BaseActivity
    }

    override fun onDetach() {
        activity = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_webview, group, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
    }

    override fun onDestroyView() {
        // The load is stopped and both clients are removed, so no further page callbacks run the
        // panel and menu code once the view is destroyed.
        webView.stopLoading()
        webView.webViewClient = null
        webView.webChromeClient = null
        super.onDestroyView()
    }

    /**
     * Если у WebView еще есть шаг назад, на который можно перейти, переходим и вернем true.
     */
    fun onBack(): Boolean {
        // Meant for the host's back-press handling. It returns true when it used the press to step
        // back in the history. The panels are hidden first so the previous page is not covered by
        // an old error.
        return if (webView.canGoBack()) {
            hideAll()
            webView.goBack()
            true
        } else {
            false
        }
    }

    /**
     * Загрузка определенной ссылки.
     */
    fun load(url: String) {
        // Clears any earlier error panel before the new load. The progress panel reappears once
        // onProgressChanged reports a value below 100.
        hideAll()
        webView.loadUrl(url)
    }

    private fun initWebView() {
        val settings = webView.settings
        // JavaScript and DOM storage are on for pages that rely on them. The wide viewport with
        // overview mode fits wide pages to the screen. Pinch zoom works, but no on-screen zoom
        // controls are shown.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.builtInZoomControls = false
        settings.setSupportZoom(true)

        /**
         * С 21-го андроида https запросы с обычными ссылкам на медиа файлы,
         * не начинающиеся с https блокируются, если этот флаг не поставлен
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                Timber.d("... WebViewFragment/onPageStarted: $url")
                // Cleared before the listener is told, so a new load shows progress again even
                // after a failed page.
                pageLoadFailed = false
                super.onPageStarted(view, url, favicon)
                listener?.onPageLoadStarted(url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                Timber.d("... WebViewFragment/onPageFinished: $url")
                super.onPageFinished(view, url)
            }

            /**
             * Здесь можно добавлять обработку разных протоколов тела в ссылках.
             */
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Timber.d("... WebViewFragment/shouldOverrideUrlLoading: $url")
                // False lets the WebView load the URL itself. True means the listener has handled
                // it; DEFAULT does this by calling loadUrl itself.
                return listener?.shouldOverrideUrlLoading(view, url) ?: false
            }

            /**
             * Эта штука отлавливает ошибки коннекта.
             * ssl ошибок она не отлавливает. для этого используется следующий метод.
             */
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                Timber.e("... WebViewFragment/onReceivedError: errorCode: $errorCode, description: $description, url: $failingUrl")

                val errorMsg = kotlin.text.StringBuilder().apply {
                    append("Ошибка при загрузке страницы")

                    // The comparison with true also covers a null activity or null properties, and
                    // in those cases only the short message is shown.
                    if (activity?.appProperties?.IS_DEBUG == true) {
                        append("\n\n(Отладочная информация")
                        append("\nerrorCode: $errorCode")
                        append("\ndescription: $description")
                        append("\nurl: ${webView.url}")
                    }
                }.toString()
                // Set before showError, so progress updates that still arrive for the same load
                // keep the error panel visible instead of switching to progress.
                pageLoadFailed = true
                showError(errorMsg)
            }

            /**
             * Логируется ошибка шифрации, в остальном происходит стандартная обработка.
             */
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError) {
                Timber.e("... WebViewFragment/onReceivedSslError: ssl error, code: ${error.primaryError}")
                // The default WebViewClient handling cancels the load, so a page with a
                // certificate error is not shown; only the primary error code is logged.
                super.onReceivedSslError(view, handler, error)
            }
        }

        webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, progress: Int) {
                Timber.d("... WebViewFragment/onProgressChanged: $progress")
                // Progress of 100 means the load is done, so the back and forward items are
                // recomputed from the history. Any other value hides them and, unless the load has
                // failed, shows the progress panel, so they cannot be used while a page is loading.
                if (progress != 100) {
                    hideBrowserButtons()
                    if (!pageLoadFailed) showProgress(true)
                } else {
                    invalidateBrowserButtons()
                    // Only the progress panel is hidden here; an error panel shown during the load
                    // stays visible.
                    progressPanel.gone()
                }
            }
        }
    }

    /**
     * A missing Bundle or a missing key both give false, so the item stays hidden.
     */
    private fun shouldShowGoBackButton(): Boolean = arguments?.getBoolean(KEY_SHOW_BACK_BUTTON) ?: false
    private fun shouldShowForwardButton(): Boolean = arguments?.getBoolean(KEY_SHOW_FORWARD_BUTTON) ?: false

    private fun invalidateBrowserButtons() {
        // Each item is visible only when it was requested at creation and the history has that
        // step. The items are null until onCreateOptionsMenu runs, so before then the safe calls
        // do nothing.
        goBackMenu?.isVisible = (shouldShowGoBackButton() && webView.canGoBack())
        goForwardMenu?.isVisible = (shouldShowForwardButton() && webView.canGoForward())
    }

    private fun hideBrowserButtons() {
        goBackMenu?.isVisible = false
        goForwardMenu?.isVisible = false
    }

    /**
     * showProgress and showError both call this first, so at most one of the two panels is shown
     * at a time.
     */
    private fun hideAll() {
        progressPanel.gone()
        errorPanel.gone()
    }

    private fun showProgress(withAnimation: Boolean) {
        Timber.d("... WebViewFragment/showProgress")
        // The guard makes repeated progress values such as 10, 30 and 70 run hideAll and the fade
        // only once per load, on the first value below 100 while the panel is hidden.
        if (progressPanel.isNotVisible) {
            hideAll()
            // The transition starts on the root layout, so the panel fades in on the next layout
            // pass instead of appearing at once.
            if (withAnimation) TransitionManager.beginDelayedTransition(this.webViewFragmentRoot, Fade())
            progressPanel.show()
        }
    }

    internal fun showError(message: String) {
        Timber.d("... WebViewFragment/showError $message")
        hideAll()
        // Declared internal so other code in the module can show an error. hideAll removes the
        // progress panel first, so the error is not covered.
        ErrorsHelper.showErrorPanel(this.errorPanel, message)
    }
}
