/*
 * Builds a screen where the user picks banks and a source product for a contract and then submits
 * a request. User actions go to Me2meCreateViewModel, and the screen is redrawn from its
 * uiDataState flow; toasts, dialogs and OTP prompts arrive through a separate event flow. onCreate
 * injects dependencies before it touches the view model and passes it the contract id.
 * onViewCreated asks for the tariff, wires the views and starts both collectors. Chosen banks come
 * back as a fragment result under "request_banks", and a chosen product comes back under a key
 * that the view model supplies.
 */
package ru.melsarel.brs2.feature_profile_transfers.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bind
import ru.melsarel.brs2.feature_profile_transfers.R
import ru.melsarel.brs2.feature_profile_transfers.databinding.FragmentMe2meCreateBinding
import ru.melsarel.brs2.feature_profile_transfers.di.ProfileTransfersComponentHolder
import ru.melsarel.brs2.feature_profile_transfers.model.EventState
import ru.melsarel.brs2.feature_profile_transfers.model.Me2MeCreateUiModel
import ru.melsarel.brs2.feature_profile_transfers.presenter.Me2meCreateViewModel
import ru.melsarel.brs2.feature_profile_transfers.ui.adapters.BanksIconListAdapter
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.general_models.models.fast_payments.BankModel
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.TextData

internal class Me2meCreateFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroy; the binding getter throws if it is read while
     * this is null.
     */
    private var _binding: FragmentMe2meCreateBinding? = null

    /**
     * A Provider, so showOtpDialog calls get() to obtain the dialog each time it opens one.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Lazy, so the factory is resolved only when the viewModels delegate first needs it, which
     * happens after injection.
     */
    @Inject
    internal lateinit var viewModelFactory: Lazy<Me2meCreateViewModel.Factory>

    /**
     * Created on first access, which is in onCreate after inject(this), so the lateinit factory is
     * already set by then.
     */
    private val viewModel: Me2meCreateViewModel by viewModels {
        viewModelFactory.get()
    }

    /**
     * Tapping any bank icon behaves exactly like tapping the select-bank text.
     */
    private val adapter =
        BanksIconListAdapter(onClickListener = BanksIconListAdapter.OnClickListener {
            bankClicked()
        })

    /**
     * Read lazily on first use in onCreate; requireArguments throws when no arguments were set, so
     * instances should come from newInstance.
     */
    private val contractId by lazy { requireArguments().getInt(CONTRACT_ID) }

    private val binding get() = _binding!!

    /**
     * Registers the result listener after the navigation call; a later registration for the same
     * key replaces the earlier one.
     */
    private fun bankClicked() {
        viewModel.navigateToBanksFragment()
        setResultListener()
    }

    /**
     * Runs on every UI state emission, so the product view is re-bound and its click listener
     * replaced each time.
     */
    private fun initCard(cardPayment: ProductModel.Product?, sourcesModel: ProductSourcesModel) {
        binding.accountPayment.bind(
            model = sourcesModel,
            selected = cardPayment,
        )
        // Enabled only with two or more sources; null sources count as zero, so a single source (1
        // > 1 is false) leaves it disabled.
        binding.accountPayment.source.accountPayment.root.isEnabled =
            (sourcesModel.sources?.size ?: 0) > 1
        binding.accountPayment.source.accountPayment.root.setOnClickListener {
            // The bottom sheet opens only when there are products to choose from.
            if (viewModel.productListForPayment.isNotEmpty()) {
                showBottomSheet(viewModel.productListScreen { requestKey, resultKey ->
                    setFragmentResultListener(requestKey) { _, bundle ->
                        val position = bundle.getInt(resultKey, -1)
                        viewModel.setProductSelected(position)
                    }
                })
            }
        }
    }

    private fun initViews() {
        binding.apply {
            toolbarMe2meCreate.toolbarTitle.text = getString(R.string.me2me_create_title)
            toolbarMe2meCreate.toolbar.onBackPressed(requireActivity())

            rvBanks.adapter = adapter
            selectBank.text = getString(R.string.choose_bank)
            selectBank.setOnClickListener { bankClicked() }
            buttonConnect.setOnClickListener {
                viewModel.createRequest()
            }
            tvTariff.setOnClickListener {
                viewModel.openTariff()
            }

            svContent.setOnScrollAppbarElevation(toolbarMe2meCreate.appbar)
        }
    }

    /**
     * Events whose getValue() returns null are ignored, and None does nothing.
     */
    private fun observeEvents() {
        observeOnLifecycle {
            viewModel.getEventState().collect { data ->
                data.getValue()?.let { value ->
                    when (value) {
                        is EventState.Toast -> toastShort(value.message)
                        is EventState.Dialog -> showDialog(value.dialog)
                        is EventState.OtpDialog -> {
                            showOtpDialog(value.otp)
                        }
                        EventState.None -> {}
                    }
                }
            }
        }
    }

    private fun observeUIState() {
        observeOnLifecycle {
            viewModel.uiDataState.collect { model ->
                updateUi(model)
            }
        }
    }

    private fun setResultListener() {
        // Expects a serialized List<BankModel> under "result_banks" and hands it to the view model
        // as the selection.
        setFragmentResultListener("request_banks") { _, bundle ->
            val data = bundle.getSerializable("result_banks") as List<BankModel>
            viewModel.setSelectedBanks(data)
        }
    }

    private fun showOtpDialog(otpData: OtpData) {
        // Shows the content and hides the progress layout before the OTP dialog opens over it.
        binding.svContent.visibility = View.VISIBLE
        binding.progressLayout.visibility = View.GONE
        // The dialog is attached to the activity's fragment manager and uses the view model as its
        // resend callback; a missing title falls back to TextData.empty.
        otpDialog.get()
            .init(
                fragmentManager = requireActivity().supportFragmentManager,
                networkOTP = otpData.url,
                otpId = otpData.otp.otpId,
                confirmType = otpData.otp.confirmType
            )
            .successDialogTitle(otpData.title ?: TextData.empty)
            .resendOtpCallback(viewModel)
            .addAdditionalInfoOperation(otpData.operations)
            .fullExpanded()
            .show()
    }

    private fun updateUi(state: Me2MeCreateUiModel) {
        showLoading(state.isLoading)
        binding.apply {
            // Uses the plural form when banks are selected, so 3 banks pass 3 both as the quantity
            // and as the format argument; otherwise the default prompt is shown.
            selectBank.text = if (state.selectedBanks.isNotEmpty()) resources.getQuantityString(
                R.plurals.selected_banks,
                state.selectedBanks.size,
                state.selectedBanks.size,
            ) else getString(R.string.choose_bank)
            initCard(state.card, state.sourcesModel)
            adapter.submitList(state.selectedBanks)
            buttonConnect.isEnabled = state.enableButton
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the view model is used on the next line.
        ProfileTransfersComponentHolder.component.inject(this)
        viewModel.setContractId(contractId)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMe2meCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tariff request is sent each time the view is created, before the views are wired and
        // collection starts.
        viewModel.getTariff()
        initViews()
        observeEvents()
        observeUIState()
    }

    companion object {
        private const val CONTRACT_ID = "CONTRACT_ID"

        private fun createArgs(contractId: Int): Bundle {
            return Bundle().apply {
                putInt(CONTRACT_ID, contractId)
            }
        }

        /**
         * Preferred way to create the fragment, because contractId is read from these arguments.
         */
        fun newInstance(contractId: Int) = Me2meCreateFragment().apply {
            arguments = createArgs(contractId)
        }
    }
}
