/*
 * Wraps a panel that holds a WebView, an error view and a progress view, and switches which of
 * them is shown as a page loads. The constructor finds the three children and configures the
 * WebView; load() then starts a page and asks for the history to be cleared once that page
 * finishes. WebViewClient callbacks track whether the current load failed and show the error panel
 * on error, while WebChromeClient progress ticks switch between the progress panel and the page.
 * Both clients share the failure flag, so after an error the error panel stays in place through
 * the later progress of the same load.
 */
package ru.melsarel.brs2.mobbank.modules.web.controller

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.transition.TransitionManager
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

/**
 * Контроллер для отображения WebView.
 */
internal class WebViewControllerImpl(
    webViewPanel: ViewGroup,
    // Логгер
    private val logger: Logger,
    // Параметры контроллера WebView
    private val params: WebViewController.Params
) : WebViewController {

    // Корень
    private var root: ViewGroup = webViewPanel

    // Вью
    private var errorPanel: View
    private var progressPanel: View

    // Вью браузера
    private var webView: WebView

    // Предыдущее значение прогресса
    private var prevProgressValue: Int = 0

    // Признак сброса истории по завершению загрузки очередной страницы
    private var clearHistoryRequested: Boolean = false

    // Set when the current page load reports an error, cleared when a new page starts
    private var pageLoadFailed: Boolean = false

    // Параметры приложения
    private val appProperties: AppProperties

    /**
     * The children must be found before initWebView runs, because it configures webView; the
     * application context must be a BrsMobileApp, or the cast throws ClassCastException.
     */
    init {
        // Восстанавливаем вью
        webView = webViewPanel.findViewById(R.id.web_view)
        errorPanel = webViewPanel.findViewById(R.id.error_view)
        progressPanel = webViewPanel.findViewById(R.id.progress_view)
        // Извлекаем настроечные параметры
        appProperties = (webViewPanel.context.applicationContext as BrsMobileApp).appProperties
        // Инициализируем браузер
        initWebView()
    }

    /**
     * Открыть страницу
     *
     * @param url Адрес страницы
     */
    override fun load(url: String) {
        webView.clearView()
        // Lets onPageFinished drop the back stack once this page finishes, so canGoBack and goBack
        // only reach pages opened after this call.
        clearHistoryRequested = true
        logger.d("Load $url")
        webView.loadUrl(url)
    }

    /**
     * Сделать вью видимой
     */
    override fun show() {
        root.show()
    }

    override fun invisible() {
        root.invisible()
    }

    /**
     * Остановить загрузку страницы
     */
    override fun stopLoading() {
        webView.stopLoading()
    }

    override fun canGoBack() = webView.canGoBack()

    override fun goBack() {
        webView.goBack()
    }

    override fun isVisible() = root.isVisible()

    /**
     * Спрятать все данные панели
     */
    private fun hideAll(animate: Boolean = true) {
        if (animate) {
            // The transition animates the visibility changes made below on root's children.
            TransitionManager.beginDelayedTransition(root)
        }
        errorPanel.gone()
        progressPanel.gone()
        webView.invisible()
    }

    /**
     * Отобразить панель с данными
     */
    private fun showWebView() {
        hideAll()
        webView.show()
    }

    /**
     * Отобразить панель для отображения ошибки
     */
    private fun showError(e: Exception) {
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, e)
    }

    /**
     * Отобразить панель с прогрессом загрузки
     */
    private fun showProgress() {
        // Progress ticks arrive many times per load; this check keeps hideAll and its transition
        // from running again while the progress panel is already up.
        if (progressPanel.isNotVisible()) {
            hideAll()
            progressPanel.show()
        }
    }

    /**
     * Инициализировать WebView
     */
    private fun initWebView() {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        // Включено ли изменение масштаба
        settings.builtInZoomControls = params.isZoomEnabled
        // Zoom support stays on in every case; only the built-in controls follow
        // Params.isZoomEnabled.
        settings.setSupportZoom(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content setting exists only from API 21, hence the version check.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                logger.d("... WebViewFragment/onPageStarted: $url")
                // The start of a new page clears the failure of any earlier load, so that its
                // progress can be shown again.
                pageLoadFailed = false
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                logger.d("... WebViewFragment/onPageFinished: $url")
                if (clearHistoryRequested) {
                    clearHistoryRequested = false
                    view?.clearHistory()
                }
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                logger.d("... WebViewFragment/shouldOverrideUrlLoading: $url")
                // Returning false lets the WebView load every navigated URL itself.
                return false
            }

            override fun onReceivedError(view: WebView?, errorCode: Int,
                                         description: String?, failingUrl: String?) {
                val exception = WebViewException("WebViewFragment/onReceivedError: errorCode: $errorCode, description: $description, url: $failingUrl")
                logger.e(exception)
                // The error panel replaces the page. Later progress ticks of the same load leave it
                // in place.
                pageLoadFailed = true
                showError(exception)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError) {
                val exception = WebViewException("WebViewFragment/onReceivedSslError: ssl error, code: ${error.primaryError}")
                logger.e(exception)
                // This is only logged; the default WebViewClient handling cancels the load, and no
                // error panel is shown here.
                super.onReceivedSslError(view, handler, error)
            }

        }

        webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                logger.d("... WebViewFragment/onProgressChanged: $newProgress")
                when (newProgress) {
                    // The page is revealed once, on the first tick that reaches 100: for ticks 10,
                    // 70, 100, 100, progress is shown at 10, nothing happens at 70, the page is
                    // revealed at the first 100 and the second 100 is ignored.
                    100 -> if (prevProgressValue != 100 && !pageLoadFailed) {
                        showWebView()
                    }
                    else -> if (!pageLoadFailed) showProgress()
                }
                // The value is stored after the branch, so the next tick compares against this
                // one.
                prevProgressValue = newProgress
            }

        }
    }

}
