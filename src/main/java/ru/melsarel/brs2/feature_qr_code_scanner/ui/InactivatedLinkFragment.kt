/*
 * Shows an inactive-link screen for scanned QR data and lets the user resend that data to the
 * caller. newInstance stores the QR strings and the caller's request and result keys in arguments.
 * Dagger injects the ViewModel factory in onCreate before the lazy viewModel is first used. On
 * refresh, the fragment posts the stored strings back under those keys and then calls
 * viewModel.exit.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.feature_qr_code_scanner.databinding.FragmentInactivatedLinkBinding
import ru.melsarel.brs2.feature_qr_code_scanner.di.QrScannerComponentHolder
import ru.melsarel.brs2.feature_qr_code_scanner.presenter.InactivatedLinkViewModel
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.getStringArg
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setNavigationButton

class InactivatedLinkFragment : Fragment() {
    private var _binding: FragmentInactivatedLinkBinding? = null
    private val binding: FragmentInactivatedLinkBinding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * This lazy property needs viewModelFactory, so reading it before inject runs in onCreate
     * throws an uninitialized-property error.
     */
    internal val viewModel: InactivatedLinkViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(InactivatedLinkViewModel::class.java)
    }

    companion object {
        private const val REQUEST_KEY = "requestKey"
        private const val RESULT_KEY = "resultKey"
        private const val QR_INFO_KEY = "qrInfo"

        fun newInstance(result: List<String>, requestKey: String, resultKey: String) =
            InactivatedLinkFragment().apply {
                arguments = bundleOf().apply {
                    // The list is copied into an ArrayList because putStringArrayList accepts only
                    // that type.
                    putStringArrayList(QR_INFO_KEY, ArrayList(result))
                    putString(REQUEST_KEY, requestKey)
                    putString(RESULT_KEY, resultKey)
                }
            }
    }

    private fun initViews() {
        with(binding) {
            with(inactivatedLinkToolbar) {
                toolbarTitle.setText(getString(R.string.sbp_payment))
                toolbar.setNavigationButton {
                    viewModel.exit()
                }
            }
            // The stored QR strings are returned unchanged under the keys the caller passed in, so
            // the caller can process them again.
            buttonRefresh.onSafeClick {
                setFragmentResult(
                    getStringArg(REQUEST_KEY, REQUEST_KEY),
                    bundleOf(
                        getStringArg(RESULT_KEY, RESULT_KEY) to requireArguments().getStringArrayList(QR_INFO_KEY),
                    )
                )
                // Exit runs after the result is set, so the listener gets the data before this
                // screen leaves.
                viewModel.exit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before any use of viewModel, and onCreate runs before the view
        // callbacks that use it.
        QrScannerComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentInactivatedLinkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared because the fragment can outlive its view, and it should not keep
        // a destroyed view alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
