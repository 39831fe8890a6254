/*
 * Shows a current account offer and lets the user open it. onCreate injects, registers the
 * listener for the signing result and stores CurrentAccountParams built from the arguments in the
 * view model. onViewCreated then collects three view model streams: the offer state, which swaps
 * between the details and the error panel; the open-account request state, which drives the
 * progress and error toasts; and one-shot events that start OTP signing. The signing screen
 * replies under REQUEST_KEY, and a parsed result goes to startRecycleAccountRequest.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import dagger.Lazy
import javax.inject.Inject
import ru.melsarel.brs2.common_functionality.ui.showcases.loadShowcaseWithParams
import ru.melsarel.brs2.feature_open_product_account.R
import ru.melsarel.brs2.feature_open_product_account.databinding.FragmentCurrentAccountDetailBinding
import ru.melsarel.brs2.feature_open_product_account.di.OpenProductAccountComponentHolder
import ru.melsarel.brs2.feature_open_product_account.domain.model.CurrentAccountModel
import ru.melsarel.brs2.feature_open_product_account.domain.model.params.CurrentAccountParams
import ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail.adapter.ConditionsAdapter
import ru.melsarel.brs2.feature_open_product_account.presentation.state.CurrentAccountDetailEvents
import ru.melsarel.brs2.feature_open_product_account.presentation.state.OpenCurrentAccountState
import ru.melsarel.brs2.feature_open_product_account.presentation.state.OpenNewAccountCreateState
import ru.melsarel.brs2.feature_open_product_account.presentation.view_model.CurrentAccountDetailViewModel
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.product.account.ResultFinishSignDocumentForOpenSavingAccountModel
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.toastShort

/**
 * Opening a current account: the tariff plan with its picture, its documents, the agreement
 * switch, then signing the application by OTP; after signing the new account is awaited and the
 * main screen shown.
 */
class CurrentAccountDetailFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws a NullPointerException
     * if read outside that window.
     */
    private var _binding: FragmentCurrentAccountDetailBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: Lazy<CurrentAccountDetailViewModel.Factory>
    /**
     * Created on first access, which must come after the injection in onCreate, because
     * viewModelFactory is lateinit and would throw before it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get())[CurrentAccountDetailViewModel::class.java]
    }

    /**
     * The lambda reads viewModel only when a document is tapped, so building the adapter at
     * construction, before injection, does not need the factory.
     */
    private val conditionsAdapter = ConditionsAdapter { url -> viewModel.openDocument(url) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OpenProductAccountComponentHolder.component.inject(this)
        // Registered in onCreate so a listener is already waiting on REQUEST_KEY before the
        // signing screen can reply.
        setSignResultListener()
        val arguments = requireArguments()
        // getInt yields 0 when the id key is absent.
        viewModel.accountParams = CurrentAccountParams(
            productConditionId = arguments.getInt(PRODUCT_CONDITION_ID_KEY),
            currency = CurrencyIsoCode.codeOf(arguments.getString(CURRENCY_CODE_KEY, ""))
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCurrentAccountDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarAccountNew.toolbarTitle.setText(R.string.current_account_detail_title)
            toolbarAccountNew.toolbar.setNavigationButton(activity = requireActivity())
            rvConditions.adapter = conditionsAdapter
            switchButton.setOnCheckedChangeListener { _, isChecked -> buttonActionOpenAccount.isEnabled = isChecked }
            buttonActionOpenAccount.setOnClickListener { viewModel.openAccount() }
        }
        observeOnLifecycle {
            viewModel.getAccountState().collect { state ->
                when (state) {
                    OpenCurrentAccountState.Loading -> showLoading()
                    is OpenCurrentAccountState.Error -> {
                        hideLoading()
                        // Error hides the details and shows the error panel; bindAccount reverses
                        // both, so a later Success restores the screen.
                        binding.svContainer.isVisible = false
                        binding.errorLayout.errorPanel.isVisible = true
                        binding.errorLayout.errorContent.errorMessage.setText(state.msg)
                    }
                    is OpenCurrentAccountState.Success -> {
                        hideLoading()
                        bindAccount(state.model)
                    }
                }
            }
        }
        observeOnLifecycle {
            viewModel.getOpenAccountState().collect { state ->
                when (state) {
                    OpenNewAccountCreateState.Loading -> showLoading()
                    is OpenNewAccountCreateState.Error -> {
                        hideLoading()
                        // Toasts only when the message resolves to a non-null string.
                        state.msg.getValue()?.let { toastShort(it) }
                    }
                    // For Success and Empty this collector only stops the progress.
                    OpenNewAccountCreateState.Success, OpenNewAccountCreateState.Empty -> hideLoading()
                }
            }
        }
        observeOnLifecycle {
            viewModel.eventsState.collect { event ->
                when (val data = event.getValue()) {
                    is CurrentAccountDetailEvents.SignDocumentOtpVerification -> {
                        // Both keys are passed so the signing screen answers under the ones
                        // setSignResultListener reads.
                        viewModel.navigateToSignDocumentOtpVerificationScreen(
                            REQUEST_KEY, RESULT_KEY, data.file, data.actionId, data.documentId
                        )
                    }
                    null -> Unit
                }
            }
        }
    }

    /**
     * Refills the whole screen from the model; conditions with order 3, 1, 2 are listed as 1, 2,
     * 3.
     */
    private fun bindAccount(model: CurrentAccountModel) = with(binding) {
        errorLayout.errorPanel.isVisible = false
        svContainer.isVisible = true
        itemAccountShowcaseImage.itemAccountShowcaseImage.loadShowcaseWithParams(model.image)
        tvName.text = model.labelText
        tvInfo.text = model.changeText
        // A blank change text hides the line instead of leaving an empty row.
        tvInfo.isVisible = model.changeText.isNotBlank()
        switchButton.text = model.agreementInfo.optionText
        switchButton.isChecked = model.agreementInfo.optionPosition
        // Set explicitly because setting isChecked fires the switch listener only on a change: if
        // the switch was already off and the model also says off, the button would otherwise keep
        // whatever state it had.
        buttonActionOpenAccount.isEnabled = switchButton.isChecked
        conditionsAdapter.submitList(model.agreementInfo.conditions.sortedBy { it.order })
    }

    private fun setSignResultListener() {
        // On API 33 and later the typed getParcelable is used, and earlier the deprecated one plus
        // an as? cast. A missing result, or one of another type, gives null, and nothing is
        // started.
        setFragmentResultListener(REQUEST_KEY) { _, result ->
            val signResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable(RESULT_KEY, ResultFinishSignDocumentForOpenSavingAccountModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable<Parcelable>(RESULT_KEY) as? ResultFinishSignDocumentForOpenSavingAccountModel
            }
            signResult?.let { viewModel.startRecycleAccountRequest(it) }
        }
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped to stop holding destroyed
        // views.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val REQUEST_KEY = "REQUEST_KEY_SIGN_CURRENT_ACCOUNT"
        private const val RESULT_KEY = "RESULT_KEY_SIGN_CURRENT_ACCOUNT"
        private const val PRODUCT_CONDITION_ID_KEY = "productConditionId"
        private const val CURRENCY_CODE_KEY = "currencyCode"

        /**
         * Packs the two arguments that onCreate reads back into CurrentAccountParams.
         */
        fun newInstance(productConditionId: Int, currencyCode: String) = CurrentAccountDetailFragment().apply {
            arguments = bundleOf(
                PRODUCT_CONDITION_ID_KEY to productConditionId,
                CURRENCY_CODE_KEY to currencyCode
            )
        }
    }
}
