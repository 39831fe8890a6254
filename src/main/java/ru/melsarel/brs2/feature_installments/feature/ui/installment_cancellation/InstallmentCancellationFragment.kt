/*
 * Shows the installment cancellation screen: it reads a transaction id and a product id from the
 * fragment arguments, hands them to the view model, and renders the resulting rows in a decorated
 * list. getInstance writes both arguments under the same keys that onCreate reads back. onCreate
 * injects dependencies before the lazy view model is first touched, and onViewCreated sets up the
 * UI and then starts two collectors. uiState drives the loading indicator and the list, while
 * eventState delivers one-shot toasts, dialogs, OTP prompts and result screens. The adapter gets
 * the view model, so row actions go back to it.
 */
package ru.melsarel.brs2.feature_installments.feature.ui.installment_cancellation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import javax.inject.Inject
import javax.inject.Provider

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_installments.R
import ru.melsarel.brs2.feature_installments.databinding.FragmentInstallmentCancellationBinding
import ru.melsarel.brs2.feature_installments.feature.di.InstallmentsComponentHolder
import ru.melsarel.brs2.feature_installments.feature.model.state.UiEvents
import ru.melsarel.brs2.feature_installments.feature.model.state.installment_cancellation.InstallmentCancellationState
import ru.melsarel.brs2.feature_installments.feature.presenter.InstallmentCancellationViewModel
import ru.melsarel.brs2.feature_installments.feature.ui.adapter.installment_cancellation.InstallmentCancellationAdapter
import ru.melsarel.brs2.feature_installments.feature.ui.adapter.installment_cancellation.InstallmentCancellationAdapter.ItemType
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.getPx
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import ru.melsarel.brs2.utils.ui_base.decorator.decor.round.RoundDecorator

class InstallmentCancellationFragment : Fragment() {

    companion object {
        private const val TRANSACTION_ID = "transactionId"
        private const val PRODUCT_ID = "productId"

        /**
         * ProductId is stored via bundleOf and read back with getSerializable in onCreate, so it
         * is expected to travel as a Serializable.
         */
        fun getInstance(transactionId: Long, productId: ProductId): InstallmentCancellationFragment {
            return InstallmentCancellationFragment().apply {
                arguments = bundleOf(
                    TRANSACTION_ID to transactionId,
                    PRODUCT_ID to productId
                )
            }
        }
    }

    private var _binding: FragmentInstallmentCancellationBinding? = null
    /**
     * Throws if used before onCreateView assigns _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy because viewModelFactory is only injected in onCreate; touching this property earlier
     * would fail on the uninitialized lateinit. Scoping to this fragment keeps the same view model
     * across configuration changes.
     */
    private val viewModel: InstallmentCancellationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[InstallmentCancellationViewModel::class.java]
    }

    /**
     * Created on first use in initRecycler and bound to the same view model instance the fragment
     * observes.
     */
    private val installmentAdapter: InstallmentCancellationAdapter by lazy {
        InstallmentCancellationAdapter(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the viewModel calls below, since they trigger the lazy lookup that needs
        // the injected factory.
        InstallmentsComponentHolder.component.inject(this)
        arguments?.let {
            // A missing key gives null, which sends the user back. For example, arguments holding
            // transactionId 42 and a product id lead to viewModel.init(42, productId).
            val transactionId = if (it.containsKey(TRANSACTION_ID))
                it.getLong(TRANSACTION_ID, -1) else null
            // API 33 and later use the typed overload. Older versions cast with as?, so a value of
            // the wrong type becomes null instead of throwing.
            val productId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable(PRODUCT_ID, ProductId::class.java) else
                it.getSerializable(PRODUCT_ID) as? ProductId
            // If either value is missing, or if there are no arguments at all, init is never
            // called and the view model is asked to navigate back.
            if (transactionId != null && productId != null)
                viewModel.init(transactionId, productId) else viewModel.navigateBack()
        } ?: viewModel.navigateBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInstallmentCancellationBinding.inflate(
            inflater,
            container, false
        )
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI runs first so that the adapter is attached before the state collector submits the
        // first list.
        initUI()
        observeUIState()
        observeEvents()
    }

    private fun initUI() {
        with(binding) {
            toolbarDetailInstallment.toolbarTitle.text = getString(R.string.installment_cancellation)
            toolbarDetailInstallment.toolbar.setNavigationButton(activity = requireActivity())
            initRecycler()
        }
    }

    private fun initRecycler() {
        with(binding.rvCancellation) {
            adapter = installmentAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setOnScrollAppbarElevation(binding.toolbarDetailInstallment.appbar)
            // With no animator, each submitted list appears without item change animations. The
            // cast on the next line then finds null and does nothing.
            itemAnimator = null
            (this.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // Decorations are chosen per row by view type. DETAIL and SWITCH rows get a rounded
            // underlay with radius getPx(12f). HINT rows get getDp(8) on top and getDp(16) on each
            // side. SWITCH rows get getDp(8) above and below, and BUTTON rows get getDp(16) above
            // and below.
            addItemDecoration(
                DecoratorBuilder().underlays(
                    listOf(
                        TypedDecor(
                            viewItemType = ItemType.DETAIL.value,
                            decor = RoundDecorator(getPx(12f)),
                        ),
                        TypedDecor(
                            viewItemType = ItemType.SWITCH.value,
                            decor = RoundDecorator(getPx(12f)),
                        ),
                    )
                ).offsets(
                    listOf(
                        TypedDecor(
                            viewItemType = ItemType.HINT.value,
                            decor = OffsetDecorator(
                                top = getDp(8).toInt(),
                                left = getDp(16).toInt(),
                                right = getDp(16).toInt(),
                                bottom = 0
                            ),
                        ),
                        TypedDecor(
                            viewItemType = ItemType.SWITCH.value,
                            decor = OffsetDecorator(
                                left = 0,
                                top = getDp(8).toInt(),
                                right = 0,
                                bottom = getDp(8).toInt()
                            ),
                        ),
                        TypedDecor(
                            viewItemType = ItemType.BUTTON.value,
                            decor = OffsetDecorator(
                                left = 0,
                                top = getDp(16).toInt(),
                                right = 0,
                                bottom = getDp(16).toInt()
                            ),
                        ),
                    )
                ).build()
            )
        }
    }

    private fun observeEvents() {
        // Events are handled only while the view is resumed; collection suspends when it pauses.
        // Each emission is unwrapped with getValue() before dispatch, and unmatched results fall
        // into the empty else branch.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.eventState.collect {
                val data = it.getValue()
                when (data) {
                    is UiEvents.Toast -> {
                        toastShort(data.msg)
                    }

                    is UiEvents.Dialog -> {
                        showDialog(data.dialog)
                    }

                    is UiEvents.ShowOtp -> {
                        showOtpDialog(data.otpData)
                    }

                    is UiEvents.ResultInfo -> {
                        showSuccessDialog(data.resultInfo)
                    }
                    else -> {}
                }
            }
        }

    }

    private fun observeUIState() {
        // State is collected from STARTED, so the screen redraws as soon as it is visible, earlier
        // than event handling begins.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect {
                updateUI(it)
            }
        }
    }

    private fun showOtpDialog(otpData: OtpData) {
        // The dialog is set up with the activity's fragment manager and with the URL, otp id and
        // confirm type from otpData. The view model is passed as the resend callback, and show()
        // is called only after all configuration.
        val fragment = otpDialog.get()
            .init(
                fragmentManager = requireActivity().supportFragmentManager,
                networkOTP = otpData.url,
                otpId = otpData.otp.otpId,
                confirmType = otpData.otp.confirmType
            )
        fragment.successDialogTitle(R.string.confirmation.toTextData())
        fragment.resendOtpCallback(viewModel)
        fragment.toMainScreenAfterSuccess()
        fragment.fullExpanded()
        fragment.show()
    }

    private fun showSuccessDialog(resultInfo: ResultInfoLayoutBuilder) {
        // The builder needs a Context to produce the dialog, so it is built here on the UI side
        // and then shown right away.
        resultInfo.build(requireContext()).show()
    }

    private fun updateUI(state: InstallmentCancellationState) {
        // Each state carries the whole row list, so the adapter gets the full dataList every time
        // rather than individual changes.
        showLoading(state.isLoadingForm)
        installmentAdapter.submitList(state.dataList)
    }
}
