/*
 * Shows a web page in a WebView under an optional toolbar title, both taken from the arguments
 * that newInstance sets. onCreate injects the factory, onViewCreated configures and loads the
 * WebView and starts collecting view model events, and onDestroyView tears the WebView down before
 * dropping the binding. A page script call through the registered interface goes to the view
 * model, and its ResultInfo event is shown as a dialog.
 */
package ru.melsarel.brs2.feature_web_view.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.feature_web_view.databinding.FragmentWebViewBinding
import ru.melsarel.brs2.feature_web_view.di.WebViewComponentHolder
import ru.melsarel.brs2.feature_web_view.model.WebViewEvents
import ru.melsarel.brs2.feature_web_view.presenter.WebViewViewModel
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setText

/**
 * Opens a link in a WebView under the given title (deep link /private/view). The page reports a
 * paid insurance policy through the "Android" JavaScript interface; the result dialog then leads
 * back out of the screen.
 */
class WebViewFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so the factory is read only after injection in onCreate; the provider is scoped to this
     * fragment, so the same view model comes back after a configuration change.
     */
    private val viewModel: WebViewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[WebViewViewModel::class.java]
    }

    private var _binding: FragmentWebViewBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WebViewComponentHolder.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarWebView.toolbar.onBackPressed(requireActivity())
        // With no title argument, or one of another type, the toolbar keeps the text from its
        // layout.
        getTitle()?.let { binding.toolbarWebView.toolbarTitle.setText(it) }
        initWebView()
        subscribeViewModel()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * The chrome client is dropped first so no later progress callback can touch the loader, and
     * hideLoading clears a loader left up by an unfinished load, all before the binding is
     * released.
     */
    override fun onDestroyView() {
        binding.webView.webChromeClient = null
        binding.webView.stopLoading()
        binding.webView.destroy()
        hideLoading()
        _binding = null
        super.onDestroyView()
    }

    /**
     * On API 33 and above the typed lookup is used; older versions cast, so a value of another
     * type yields null.
     */
    private fun getTitle(): TextData? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(TITLE_KEY, TextData::class.java)
        } else {
            @Suppress("Deprecation")
            requireArguments().getSerializable(TITLE_KEY) as? TextData
        }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Each update below 100 shows the loader again: progress 40 shows it and 100 hides
                // it.
                if (newProgress == 100) hideLoading() else showLoading()
            }
        }
        binding.webView.settings.run {
            // JavaScript must be on for the page to reach the interface added below; overview mode
            // with a wide viewport fits the page to the screen width.
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = false
            displayZoomControls = false
        }
        binding.webView.addJavascriptInterface(
            object : Any() {
                // Called from page JavaScript on a background thread.
                @JavascriptInterface
                fun showInsuranceSuccessPay() {
                    viewModel.showInsuranceSuccessPay()
                }
            },
            WEB_APP_INTERFACE_NAME
        )
        // A missing link argument loads an empty string.
        binding.webView.loadUrl(requireArguments().getString(LINK_KEY, ""))
    }

    private fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.eventState.collect {
                // A null value from getValue is skipped; a ResultInfo is built with the current
                // context and shown.
                when (val event = it.getValue()) {
                    is WebViewEvents.ResultInfo -> event.resultInfo.build(requireContext()).show()
                    null -> Unit
                }
            }
        }
    }

    companion object {
        private const val LINK_KEY = "linkKey"
        private const val TITLE_KEY = "titleKey"
        private const val WEB_APP_INTERFACE_NAME = "Android"

        fun newInstance(link: String, title: TextData) = WebViewFragment().apply {
            arguments = bundleOf(LINK_KEY to link, TITLE_KEY to title)
        }
    }
}
