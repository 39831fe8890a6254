/*
 * Shows a 3-D Secure confirmation page in a WebView. The page is loaded from the "url" extra, and
 * the activity finishes with RESULT_OK as soon as a page load starts at exactly the "returnUrl"
 * extra. Callers launch it through start, which puts both extras and starts it for a result via
 * IntentStarter. The WebView callbacks switch between the progress panel, the page and an error
 * panel, and set isLoadCompleted, which onResume reads. onDestroy detaches both clients before
 * stopping the load.
 */
package ru.melsarel.brs2.mobbank.modules.secure3d

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.transition.Fade
import androidx.transition.TransitionManager

import kotlinx.android.synthetic.main.activity_secure3d.*

import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import timber.log.Timber

/**
 * The system creates activities through the no-argument constructor, which the all-default
 * parameter provides, so loginRequired stays true there.
 */
class Secure3dActivity(
    private var loginRequired: Boolean = true
) : BaseActivity() {

    /**
     * Set to true on any load error or when progress reaches 100, and read only in onResume.
     */
    private var isLoadCompleted = false
    /**
     * A single action for this instance, handed to every error panel shown by showError.
     */
    private val CLOSE_ACTION = Action("Закрыть") { exit() }
    private var url = ""
    private var returnUrl = ""

    override fun isLoginRequired() = loginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_secure3d)

        // A missing extra becomes an empty string, so the check below takes the error branch and
        // finishes the activity.
        url = intent.getStringExtra("url") ?: ""
        returnUrl = intent.getStringExtra("returnUrl") ?: ""

        // Проверяем параметры
        if (url.isNotEmpty() && returnUrl.isNotEmpty()) {
            setSupportActionBar(toolbar)
            supportActionBar?.title = "Код подтверждения"
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_panel)

            webView.webViewClient = object : WebViewClient() {
                // Each navigation is loaded into this same WebView, and returning true tells the
                // system the host has handled it.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    Timber.d("... webView/shouldOverrideUrlLoading: $url")
                    webView.loadUrl(url)
                    return true
                }

                // An HTTP error hides both panels, leaving whatever the WebView itself rendered
                // visible instead of showing the error panel.
                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    Timber.d("... webVew/onReceivedHttpError: ${errorResponse?.statusCode} ${errorResponse?.reasonPhrase}")
                    super.onReceivedHttpError(view, request, errorResponse)
                    isLoadCompleted = true
                    hideAll()
                }

                // The user always sees the error code, while the description and failing URL are
                // added only when appProperties.IS_DEBUG is set.
                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    Timber.d("... webVew/onReceivedError: $errorCode $description $failingUrl")
                    isLoadCompleted = true

                    val message = StringBuilder()
                    message.append("Ошибка обработки запроса ($errorCode)")
                    if (appProperties.IS_DEBUG) {
                        message.append("\n\n (Видно только при отладке")
                        message.append("\ndescription: \n$description")
                        message.append("\nfailingUrl: \n$failingUrl")
                    }
                    showError(message.toString())
                }

                // The SSL case shows a fixed message with no details, even in debug builds.
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    super.onReceivedSslError(view, handler, error)
                    Timber.d("... webVew/onReceivedSslError")
                    isLoadCompleted = true
                    showError("Ошибка SSL")
                }

                // The match is exact string equality, so a query string or a trailing slash on the
                // loaded URL keeps the flow going.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    Timber.d("... webView/onPageStarted")
                    Timber.d("... ... url: $url")
                    Timber.d("... ... returnUrl: $returnUrl")

                    if (returnUrl == url) {
                        view?.stopLoading()
                        exit(Activity.RESULT_OK)
                    }
                }
            }

            webView.setWebChromeClient(object : WebChromeClient() {
                // Any value below 100 keeps the progress panel up, and 100 hides it and marks the
                // load complete.
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    Timber.d("... onProgressChanged: $newProgress")
                    super.onProgressChanged(view, newProgress)
                    if (newProgress != 100)
                        showProgress()
                    else {
                        showWebView()
                        isLoadCompleted = true
                    }
                }
            })

            val webSettings = webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.loadWithOverviewMode = true
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false
            webSettings.setSupportZoom(true)
            // mixedContentMode exists only from API 21, so older devices skip this setting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }

            webView.zoomOut()
            // The first progress panel appears without the fade so it is already there when the
            // activity opens.
            showProgress(false)
            webView.loadUrl(url)
        }
        else {
            Timber.d("... Проверь параметры: url: $url, returnUrl: $returnUrl")
            toast("Неверные параметры")
            finish()
        }
    }

    /**
     * A load that finished while the activity was paused still leaves the progress panel hidden on
     * return.
     */
    override fun onResume() {
        super.onResume()

        webView.onResume()

        if (isLoadCompleted) {
            gone(progressPanel)
        }
    }

    override fun onPause() {
        webView.onPause()
        super.onPause()
    }

    /**
     * The clients are cleared before stopping, so stopLoading cannot fire callbacks that touch
     * this activity's views.
     */
    override fun onDestroy() {
        webView.webViewClient = null
        webView.webChromeClient = null
        webView.stopLoading()
        super.onDestroy()
    }

    /**
     * The Up arrow, shown as a close icon, leaves the same way as Back.
     */
    override fun onSupportNavigateUp(): Boolean {
        return exitBool()
    }

    override fun onBackPressed() {
        exit()
    }

    private fun hideAll() {
        Timber.d("... hideAll")
        gone(progressPanel)
        gone(errorPanel)
    }

    private fun showWebView() {
        gone(progressPanel)
    }

    /**
     * Acts only when the panel is hidden, so repeated progress callbacks below 100 neither restart
     * the fade nor hide an error panel twice.
     */
    private fun showProgress(showAnimation: Boolean = true) {
        Timber.d("... showProgress")
        if (progressPanel.isNotVisible()) {
            hideAll()
            if (showAnimation) TransitionManager.beginDelayedTransition(root, Fade())

            progressPanel.show()
        }
    }

    /**
     * Clears the progress panel first so only the error panel with its close action remains.
     */
    private fun showError(message: String) {
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message, CLOSE_ACTION)
    }

    companion object {

        /**
         * Only url and returnUrl are put into the intent, and params is passed to
         * IntentStarter.start along with requestCode.
         */
        fun start(
            intentStarter: IntentStarter,
            requestCode: Int,
            url: String,
            returnUrl: String,
            params: Bundle?
        ) {
            val intent = intentStarter.createIntent(Secure3dActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("returnUrl", returnUrl)
            intentStarter.start(intent, requestCode, params)
        }
    }
}
