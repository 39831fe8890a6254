/*
 * Shows an agreement document as a PDF in a child fragment and lets the user accept or cancel it.
 * newInstance packs the PDF URL, a continue flag and two forwarded keys into arguments; onCreate
 * injects dependencies and hands the URL and flag to AgreementViewModel. Once the view exists,
 * button listeners are wired and uiState and eventsState are collected while the view is at least
 * STARTED. Each state emission toggles the loading overlay and swaps in a fresh PDF fragment.
 * Accepting posts a true fragment result before navigating back or on to SBP creation, depending
 * on the flag.
 */
package ru.melsarel.brs2.feature_profile_transfers.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.afollestad.materialdialogs.callbacks.onCancel
import com.github.terrakok.cicerone.androidx.FragmentScreen

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.melsarel.brs2.feature_profile_transfers.R
import ru.melsarel.brs2.feature_profile_transfers.databinding.FragmentMe2meAgreementBinding
import ru.melsarel.brs2.feature_profile_transfers.di.ProfileTransfersComponentHolder
import ru.melsarel.brs2.feature_profile_transfers.model.agreement.AgreementEvents
import ru.melsarel.brs2.feature_profile_transfers.model.agreement.AgreementUiModel
import ru.melsarel.brs2.feature_profile_transfers.presenter.AgreementViewModel
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.getBooleanArg
import ru.melsarel.brs2.utils.getStringArg
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toTextData

class AgreementFragment : Fragment() {

    /**
     * Holds the view binding from onCreateView until onDestroy sets it back to null.
     */
    private var _binding: FragmentMe2meAgreementBinding? = null

    /**
     * Throws if read while _binding is null, so it may only be used while a view has been
     * inflated.
     */
    private val binding: FragmentMe2meAgreementBinding
        get() = _binding!!

    /**
     * Set by inject in onCreate; the factory is fetched only when viewModel is first read.
     */
    @Inject
    internal lateinit var viewModelFactory: Lazy<AgreementViewModel.Factory>

    /**
     * The first read of viewModel calls viewModelFactory.get(), so it must come after inject, as
     * in onCreate.
     */
    private val viewModel: AgreementViewModel by viewModels {
        viewModelFactory.get()
    }

    private fun initViews() {
        with(binding) {
            toolbarAgreement.toolbarTitle.text = getString(R.string.approval)
            toolbarAgreement.toolbar.onBackPressed(requireActivity())

            buttonCancel.setOnClickListener {
                // Cancel navigates back without posting a fragment result.
                viewModel.navigateBack()
            }
            buttonAccept.setOnClickListener {
                // The result is posted before any navigation, so the listener registered under
                // REQUEST_AGREEMENT gets true whichever branch follows.
                setResult(true)
                // Either go back to the transfer screen or continue to SBP activation
                if (viewModel.uiState.value.continueInTransferScreen) {
                    viewModel.navigateBack()
                } else {
                    // The request and result keys come from the arguments and are forwarded
                    // unchanged; missing keys become empty strings.
                    viewModel.toSbpCreateScreen(
                        getStringArg(
                            REQUEST_ACTIVATE_SBP_KEY,
                            ""
                        ),
                        getStringArg(
                            RESULT_ACTIVATE_SBP_KEY,
                            ""
                        )
                    )
                }
            }
        }
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventsState.collect { event ->
                    when (val data = event.getValue()) {
                        is AgreementEvents.Dialog -> {
                            showDialog(data.dialogData) {
                                // A cancel callback is registered only when the event carries an
                                // actionAfterCancel.
                                if (data.actionAfterCancel != null) onCancel {
                                    data.actionAfterCancel?.invoke()
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emitted state goes through updateUi, so each one rebuilds the PDF
                // fragment.
                viewModel.uiState.collect { data ->
                    updateUi(data)
                }
            }
        }
    }

    private fun setResult(result: Boolean) {
        setFragmentResult(REQUEST_AGREEMENT, bundleOf(RESULT_AGREEMENT to result))
    }

    private fun updateUi(uiModel: AgreementUiModel) {
        with(uiModel) {
            // The overlay follows isLoading on every emission and is hidden whenever the flag is
            // false.
            if (isLoading) showLoading(R.string.wait_please.toTextData()) else hideLoading()
            // A null pdfUrl is passed as an empty string; the cast throws if getPdfScreen returns
            // something other than a FragmentScreen.
            val screen = viewModel.getPdfScreen(pdfUrl ?: "", false) as FragmentScreen
            // commitNow runs the replace synchronously, so the PDF fragment exists before this call
            // returns, in place of any earlier one. It is tagged with the screen key.
            childFragmentManager.commitNow {
                replace(
                    binding.fragmentContainer.id,
                    screen.createFragment(
                        childFragmentManager.fragmentFactory
                    ),
                    screen.screenKey
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProfileTransfersComponentHolder.component.inject(this)
        // With no arguments the URL defaults to empty and continueInTransferScreen to true, which
        // sends Accept back to the transfer screen. This runs on every onCreate, including after
        // recreation.
        viewModel.setInitUrl(
            getStringArg(PDF_URL, ""),
            getBooleanArg(CONTINUE_IN_TRANSFER_SCREEN, true),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMe2meAgreementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before the flows start, so the buttons are live when the first
        // state arrives.
        initViews()
        observeViewModel()
        observeEvents()
    }

    companion object {
        /**
         * Callers listen with this request key and read the Boolean accept result from the bundle
         * under RESULT_AGREEMENT.
         */
        const val REQUEST_AGREEMENT = "request_agreement"
        const val RESULT_AGREEMENT = "request_agreement"
        private const val PDF_URL = "PDF_URL"
        private const val CONTINUE_IN_TRANSFER_SCREEN = "CONTINUE_IN_TRANSFER_SCREEN"
        /**
         * These two entries carry the caller's own request and result keys, passed through to
         * toSbpCreateScreen.
         */
        private const val REQUEST_ACTIVATE_SBP_KEY = "requestActivateSbbFromOtherScreen"
        private const val RESULT_ACTIVATE_SBP_KEY = "resultActivateSbbFromOtherScreen"

        /**
         * Only builds the arguments; the values are read back in onCreate and in the Accept
         * handler.
         */
        fun newInstance(
            pdfUrl: String?,
            continueInTransferScreen: Boolean,
            requestKey: String,
            resultKey: String,
        ) =
            AgreementFragment().apply {
                arguments = createArgs(
                    pdfUrl = pdfUrl,
                    continueInTransferScreen = continueInTransferScreen,
                    requestKey = requestKey,
                    resultKey = resultKey,
                )
            }

        private fun createArgs(
            pdfUrl: String?,
            continueInTransferScreen: Boolean,
            requestKey: String,
            resultKey: String,
        ) = Bundle().apply {
            // A null pdfUrl is stored as is; reading it back uses the empty-string default in
            // onCreate.
            putString(PDF_URL, pdfUrl)
            putBoolean(CONTINUE_IN_TRANSFER_SCREEN, continueInTransferScreen)
            putString(REQUEST_ACTIVATE_SBP_KEY, requestKey)
            putString(RESULT_ACTIVATE_SBP_KEY, resultKey)
        }
    }
}
