/*
 * Shows a document for signing, takes the one-time code and reports the outcome to the screen that
 * opened it. The companion factories write the arguments: the document type, an optional title, an
 * optional button text and, optionally, the request and result keys. onCreate injects dependencies
 * and gives the document type to the view model. Two view model flows drive the UI. The start
 * state loads the PDF or shows an error panel. The finish state toggles progress and the confirm
 * button and, on success, goes through onSigned, which either moves on to a second-document step
 * or sets the fragment result and then navigates.
 */
package ru.melsarel.brs2.featureOtpVerification.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.Lazy
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import ru.melsarel.brs2.featureOtpVerification.di.OtpVerificationComponentHolder
import ru.melsarel.brs2.featureOtpVerification.domain.model.BackToScreenAfterSign
import ru.melsarel.brs2.featureOtpVerification.domain.model.FinishInfo
import ru.melsarel.brs2.featureOtpVerification.domain.model.FinishSignModel
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignSecondDocument
import ru.melsarel.brs2.featureOtpVerification.domain.state.FinishSignState
import ru.melsarel.brs2.featureOtpVerification.domain.state.StartSignDocumentState
import ru.melsarel.brs2.featureOtpVerification.presentation.utils.showDialogOperationWithDocumentResult
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.otpvarification.R
import ru.melsarel.brs2.otpvarification.databinding.FragmentDocumentOtpVerificationBinding
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.hideSoftKeyboard
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toTextData

/**
 * Shows a document (PDF) to sign and takes the one-time code that signs it. The result goes back
 * through the fragment result API under the request and result keys: the message text for an
 * installment agreement, true for every other document.
 */
class DocumentOtpVerificationFragment : Fragment() {

    /**
     * Wrapped in dagger Lazy, so the factory is resolved only when the viewModels delegate first
     * builds the view model, and that must happen after inject in onCreate.
     */
    @Inject
    internal lateinit var viewModelFactory: Lazy<DocumentOtpVerificationViewModel.Factory>
    /**
     * Scoped to this fragment; reading it before inject fails on the uninitialized lateinit
     * factory.
     */
    private val viewModel by viewModels<DocumentOtpVerificationViewModel> { viewModelFactory.get() }

    @Inject
    @field:Named("authorityOfFileProvider")
    lateinit var authorityOfFileProvider: String

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: FragmentDocumentOtpVerificationBinding? = null
    private val binding get() = _binding!!

    /**
     * The short newInstance stores no keys, so the key name is used as the value: the caller must
     * then listen under the same constant.
     */
    private val requestKey: String
        get() = requireArguments().getString(REQUEST_KEY, REQUEST_KEY)

    private val resultKey: String
        get() = requireArguments().getString(RESULT_KEY, RESULT_KEY)

    /**
     * The typed getParcelable is used on API 33 and later, and the untyped one with a safe cast
     * below it; both yield null when the argument is missing or of another type.
     */
    private val signDocumentType: SignDocumentType?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(DOCUMENT_TYPE, SignDocumentType::class.java)
        } else {
            @Suppress("Deprecation")
            requireArguments().getParcelable(DOCUMENT_TYPE) as? SignDocumentType
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is touched.
        OtpVerificationComponentHolder.component.inject(this)
        // The view model outlives a recreation, so the signing operation is started only once.
        if (savedInstanceState == null) {
            viewModel.setData(signDocumentType)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        _binding = FragmentDocumentOtpVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        subscribeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references while the fragment itself may stay alive on the back stack.
        _binding = null
    }

    /**
     * Same version split as signDocumentType, for Serializable text; a null result makes initViews
     * fall back to the default strings.
     */
    private fun getTextDataArg(key: String): TextData? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(key, TextData::class.java)
        } else {
            @Suppress("Deprecation")
            requireArguments().getSerializable(key) as? TextData
        }

    private fun initViews() = with(binding) {
        toolbarDocumentSigning.toolbarTitle.setText(
            getTextDataArg(TITLE) ?: R.string.claim_waiting_signing.toTextData()
        )
        toolbarDocumentSigning.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        confirmButton.setText(getTextDataArg(AGREE_BUTTON) ?: R.string.claim_sign_short.toTextData())
        // Confirm starts disabled and is enabled only while the code field holds at least one
        // character; the finish-state collector applies the same rule and also keeps it off while
        // loading.
        confirmButton.isEnabled = false
        etPinEntry.doAfterTextChanged { confirmButton.isEnabled = !it.isNullOrEmpty() }
        confirmButton.setOnClickListener {
            etPinEntry.hideSoftKeyboard()
            // The screenshot of the signed page goes to the server with the code.
            viewModel.confirmSignDocument(etPinEntry.text.toString(), root.drawToBitmap())
        }
        resendCodeText.setOnClickListener {
            // Clearing the field disables confirm through the text watcher before a new operation
            // asks for a fresh code.
            etPinEntry.setText("")
            viewModel.createSignDocument()
        }
        // Only a document that may be declined offers the reject action.
        val document = signDocumentType as? SignDocumentType.SignDocument
        // For any other document type the cast gives null, so the button stays hidden and a click
        // on it does nothing.
        rejectButton.isVisible = document?.mayBeDeclined == true
        rejectButton.setOnClickListener { document?.let { viewModel.rejectClicked(it.documentId) } }
        errorLayout.errorPanel.isVisible = false
    }

    /**
     * Progress and content are shown in turn, never together.
     */
    private fun showProgress(isVisible: Boolean) {
        binding.progressLayout.root.isVisible = isVisible
        binding.content.isVisible = !isVisible
    }

    /**
     * A null file still hides progress and the error panel but leaves the PDF view empty.
     */
    private fun showDocument(file: File?) {
        showProgress(false)
        binding.errorLayout.errorPanel.isVisible = false
        file?.let {
            // Opens on the first page, scrolls vertically and zooms on double tap.
            binding.pdfView.fromFile(it)
                .defaultPage(0)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .load()
        }
    }

    /**
     * The content is hidden again because showProgress(false) has just made it visible; an empty
     * server message is replaced with a generic retry text.
     */
    private fun showStartError(message: String) {
        showProgress(false)
        binding.content.isVisible = false
        binding.errorLayout.errorPanel.isVisible = true
        binding.errorLayout.errorContent.errorMessage.text =
            message.ifEmpty { getString(R.string.failure_try_action_later) }
    }

    private fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.startSignDocumentState.collect { state ->
                when (state) {
                    // Loading hides the content until Success or Error replaces it.
                    StartSignDocumentState.Loading -> showProgress(true)
                    is StartSignDocumentState.Success -> showDocument(state.model.document)
                    is StartSignDocumentState.Error -> showStartError(state.msg)
                }
            }
        }
        observeOnLifecycle {
            viewModel.finishSignState.collect { state ->
                binding.progress.isVisible = state == FinishSignState.Loading
                binding.confirmButton.isEnabled = state != FinishSignState.Loading &&
                        binding.etPinEntry.text.isNullOrEmpty().not()
                // Each carried value is read through getValue, and a branch acts only when that
                // returns non-null.
                when (state) {
                    FinishSignState.Empty, FinishSignState.Loading -> Unit
                    is FinishSignState.Success -> state.data.getValue()?.let { onSigned(it) }
                    is FinishSignState.Error -> {
                        state.message.getValue()?.let { showDialog(it) }
                        // Clearing the code also disables confirm through the text watcher.
                        if (state.clearCode.getValue() == true) {
                            binding.etPinEntry.setText("")
                        }
                    }
                    is FinishSignState.ErrorWithResult -> state.data.getValue()?.let { text ->
                        ResultInfoLayout(requireContext()).apply {
                            setErrorResultInfo()
                            wrapContent()
                            setTitle(text)
                            setDismissListener { viewModel.navigateBack() }
                        }.show()
                    }
                }
            }
        }
    }

    private fun onSigned(model: FinishSignModel) {
        // A second document is signed on a step-2 screen that replaces this one and reports
        // under the same keys.
        if (model is SignSecondDocument) {
            viewModel.startSignSecondDocument(model, requestKey, resultKey)
            return
        }
        // The payload depends on the model: an installment agreement gives its message, the
        // account and credit models give their result or confirm models, and anything else gives
        // true.
        val result = when (model) {
            is FinishSignModel.FinishSignInstallmentAdditionalAgreement -> bundleOf(resultKey to model.message)
            is FinishSignModel.FinishSignDocumentForOpenCurrentAccount -> bundleOf(resultKey to model.resultFinishSignDocumentForOpenSavingAccountModel)
            is FinishSignModel.FinishSignDocumentForOpenSavingAccount -> bundleOf(resultKey to model.resultFinishSignDocumentForOpenSavingAccountModel)
            is FinishSignModel.FinishSignDocumentForCreditOrder -> bundleOf(resultKey to model.confirmModel)
            is FinishSignModel.FinishSignDocumentForCreditCreditCardFront -> bundleOf(resultKey to model.confirmModel)
            else -> bundleOf(resultKey to true)
        }
        // Set before any navigation so the caller already has the result when this screen leaves.
        setFragmentResult(requestKey, result)
        // BackToScreenAfterSign returns at once, FinishSignCreditCard opens the main screen, and
        // every other model first shows a success dialog and returns when it closes.
        when (model) {
            is BackToScreenAfterSign -> viewModel.navigateBack()
            FinishSignModel.FinishSignCreditCard -> viewModel.openMainScreen()
            else -> requireContext().showDialogOperationWithDocumentResult(
                FinishInfo(title = R.string.successfully.toTextData())
            ) { viewModel.navigateBack() }
        }
    }

    companion object {
        private const val DOCUMENT_TYPE = "DOCUMENT_TYPE"
        private const val TITLE = "TITLE"
        private const val AGREE_BUTTON = "AGREE_BUTTON"
        private const val REQUEST_KEY = "REQUEST_KEY_AGREEMENT"
        private const val RESULT_KEY = "RESULT_KEY_AGREEMENT"

        fun newInstance(
            documentType: SignDocumentType,
            title: TextData?,
            agreeButton: TextData?
        ) = DocumentOtpVerificationFragment().apply {
            arguments = bundleOf(
                DOCUMENT_TYPE to documentType,
                TITLE to title,
                AGREE_BUTTON to agreeButton
            )
        }

        /**
         * Lets a caller listen under its own keys instead of the default constants.
         */
        fun newInstance(
            requestKey: String,
            resultKey: String,
            documentType: SignDocumentType,
            title: TextData?,
            agreeButton: TextData?
        ) = DocumentOtpVerificationFragment().apply {
            arguments = bundleOf(
                REQUEST_KEY to requestKey,
                RESULT_KEY to resultKey,
                DOCUMENT_TYPE to documentType,
                TITLE to title,
                AGREE_BUTTON to agreeButton
            )
        }
    }
}
