/*
 * Shows the Vanta widget URL from the fragment arguments in a WebView and sends callback URLs back
 * to the ViewModel. onCreate injects dependencies and passes the URL to VantaViewModel. The
 * ViewModel's view state then drives updateUI, which loads the page once and updates the loading
 * indicator and title. Several WebViewClient hooks send any URL the ViewModel treats as a callback
 * to handleCallbackUrl instead of showing it, and PDF links open a bottom sheet. WebView state is
 * kept in the ViewModel while the view is recreated.
 */
package ru.melsarel.brs2.feature_vanta.feature.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.melsarel.brs2.feature_vanta.databinding.FragmentVantaBinding
import ru.melsarel.brs2.feature_vanta.feature.di.VantaComponentHolder
import ru.melsarel.brs2.feature_vanta.feature.model.state.VantaEvents
import ru.melsarel.brs2.feature_vanta.feature.model.state.VantaUiModel
import ru.melsarel.brs2.feature_vanta.feature.presenter.VantaViewModel
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.browse
import ru.melsarel.brs2.utils.getStringArg
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.fragment.BaseFragment

internal class VantaFragment : BaseFragment<FragmentVantaBinding>(FragmentVantaBinding::inflate) {
    companion object {
        private const val URL_KEY = "urlKey"
        private const val VANTA_WEB_APP_INTERFACE_NAME = "Android"

        /**
         * Stores the URL in the arguments under URL_KEY, where onCreate reads it back.
         */
        fun newInstance(url: String) =
            VantaFragment().apply {
                arguments = bundleOf(URL_KEY to url)
            }
    }

    /**
     * This flag belongs to the fragment, not the view, so it stays true when only the view is
     * recreated. It blocks a second loadUrl in updateUI and controls state restoration in
     * onViewCreated.
     */
    private var isWebViewInitialized = false
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal val viewModel: VantaViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[VantaViewModel::class.java]
    }

    override fun initViews() {
        binding.toolbarVanta.toolbar.onBackPressed(requireActivity())
        initWebView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the viewModel access on the next line, because the lazy
        // property needs viewModelFactory.
        VantaComponentHolder.getComponent().inject(this)
        viewModel.init(getStringArg(URL_KEY, ""))
    }

    override fun onDestroyView() {
        // The WebView's history and page state go into a bundle kept on the ViewModel, which
        // outlives this view, so the next onViewCreated can restore it.
        val bundle = Bundle()
        binding.webViewVanta.saveState(bundle)
        viewModel.webViewState = bundle
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // State is restored only when this fragment instance has already loaded a page. The bundle
        // is then cleared so it is applied only once.
        viewModel.webViewState?.let { bundle ->
            if (isWebViewInitialized) {
                binding.webViewVanta.restoreState(bundle)
                viewModel.webViewState = null
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.viewState.collect { state ->
                updateUI(state)
            }
        }
        observeOnLifecycle {
            viewModel.eventState.collect {
                when (val event = it.getValue()) {
                    is VantaEvents.Dialog -> showDialog(event.dialogData)
                    is VantaEvents.ResultInfo -> event.resultInfo.build(requireContext()).show()
                    null -> Unit
                }
            }
        }
    }

    /**
     * JavaScript and DOM storage are enabled and zoom controls are off. Pop-ups are routed through
     * onCreateWindow, and plain-HTTP content is blocked on HTTPS pages.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.webViewVanta.webViewClient = createWebViewClient()
        binding.webViewVanta.webChromeClient = createChromeWebViewClient()
        binding.webViewVanta.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = false
            displayZoomControls = false
            allowContentAccess = true
            setSupportMultipleWindows(true)
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            javaScriptCanOpenWindowsAutomatically = true
        }
    }

    private fun createChromeWebViewClient() =
        object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message,
            ): Boolean {
                // A new WebView receives the pop-up's content. It is not added to the layout here,
                // so only the client below handles its navigation.
                val childWebView = WebView(requireContext())
                // Pop-up window: callbacks and PDFs stay in the app, vanta links go to the browser,
                // anything else just closes the window.
                childWebView.webViewClient =
                    object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            url: String,
                        ): Boolean =
                            when {
                                viewModel.isCallbackUrl(url) -> {
                                    viewModel.handleCallbackUrl(url)
                                    true
                                }
                                url.endsWith(".pdf", true) -> {
                                    showBottomSheet(viewModel.getPdfScreen(url))
                                    true
                                }
                                url.contains("vanta.ru", true) -> {
                                    browse(url, true)
                                    true
                                }
                                else -> {
                                    (view.parent as? ViewGroup)?.removeView(view)
                                    true
                                }
                            }
                    }
                // The transport hands the child back to the WebView that asked for the window.
                // Sending the message completes the handshake, and returning true reports that a
                // window was created.
                val transport = resultMsg.obj as WebView.WebViewTransport
                transport.webView = childWebView
                resultMsg.sendToTarget()
                return true
            }

            override fun onProgressChanged(
                view: WebView?,
                newProgress: Int,
            ) {
                super.onProgressChanged(view, newProgress)
                // Only a complete load (100) hides the spinner; any partial value, such as 40,
                // shows it again.
                if (newProgress == 100) {
                    hideLoading()
                } else {
                    showLoading()
                }
            }
        }

    private fun createWebViewClient() =
        object : WebViewClient() {
            override fun onPageFinished(
                view: WebView?,
                url: String?,
            ) {
                super.onPageFinished(view, url)
                // Reports each finished page load to the ViewModel.
                viewModel.webViewLoaded()
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?,
            ) {
                super.onPageStarted(view, url, favicon)
                // A callback URL that starts loading is passed to the ViewModel and the load is
                // stopped, so its page is never rendered.
                if (!url.isNullOrEmpty() && viewModel.isCallbackUrl(url)) {
                    viewModel.handleCallbackUrl(url)
                    view?.stopLoading()
                }
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?,
            ): WebResourceResponse? {
                request?.url?.let { url ->
                    if (viewModel.isCallbackUrl(url.toString())) {
                        viewModel.handleCallbackUrl(url.toString())
                        return createEmptyResponse()
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                request?.url?.let { url ->
                    if (viewModel.isCallbackUrl(url.toString())) {
                        viewModel.handleCallbackUrl(url.toString())
                        return true
                    }
                }
                // The default implementation forwards to the String overload below, so PDF
                // handling still applies on this path.
                return super.shouldOverrideUrlLoading(view, request)
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?,
            ): Boolean {
                // The callback check comes first, so a callback URL ending in .pdf is handled as a
                // callback, not opened as a PDF.
                if (!url.isNullOrEmpty() && viewModel.isCallbackUrl(url)) {
                    viewModel.handleCallbackUrl(url)
                    return true
                }
                if (url != null && url.endsWith(".pdf", true)) {
                    showBottomSheet(viewModel.getPdfScreen(url))
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

    /**
     * A null data stream gives an empty body.
     */
    private fun createEmptyResponse(): WebResourceResponse =
        WebResourceResponse("text/plain", "UTF-8", null)

    internal fun updateUI(uiModel: VantaUiModel) {
        showLoading(uiModel.isLoading)
        // The first state asking for a load calls loadUrl and sets the flag: isWebViewLoading true
        // with the flag false loads. Later states, including those after the view is recreated,
        // skip the reload and keep the restored state.
        if (uiModel.isWebViewLoading && !isWebViewInitialized) {
            binding.webViewVanta.loadUrl(uiModel.url)
            isWebViewInitialized = true
        }
        binding.toolbarVanta.toolbarTitle.setText(uiModel.title)
    }
}
