/*
 * Shows a confirmation page in a WebView and reports the outcome back through the Fragment Result
 * API. The caller supplies the start URL, a request key and a result key through newInstance.
 * initWebView loads the URL, keeps every navigation inside the WebView and watches each page start
 * for the return path. When that path appears, getTransactionId pulls the trans_id query value,
 * which is posted under the caller's keys before the view model pops the screen. A progress
 * overlay follows load progress, and a failed load shows a dialog whose error action also exits.
 */
package ru.melsarel.brs2.feature_3ds.feature.ui

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import java.net.URLDecoder
import javax.inject.Inject
import ru.melsarel.brs2.feature_3ds.BuildConfig
import ru.melsarel.brs2.feature_3ds.R
import ru.melsarel.brs2.feature_3ds.databinding.FragmentConfirm3dsBinding
import ru.melsarel.brs2.feature_3ds.feature.di.Confirm3dsComponentHolder
import ru.melsarel.brs2.feature_3ds.feature.presenter.Confirm3dsViewModel
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData

class Confirm3dsFragment : Fragment() {

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView, and binding throws outside that window.
     */
    private var _binding: FragmentConfirm3dsBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first use, which comes after onCreate has injected viewModelFactory; touching it
     * earlier would hit an uninitialized lateinit.
     */
    private val viewModel: Confirm3dsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[Confirm3dsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before any WebView callback reads viewModelFactory through the
        // lazy viewModel.
        Confirm3dsComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConfirm3dsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The WebView is detached from the hierarchy and stopped before destroy, and hideLoading
        // clears any overlay that onProgressChanged may have left showing.
        binding.root.removeView(binding.webView)
        binding.webView.webChromeClient = null
        binding.webView.stopLoading()
        binding.webView.destroy()
        hideLoading()
        // Dropping the binding releases the destroyed views while the fragment instance itself may
        // live on.
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Forwards pause and resume to the WebView so the page's work pauses while the fragment is
        // not resumed.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.toolbarConfirm3ds.toolbar.onBackPressed(requireActivity())
        binding.toolbarConfirm3ds.toolbarTitle.setText(R.string.confirmation)
        initWebView()
    }

    private fun initWebView() {
        // The default keeps url non-null when the argument is missing.
        val url = requireArguments().getString(URL_KEY, "")
        binding.webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Detects the redirect to the return path, stops loading so that page never
                // renders, and delivers the result before exiting. Example:
                // ...operations/transfers/ecommCheckStatus?trans_id=42 posts "42" under the
                // caller's result key.
                if (url?.contains(RETURN_URL) == true) {
                    view?.stopLoading()
                    // Each key falls back to the constant's own text when it is absent from the
                    // arguments, so setFragmentResult gets a non-null key.
                    setFragmentResult(
                        requireArguments().getString(REQUEST_KEY, REQUEST_KEY),
                        bundleOf(
                            requireArguments().getString(RESULT_KEY, RESULT_KEY) to getTransactionId(
                                url
                            )
                        )
                    )
                    viewModel.exit()
                }
            }

            @Deprecated("Deprecated in Java")
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // A failed load hides the overlay and shows a failure dialog; its error action
                // exits without posting any fragment result.
                hideLoading()
                showDialog(
                    DialogData.get(R.string.failure_try_action_later.toTextData())
                        .setError { viewModel.exit() }
                )
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // HTTP error statuses only hide the overlay; the page stays, and the user can keep
                // interacting or go back.
                hideLoading()
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
                if (!BuildConfig.BUILD_TYPE.contentEquals("release")) {
                    handler?.proceed()
                    val errorUrl = error?.url ?: ""
                    val guid = getTransactionId(errorUrl)
                    if (guid.isNotEmpty()) {
                        view?.stopLoading()
                        setFragmentResult(
                            requireArguments().getString(REQUEST_KEY, REQUEST_KEY),
                            bundleOf(
                                requireArguments().getString(
                                    RESULT_KEY,
                                    RESULT_KEY
                                ) to guid
                            )
                        )
                        viewModel.exit()
                    }
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Every navigation is loaded into this same WebView, and returning true stops any
                // other app from handling it; onPageStarted then sees each new URL.
                binding.webView.loadUrl(url ?: "")
                return true
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The overlay shows for every progress value below 100 and hides at 100, so it
                // tracks each page load.
                if (newProgress == 100) {
                    hideLoading()
                } else {
                    showLoading()
                }
            }
        }

        val settings: WebSettings = binding.webView.settings
        // JavaScript and DOM storage are enabled, and mixed-content blocking stops an HTTPS page
        // from loading HTTP resources.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.setSupportZoom(true)
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // The page is zoomed out and fit by width through overview mode before the URL is loaded.
        binding.webView.zoomOut()
        binding.webView.loadUrl(url)
    }

    private fun getTransactionId(url: String): String {
        // Any URL containing error= yields an empty id, so onPageStarted posts an empty string.
        if (url.contains(ERROR_KEY)) {
            return ""
        }
        // Takes the text after the last '?', or the whole URL if there is none. It returns the
        // first &-separated segment that contains trans_id=, with every trans_id= removed and the
        // rest URL-decoded as UTF-8. Example: ...?a=1&trans_id=ab%2Bc splits into a=1 and
        // trans_id=ab%2Bc, giving ab+c; with no such segment the result is empty.
        val param: String = url.substringAfterLast('?')
        for (str in param.split("&")) {
            if (str.contains(TRANSACTION_KEY)) {
                return URLDecoder.decode(str.replace(TRANSACTION_KEY, ""), "UTF-8")
            }
        }
        return ""
    }

    companion object {
        /**
         * Argument keys are written by newInstance and read back in initWebView; RETURN_URL,
         * TRANSACTION_KEY and ERROR_KEY are substrings matched against page URLs.
         */
        private const val URL_KEY = "urlKey"
        private const val REQUEST_KEY = "requestKey"
        private const val RESULT_KEY = "resulttKey"
        private const val RETURN_URL = "operations/transfers/ecommCheckStatus"
        private const val TRANSACTION_KEY = "trans_id="
        private const val ERROR_KEY = "error="

        /**
         * Packs the URL and both result keys into the arguments bundle so they survive fragment
         * recreation.
         */
        fun newInstance(url: String, requestKey: String, resultKey: String) =
            Confirm3dsFragment().apply {
                arguments = bundleOf(
                    URL_KEY to url,
                    REQUEST_KEY to requestKey,
                    RESULT_KEY to resultKey
                )
            }
    }
}
