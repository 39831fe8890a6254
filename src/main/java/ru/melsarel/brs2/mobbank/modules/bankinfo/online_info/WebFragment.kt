/*
 * Shows one of several configured web pages in a WebView, picked by the "type" fragment argument.
 * If the page cannot load or there is no network, an error panel is shown instead. onCreate turns
 * the type into mainLink. onViewCreated then sets up the WebView, attaches a chrome client that
 * toggles the progress panel and a view client that hands selected links to other apps, and
 * finally loads mainLink. Link interception reads the same type, so onCreate must run first.
 * onDestroyView detaches both clients before the view is torn down.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.online_info

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi

import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.utils.NetUtils
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment

import timber.log.Timber

class WebFragment : BaseFragment() {

    /**
     * Set in onCreate and loaded in onViewCreated. It is an empty string when the type is not
     * recognised.
     */
    private lateinit var mainLink: String
    /**
     * Falls back to "" when there are no arguments or no "type" key, which sends both when
     * expressions to their else branch.
     */
    private lateinit var type: String

    companion object;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        type = arguments?.getString("type") ?: ""
        // An unknown type maps to an empty link, and that value is passed to loadUrl unchanged.
        mainLink = when (type) {
            "rsExpress" -> AppProperties.RS_EXPRESS_DEFAULT_LINK
            "prepaidCardInfo" -> AppProperties.PREPAID_CARD_INFO_LINK
            "prepaidCardIssue" -> AppProperties.PREPAID_CARD_ISSUE_LINK
            else -> ""
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_online_info_web, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The error panel starts hidden, so only the WebView and progress panel show until
        // showError runs.
        requireView().findViewById<FrameLayout>(R.id.errorPanel).visibility = View.GONE
        requireView().findViewById<WebView>(R.id.webview).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webview).settings.domStorageEnabled = true
        // Together with useWideViewPort, this lays the page out at its full width and then scales
        // it to fit the screen.
        requireView().findViewById<WebView>(R.id.webview).settings.loadWithOverviewMode = true
        requireView().findViewById<WebView>(R.id.webview).settings.useWideViewPort = true

        requireView().findViewById<WebView>(R.id.webview).settings.setAppCacheEnabled(false)
        // With caching off, every load of mainLink and its links goes to the network.
        requireView().findViewById<WebView>(R.id.webview).settings.cacheMode = WebSettings.LOAD_NO_CACHE
        requireView().findViewById<WebView>(R.id.webview).settings.builtInZoomControls = true
        requireView().findViewById<WebView>(R.id.webview).settings.setSupportZoom(true)
        requireView().findViewById<WebView>(R.id.webview).zoomOut()
        val webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView, newProgress: Int) {
                Timber.d("webChromeClient: onProgressChanged")
                // Only a full 100 hides the panel, and any lower value shows it again, so the
                // spinner comes back for each new page the user opens.
                if (newProgress == 100) {
                    if (requireView().findViewById<android.widget.RelativeLayout>(R.id.progressPanel) != null)
                        requireView().findViewById<android.widget.RelativeLayout>(R.id.progressPanel)?.visibility = View.GONE
                } else {
                    if (requireView().findViewById<android.widget.RelativeLayout>(R.id.progressPanel) != null)
                        requireView().findViewById<android.widget.RelativeLayout>(R.id.progressPanel)?.visibility = View.VISIBLE
                }
            }
        }
        requireView().findViewById<WebView>(R.id.webview).setWebChromeClient(webChromeClient)

        val webViewClient  = object : WebViewClient() {
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                Timber.d("webViewClient: shouldOverrideUrlLoading")
                // Returning true stops the WebView from loading the URL, because an ACTION_VIEW
                // intent has handed it to another app. Returning false lets the WebView load it
                // itself.
                if (linkShouldBeIntercepted(request!!.url.toString())) {
                    val intent = Intent(Intent.ACTION_VIEW, request.url)
                    startActivity(intent)
                    return true
                }
                return false
            }

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Timber.d("webViewClient: shouldOverrideUrlLoading")
                // This is the older string-based callback. It uses the same
                // linkShouldBeIntercepted test, so the outcome matches the request-based overload.
                if (linkShouldBeIntercepted(url!!)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                }
                return false
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
                Timber.d("webViewClient: onReceivedError")
                // Both error overloads build the same ServerResult with code -1 and differ only in
                // the detail argument.
                showError(ServerResult(-1, "Невозможно загрузить страницу", e.toString(), "Повторите попытку позже"))
            }

            @Suppress("DEPRECATION")
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                Timber.d("webViewClient: onReceivedError")
                showError(ServerResult(-1, "Невозможно загрузить страницу", description, "Повторите попытку позже"))
            }
        }
        requireView().findViewById<WebView>(R.id.webview).setWebViewClient(webViewClient)

        // The network is checked before loading. When offline, the WebView is never given a URL
        // and the error panel shows instead.
        if (hasInternetAccess()) {
            requireView().findViewById<RelativeLayout>(R.id.progressPanel).visibility = View.VISIBLE
            requireView().findViewById<WebView>(R.id.webview).loadUrl(mainLink)
        } else {
            showError(ServerResult(-1, getString(R.string.no_internet_error_message), "", getString(R.string.server_error_description)))
        }
    }

    private fun hasInternetAccess(): Boolean {
        return NetUtils.hasInternetAccess(activity!!)
    }

    fun linkShouldBeIntercepted(url: String): Boolean {
        return when (type) {
            "rsExpress" -> {
                url == AppProperties.RS_INTERCEPT_LINK_1 ||
                        url == AppProperties.RS_INTERCEPT_LINK_2
            }
            "prepaidCardInfo", "prepaidCardIssue" -> {
                // This is a case-sensitive suffix test with no dot required, so ".../readpdf" also
                // matches while ".../a.PDF" does not.
                if (url.endsWith("pdf")) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppProperties.GOOGLE_DOC_VIEW_URL + url)))
                    true
                } else false
            }
            else -> false
        }
    }

    /**
     * Hides the WebView and progress panel and shows the error panel with errorText. Any exception
     * is caught and printed, for example the IllegalStateException that requireView throws when
     * the view no longer exists.
     */
    fun showError(error: ServerResult) {
        try {
            requireView().findViewById<WebView>(R.id.webview).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.progressPanel).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.errorPanel).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.errorMessage).text = error.errorText
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onDestroyView() {
        Timber.d("WebFragment: onDestroyView")
        // Clearing both clients stops late WebView callbacks from reaching this fragment's view
        // logic. This must happen before super.onDestroyView, while requireView still returns the
        // view.
        requireView().findViewById<WebView>(R.id.webview).webChromeClient = null
        requireView().findViewById<WebView>(R.id.webview).webViewClient = null
        Timber.d("webview clients null")
        super.onDestroyView()
    }
}
