/*
 * Shows an agreement document in a WebView and reports whether the user accepts or rejects it.
 * onViewCreated sets up the WebView and the two buttons, then wraps the "url" argument in a viewer
 * URL and starts a fetch. loadAndShowDocument runs loadDocument off the main thread; loadDocument
 * retries load, which turns each HTTP outcome into a LoadResult. A Success body is given to the
 * WebView as HTML. Any other result, or a WebView error, shows an error panel whose retry action
 * reloads the same URL.
 */
package ru.melsarel.brs2.mobbank.modules.web

import android.annotation.SuppressLint
import android.content.Context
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
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout

import okhttp3.OkHttpClient
import okhttp3.Request

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * The buttons report to the hosting activity through AgreementListener when it implements that
 * interface; otherwise they fall back to BaseActivity exit calls.
 */
class WebViewAgreementFragment : BaseFragment() {

    /**
     * Null when the activity does not implement AgreementListener, which sends both buttons to the
     * BaseActivity fallback.
     */
    private var listener: AgreementListener? = null
    /**
     * load reads this on an io thread, so it must be assigned before the first loadAndShowDocument
     * call.
     */
    private lateinit var okHttp: OkHttpClient
    /**
     * Holds the single fetch in flight; it is replaced on each load and cancelled in
     * onDestroyView.
     */
    private var subscription: Subscription? = null
    /**
     * Kept so that the error panel's retry reuses the URL built in onViewCreated.
     */
    private var docViewUrl: String = ""

    companion object {
        fun create(url: String): WebViewAgreementFragment {
            val fragment = WebViewAgreementFragment()
            val bundle = Bundle()
            bundle.putString("url", url)

            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (activity is AgreementListener) {
            listener = activity as AgreementListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_webview_agreement, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(requireView().findViewById<WebView>(R.id.webView).settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            setSupportZoom(true)

            // Mixed content mode exists only from API 21; from then on, http resources may load
            // inside the page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
        }

        requireView().findViewById<WebView>(R.id.webView).webChromeClient =
            object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    Timber.d("... WebViewFragment/onProgressChanged: $newProgress")
                }
            }
        requireView().findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                requireView().findViewById<RelativeLayout>(R.id.progressPanel).gone()
                requireView().findViewById<FrameLayout>(R.id.errorPanel).gone()
            }

            // The request-based overload can fire for any resource of the page, so a failing
            // subresource also brings up the error panel.
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                showError()
            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                showError()
            }
        }

        // Reject uses the listener when there is one; otherwise it casts to BaseActivity and exits
        // as canceled, and it logs instead of crashing if that throws.
        requireView().findViewById<Button>(R.id.noButton).onClick {
            listener?.let {
                it.onRejected()
            } ?: run {
                try {
                    (activity as BaseActivity).exitCanceled()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        requireView().findViewById<Button>(R.id.yesButton).onClick {
            listener?.let {
                it.onAccepted()
            } ?: run {
                try {
                    (activity as BaseActivity).exitSuccess()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        okHttp = appComponent.okHttpClientNoCache()
        // The agreement address is encoded and appended as the url query value; with no
        // argument it becomes an empty value.
        docViewUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(arguments?.getString(
            "url"
        ) ?: "")}"
        loadAndShowDocument(docViewUrl)
    }

    override fun onDestroyView() {
        // Clears both clients before the view goes away, so late callbacks no longer reach code
        // that calls requireView.
        requireView().findViewById<WebView>(R.id.webView).stopLoading()
        requireView().findViewById<WebView>(R.id.webView).webViewClient = null
        requireView().findViewById<WebView>(R.id.webView).webChromeClient = null
        subscription?.unsubscribe()
        super.onDestroyView()
    }

    /**
     * Also hides an earlier error panel, so a retry starts from the progress state.
     */
    private fun showProgress() {
        requireView().findViewById<RelativeLayout>(R.id.progressPanel).show()
        requireView().findViewById<FrameLayout>(R.id.errorPanel).gone()
    }

    /**
     * One path for non-200 responses, exceptions and WebView errors alike.
     */
    private fun showError() {
        requireView().findViewById<RelativeLayout>(R.id.progressPanel).gone()

        val errWord = "В "
        val errDesc =
            "${errWord}настоящий момент операция невозможна.\nПожалуйста, повторите попытку позднее.\n\nПриносим извинения за неудобства."
        ErrorsHelper.showErrorPanel(
            requireView().findViewById<FrameLayout>(R.id.errorPanel),
            errDesc, Action("Повторить") {
                loadAndShowDocument(docViewUrl)
            }
        )
    }

    private fun loadAndShowDocument(url: String) {
        showProgress()
        subscription?.unsubscribe()
        // loadDocument blocks, sleeps included, so it runs on the io scheduler; the result is
        // delivered on the main thread for the view calls.
        subscription = Single.fromCallable {
            loadDocument(url)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result is Success) {
                    // The viewer URL serves as both base and history URL, so relative links in the
                    // HTML resolve against it. onPageFinished then hides the progress panel.
                    requireView().findViewById<WebView>(R.id.webView)
                        .loadDataWithBaseURL(url, result.response, "text/html", "utf-8", url)
                } else {
                    showError()
                }
            }, { error ->
                Timber.e(error)
                showError()
            })
    }

    // Up to five attempts; waits a growing delay after each empty response.
    private fun loadDocument(url: String): LoadResult {
        // Example: two non-200 responses followed by a 200 sleep 300 and 600 ms and return
        // Success. Five non-200 responses sleep 300+600+900+1200+1500 ms and return EmptyResult. A
        // Failure is retried with no pause.
        var result: LoadResult

        var iteration = 0
        do {
            iteration += 1
            result = load(url)

            if (result == EmptyResult && iteration <= 5) {
                Thread.sleep((iteration * 300).toLong())
            }
        } while (iteration < 5 && result !is Success)

        return result
    }

    /**
     * Maps one request to a LoadResult: a 200 gives Success, any other code gives EmptyResult, and
     * any exception gives Failure, so this method never throws.
     */
    private fun load(url: String): LoadResult {
        try {
            val request = Request.Builder()
                .url(url)
                .build()

            // execute is synchronous and must stay off the main thread.
            val response = okHttp.newCall(request).execute()
            val responseCode = response.code

            Timber.d("... url: $url")
            Timber.d("... response code: $responseCode")

            return if (responseCode == 200) {
                // A 200 with no body becomes Success with an empty string, which is loaded rather
                // than retried.
                val responseStr = response.body?.string() ?: ""
                Success(responseStr)
            } else {
                EmptyResult
            }
        } catch (e: Exception) {
            Timber.e(e)
            return Failure(e)
        }
    }

    private sealed class LoadResult
    private object EmptyResult : LoadResult()
    private data class Success(val response: String) : LoadResult()
    private data class Failure(val error: Throwable) : LoadResult()
}
