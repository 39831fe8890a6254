/*
 * Hosts a web page in a WebView and connects it to native screens. The view model supplies the
 * URL, title and loading flags, and the fragment loads the URL once per fragment instance. The
 * page calls a JavaScript bridge to open the QR scanner or to exit. The scanner's outcome comes
 * back as a fragment result and is held as a pending signal. That signal is sent to the page as a
 * DOM CustomEvent on the page's next scanner call. WebView state is parked in the view model when
 * the view is destroyed, and view-model events open dialogs.
 */
package ru.melsarel.brs2.feature_brandlink.feature.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import org.json.JSONObject
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_brandlink.R
import ru.melsarel.brs2.feature_brandlink.databinding.FragmentBrandlinkBinding
import ru.melsarel.brs2.feature_brandlink.feature.di.BrandLinkComponentHolder
import ru.melsarel.brs2.feature_brandlink.feature.model.state.BrandLinkUiModel
import ru.melsarel.brs2.feature_brandlink.feature.model.state.Events
import ru.melsarel.brs2.feature_brandlink.feature.presenter.BrandLinkViewModel
import ru.melsarel.brs2.feature_brandlink.feature.ui.utils.WebAppInterface
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.getStringArg
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.fragment.BaseFragment

class BrandLinkFragment :
    BaseFragment<FragmentBrandlinkBinding>(FragmentBrandlinkBinding::inflate) {

    /**
     * Set on the first URL load in updateUI, so later state emissions do not reload the page. It
     * also gates restoring saved WebView state, which only makes sense after a load in this
     * instance.
     */
    private var isWebViewInitialized: Boolean = false

    @Inject
    lateinit var otpDialog:Provider<OtpDialog>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy because viewModelFactory is only injected in onCreate, and reading it earlier would
     * throw for an uninitialized lateinit.
     */
    private val viewModel: BrandLinkViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get()
    }

    /**
     * Pending message for the page as command name to payload. It is written by the scanner result
     * handlers and consumed and cleared by signalToWeb.
     */
    private var scanResultSignal: Pair<String, String>? = null

    /**
     * True from opening the scanner until a signal is delivered. While it is true, another
     * initQrScanner call delivers the pending signal instead of opening the scanner again.
     */
    private var isWaitingForScanResult: Boolean = false

    companion object {
        private const val URL_KEY = "urlKey"

        // brand link commands
        private const val BRAND_LINK_COMMAND_SCANNER_CANCELED = "MobileNativeScannerCanceled"
        private const val BRAND_LINK_COMMAND_SCANNER_COMPLETE = "MobileNativeScannerComplete"
        private const val BRAND_LINK_COMMAND_SCANNER_MANUAL = "MobileNativeScannerManual"

        private const val BRAND_LINK_WEB_APP_INTERFACE_NAME = "Android"

        private const val REQUEST_SCAN_QR_KEY = "scanQrRequest"
        private const val RESULT_SCAN_QR_KEY = "scanQrResult"

        /**
         * The URL is stored under URL_KEY and read back in onCreate.
         */
        fun newInstance(url: String): BrandLinkFragment {
            val fragment = BrandLinkFragment()
            val args = bundleOf(URL_KEY to url)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come before the viewModel access on the next line, because the lazy
        // delegate reads viewModelFactory.
        BrandLinkComponentHolder.getComponent().inject(this)

        // Falls back to an empty string when the argument is absent.
        viewModel.init(getStringArg(URL_KEY, ""))
    }

    override fun initViews() {
        binding.toolbarBrandLink.toolbar.onBackPressed(requireActivity())

        initWebView()
    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.viewState.collect(::updateUI)
        }

        observeOnLifecycle {
            viewModel.eventState.collect { event ->
                when (val data = event.getValue()) {
                    is Events.Dialog -> showDialog(data.dialogData)

                    is Events.OtpData -> showOtpDialog(data)

                    null -> Unit
                }
            }
        }
    }

    override fun onDestroyView() {
        // The view model outlives the view, so keeping the WebView bundle there preserves page
        // history when only the view is recreated.
        val outState = Bundle()
        binding.webViewBrandLink.saveState(outState)
        viewModel.webViewState = outState

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        viewModel.checkForWaitingResult()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val savedWebViewStateBundle = viewModel.webViewState

        // Restores only if this fragment instance has already loaded a URL. The bundle is then
        // cleared so it is applied once. This runs before calling super.
        if (savedWebViewStateBundle != null && isWebViewInitialized) {
            binding.webViewBrandLink.restoreState(savedWebViewStateBundle)
            viewModel.webViewState = null
        }

        super.onViewCreated(view, savedInstanceState)
        setResultListeners()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Each finished page load, including redirects, is reported to the view model.
        binding.webViewBrandLink.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewModel.webViewLoaded()
            }
        }

        // JavaScript must be on for the bridge and for the event dispatch in signalToWeb.
        binding.webViewBrandLink.settings.javaScriptEnabled = true
        binding.webViewBrandLink.settings.domStorageEnabled = true
        binding.webViewBrandLink.settings.allowContentAccess = true

        val webAppInterface = object : WebAppInterface {
            // JavascriptInterface methods run on a WebView background thread, not the main thread.
            @JavascriptInterface
            override fun initQrScanner() {
                // Example: the first call sets the flag and opens the scanner. When the page calls
                // again after the scanner returns, the stored signal is dispatched. If no result
                // has arrived yet, signalToWeb does nothing and the flag stays true.
                if (isWaitingForScanResult) {
                    signalToWeb()
                } else {
                    isWaitingForScanResult = true

                    viewModel.navigateToQrScannerScreen(
                        REQUEST_SCAN_QR_KEY,
                        RESULT_SCAN_QR_KEY,
                        getString(R.string.brandlink_scanner_manual_text),
                        getString(R.string.brandlink_scanner_text)
                    )
                }
            }

            @JavascriptInterface
            override fun exitFromWebview() {
                viewModel.exit()
            }
        }

        // Makes the bridge visible to page scripts as window.Android.
        binding.webViewBrandLink.addJavascriptInterface(
            webAppInterface,
            BRAND_LINK_WEB_APP_INTERFACE_NAME
        )
    }

    private fun setResultListeners() {
        setFragmentResultListener("agreementRequest") { _, bundle ->
            viewModel.onAgreementResult(
                bundle.getBoolean(
                    "agreementResult",
                    false
                )
            )
        }

        // Bundles without the result key are ignored. A string value means a scanned code.
        // Otherwise a boolean true means manual entry, and false or a missing boolean means
        // cancel.
        setFragmentResultListener(REQUEST_SCAN_QR_KEY) { _, bundle ->
            if (bundle.containsKey(RESULT_SCAN_QR_KEY)) {
                bundle.getString(RESULT_SCAN_QR_KEY)?.let { qrRaw ->
                    handleScannerResult(qrRaw)
                } ?: if (bundle.getBoolean(RESULT_SCAN_QR_KEY)) {
                    handleScannerManualInputResult()
                } else {
                    handleScannerCancelResult()
                }
            }
        }
    }

    private fun handleScannerCancelResult() {
        scanResultSignal = BRAND_LINK_COMMAND_SCANNER_CANCELED to ""
    }

    private fun handleScannerManualInputResult() {
        scanResultSignal = BRAND_LINK_COMMAND_SCANNER_MANUAL to ""
    }

    private fun handleScannerResult(qrRaw: String) {
        scanResultSignal = BRAND_LINK_COMMAND_SCANNER_COMPLETE to qrRaw
    }

    private fun signalToWeb() {
        // Runs on the main thread through the view lifecycle scope, as WebView calls require. This
        // also covers calls arriving from the bridge thread.
        viewLifecycleOwner.lifecycleScope.launch {
            scanResultSignal?.let { signal ->
                val eventName = signal.first
                val data = signal.second

                // the scanned data is quoted as a JS string literal so it cannot break out of the script
                val js = "window.dispatchEvent(new CustomEvent('$eventName', {detail: ${JSONObject.quote(data)}}));"

                // Example: a scanned payload abc becomes a CustomEvent named
                // MobileNativeScannerComplete with detail "abc". A cancel sends
                // MobileNativeScannerCanceled with detail "".
                binding.webViewBrandLink.evaluateJavascript(js, null)

                // Resetting both only after dispatch means the next initQrScanner call opens the
                // scanner again instead of resending the same signal.
                isWaitingForScanResult = false
                scanResultSignal = null
            }
        }
    }

    private fun showOtpDialog(event: Events.OtpData) {
        // The Provider yields a dialog from injection on each event. Resend requests are routed to
        // the view model.
        val dialog = otpDialog
            .get()
            .init(requireActivity().supportFragmentManager,
                event.url,
                event.otp.otpId,
                event.otp.confirmType
            )
        dialog.resendOtpCallback(viewModel)
        dialog.show()
    }

    private fun updateUI(uiModel: BrandLinkUiModel) {
        showLoading(uiModel.isLoading)

        // Loads only when the state asks for a WebView load and nothing has been loaded yet, so
        // repeated emissions with the same flag are harmless.
        if (uiModel.isWebViewLoading && !isWebViewInitialized) {
            binding.webViewBrandLink.loadUrl(uiModel.url)

            isWebViewInitialized = true
        }

        binding.toolbarBrandLink.toolbarTitle.setText(uiModel.title)
    }
}
