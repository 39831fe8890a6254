/*
 * Shows a payment screen for one accrual, built either from an identifier string or from a QR
 * transfer model read from the fragment arguments, and hands both to C2GViewModel in onCreate. Two
 * lifecycle collectors drive the screen. Each viewState emission is rendered in full by bindViews,
 * and each eventState item is sent to a toast, the OTP dialog, a dialog, a result layout or the
 * browser. Clicks only call viewModel methods, and results from other screens return through
 * fragment result listeners keyed by the companion constants. Injection must finish before
 * viewModel is first read, because its lazy delegate uses the injected factory.
 */
package com.example.feature_payment_by_accruals.feature.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.example.feature_payment_by_accruals.feature.di.PaymentByAccrualsComponentHolder
import com.example.feature_payment_by_accruals.feature.model.ui.C2GEvents
import com.example.feature_payment_by_accruals.feature.model.ui.C2GViewState
import com.example.feature_payment_by_accruals.feature.presenter.C2GViewModel
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.core_resource.databinding.ItemBaseInfoBinding
import ru.melsarel.brs2.core_resource.databinding.ItemText18WithIconBinding
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payment_by_accruals.databinding.FragmentC2gBinding
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.bindAmount
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bind
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.uikit.button_with_progress.bind
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.browse
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.goneWithAnimateIf
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.rotate
import ru.melsarel.brs2.utils.rotateVertical
import ru.melsarel.brs2.utils.setClickableWithRipple
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTintAttr
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ui_base.models.BaseInfo
import timber.log.Timber

/**
 * Фрагмент с перечислением денежных средств в счет погашения текущий расходов бюджета (налогами)
 */
class C2GFragment : BaseFragment<FragmentC2gBinding>(FragmentC2gBinding::inflate) {

    //region Ключи аргументов и фабричные методы
    companion object {
        /**
         * Holds the identifier string written by the first newInstance; onCreate reads it with
         * getString and skips it when absent.
         */
        private const val ACCRUAL_UIN_KEY = "accrualModel"
        /**
         * Holds the Serializable QR model written only by the second newInstance.
         */
        private const val QR_INFO_KEY = "qrInfo"
        /**
         * Both factories write this flag; onCreate falls back to false when it is missing.
         */
        private const val FROM_QR_KEY = "fromQR"
        /**
         * Request and result keys for the signing screen; the result is a boolean read in the
         * listener registered in setFragmentResultListener.
         */
        private const val REQUEST_SIGN_AGREEMENT_KEY = "REQUEST_SIGN_AGREEMENT"
        private const val RESULT_SIGN_AGREEMENT_KEY = "RESULT_SIGN_AGREEMENT"
        /**
         * Request and result keys for the conditions screen; they are passed to the viewModel and
         * also used to register the listener that reads its boolean result.
         */
        private const val REQUEST_CONDITIONS_AGREEMENT_KEY = "requestAgreement"
        private const val RESULT_CONDITIONS_AGREEMENT_KEY = "resultAgreement"

        /**
         * Only the identifier and flag are stored, so onCreate finds no QR model and takes just
         * the string branch.
         */
        fun newInstance(uin: String, fromQR: Boolean): C2GFragment {
            val fragment = C2GFragment()
            val args = Bundle()
            args.putString(ACCRUAL_UIN_KEY, uin)
            args.putBoolean(FROM_QR_KEY, fromQR)
            fragment.arguments = args
            return fragment
        }

        /**
         * The flag is fixed to true here and no identifier is stored, so only the QR branch of
         * onCreate runs.
         */
        fun newInstance(qrInfo: QrTransferInfoModelV2): C2GFragment {
            val fragment = C2GFragment()
            val args = Bundle()
            args.putSerializable(QR_INFO_KEY, qrInfo)
            args.putBoolean(FROM_QR_KEY, true)
            fragment.arguments = args
            return fragment
        }
    }
    //endregion

    //region Компонент и ViewModel
    private val component = PaymentByAccrualsComponentHolder.component

    /**
     * Filled by component.inject in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so the factory is read only after injection; the provider is scoped to this fragment,
     * so the same instance survives configuration changes.
     */
    private val viewModel: C2GViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[C2GViewModel::class.java]
    }
    //endregion

    //region OTP компоненты
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    private fun showOtpDialog(otpData: OtpData) {
        // A dialog is taken from the Provider on each call and attached to the activity's fragment
        // manager, not this fragment's child manager; resend requests go to viewModel.
        otpDialog.get()
            .init(requireActivity().supportFragmentManager, otpData.url, otpData.otp.otpId, otpData.otp.confirmType).let { otpDialog ->
                otpDialog.resendOtpCallback(viewModel)
                // The custom success dialog is enabled only when the OTP data asks for it.
                if (otpData.customSuccessDialog) otpDialog.customSuccessDialog()
                otpDialog.fullExpanded()
                otpDialog.show()
            }
    }

    //endregion

    //region Внутренние поля
    private val dialogs = mutableListOf<ResultInfoLayout>()
    //endregion

    //region Методы жизненного цикла фрагмента
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come after super and before any viewModel access, since the lazy viewModel needs
        // viewModelFactory.
        component.inject(this)
        // Each key present gets its own initInputData call; the factories set exactly one of them,
        // then the QR flag is passed last.
        with(requireArguments()) {
            getString(ACCRUAL_UIN_KEY)?.let {
                viewModel.initInputData(it)
            }
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(QR_INFO_KEY, QrTransferInfoModelV2::class.java)
                } else {
                    getSerializable(QR_INFO_KEY) as? QrTransferInfoModelV2
                }
                )?.let {
                viewModel.initInputData(it)
            }
            viewModel.setIsFromQR(getBoolean(FROM_QR_KEY, false))
        }
    }

    override fun subscribeViewModel() {
        // Every emitted state reruns showLoading and the whole bindViews, so each bind step must
        // work when repeated with the same state.
        observeOnLifecycle {
            viewModel.viewState.collect { state ->
                binding.run {
                    showLoading(state.isLoading)
                    bindViews(state)
                }
            }
        }
        observeOnLifecycle {
            // When getValue returns null, the null branch does nothing.
            viewModel.eventState.collect { msg ->
                when (val event = msg.getValue()) {
                    is C2GEvents.Toast -> toastShort(event.msg)
                    is C2GEvents.OtpVerification -> event.otp.getValue()?.let { showOtpDialog(it) }
                    is C2GEvents.Dialog -> showDialog(event.data)
                    is C2GEvents.ResultInfo -> {
                        // Built layouts are kept in dialogs so dismissDialogs can reach them after
                        // a link is opened.
                        event.resultInfo.build(requireContext()).also {
                            dialogs.add(it)
                            it.show()
                        }
                    }
                    is C2GEvents.OpenLink -> openWebPage(event.link)
                    null -> {}
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only drops the stored references; it does not dismiss the layouts.
        dialogs.clear()
    }
    //endregion

    //region Методы подготовки и привязки вью
    override fun initViews() {
        binding.run {
            c2gToolbar.toolbar.onBackPressed(requireActivity())
            // The title is read once from the current state and is not re-bound on later
            // emissions.
            c2gToolbar.toolbarTitle.setText(viewModel.viewState.value.toolbarTitle)
            c2gScrollView.setOnScrollAppbarElevation(c2gToolbar.appbar)

            // The icon and the whole title frame both trigger the same toggle; the new state then
            // sets rotation and label in bindRequisitesCollapse.
            initHeaderCollapseIcon(c2gRequisitesTitle) {
                viewModel.onRequisitesCollapseButtonClick()
            }

            c2gRequisitesTitleFrame.setClickableWithRipple(false)
            c2gRequisitesTitleFrame.setOnClickListener {
                viewModel.onRequisitesCollapseButtonClick()
            }
            // Initial label for the collapsed look; bindRequisitesCollapse replaces it on the
            // first state.
            c2gRequisitesTitle.tvTitle.text = getString(ru.melsarel.brs2.utils.R.string.show_requisites)
            c2gAccountPayment.source.accountPayment.root.setOnClickListener {
                val selectedSource = viewModel.viewState.value.selectedSource
                // The product list opens only once a source is selected. The callback registers a
                // listener for the given request key, and the chosen index is read with -1 as the
                // default when the result key is missing. A null screen means nothing is shown.
                if (selectedSource != null && selectedSource.isNotNull()) {
                    viewModel.productListScreen { requestKey, resultKey ->
                        setFragmentResultListener(requestKey) { _, bundle ->
                            viewModel.onSourceSelected(bundle.getInt(resultKey, -1))
                        }
                    }?.also {
                        showBottomSheet(it)
                    }
                }
            }

            // Starts with a fixed balance and editing off; bindAmount later supplies the real
            // amount model and the selected source.
            c2gEnterAmount.setAmount(ProductBalance(-1.0, CurrencyIsoCode.RUB))
            c2gEnterAmount.isEnableEnterAmount = false
            c2gEnterAmount.setOnChangeAmountListener {
                // Each amount change is pushed to the viewModel.
                viewModel.setPaymentAmount(it)
            }
            c2gSbpToggle.title.text = getString(ru.melsarel.brs2.utils.R.string.agreement_personal_information)
            c2gButton.setOnClickListener {
                viewModel.onTransferButtonClick()
            }
        }
    }

    /**
     * Метод для инициализации иконки сворачивания информации о реквизитах
     * @param itemBinding - вью-обертка иконки
     * @param onClickListener - метод, вызывающийся при нажатии на иконку
     */
    private fun initHeaderCollapseIcon(itemBinding: ItemText18WithIconBinding, onClickListener: View.OnClickListener) {
        itemBinding.run {
            icon.showInstant()
            icon.setImageResource(ru.melsarel.brs2.utils.R.drawable.ic_chevron_left_gray)
            // The left chevron is turned 90 degrees as a base; rotateVertical later flips it by 0
            // or 180 according to the collapse state.
            icon.rotate(90f)
            icon.setTintAttr(ru.melsarel.brs2.utils.R.attr.colorAccent)
            icon.setClickableWithRipple()
            icon.setOnClickListener(onClickListener)
        }
    }

    /**
     * Метод для привязки ViewState
     * @param state - модель состояния ViewState
     */
    private fun bindViews(state: C2GViewState) {
        binding.run {
            c2gButton.bind(state.buttonState, c2gContent)
            bindRequisitesCollapse(state)
            // Required fields bind directly; ItemBaseInfoBinding.bind hides a row whose value is
            // empty.
            c2gReceiverInn.bind(state.receiverInn)
            c2gReceiverKpp.bind(state.receiverKpp)
            c2gReceiverAccountNumber.bind(state.receiverAccountNumber)
            c2gReceiverBank.bind(state.receiverBank)
            c2gCorrAccountBankNumber.bind(state.corrAccountReceiverBank)
            c2gKbk.bind(state.kbk)
            c2gOktmo.bind(state.oktmo)
            // Because also returns its receiver, the elvis branch runs only for a null field,
            // hiding that row; a non-null field can still be hidden by bind when its value is
            // empty.
            state.uin?.also { c2gUinAndDate.bind(it) } ?: c2gUinAndDate.root.goneInstant()
            state.purpose?.also { c2gPurpose.bind(it) } ?: c2gPurpose.root.goneInstant()
            state.accrualReason?.also { c2gReason.bind(it) } ?: c2gReason.root.goneInstant()
            state.receiver?.also { c2gReceiver.bind(it) } ?: c2gReceiver.root.goneInstant()
            state.payemntTerm?.also { c2gTerm.bind(it) } ?: c2gTerm.root.goneInstant()
            state.payerInfo?.also { c2gPayerInfo.bind(it) } ?: c2gPayerInfo.root.goneInstant()

            c2gAccountPayment.bind(state.sourcesModel, state.selectedSource)
            // The card account number is shown only when the selected source has an account
            // number.
            c2gAccountPayment.source.accountPayment.cardAccountNumber.showIf(state.selectedSource?.accountNumber != null)
            c2gEnterAmount.bindAmount(state.amountModel, state.selectedSource)
            c2gDiscount.setTextWithVisibilityGone(state.discountMessage)
            c2gSbpToggle.root.showIf(state.sbpToggleVisibility)
            c2gSbpToggle.toggle.isEnabled = state.sbpToggleEnabledState
            // The listener is removed before isChecked is set, so re-applying state on each
            // emission does not fire the handler, and it is attached again afterwards.
            c2gSbpToggle.toggle.setOnCheckedChangeListener(null)
            c2gSbpToggle.toggle.isChecked = state.sbpToggleState
            c2gSbpToggle.toggle.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Both result listeners are registered before either screen is launched, so
                    // its result is received; registering again for the same key replaces the
                    // earlier listener.
                    setFragmentResultListener()
                    // Without a prior personal agreement the signing screen opens first, and only
                    // its positive result leads on to the conditions screen; otherwise the
                    // conditions screen opens directly.
                    if (!viewModel.viewState.value.personalAgreement) {
                        viewModel.createPersonalDataConfirm(
                            requestKey = REQUEST_SIGN_AGREEMENT_KEY,
                            resultKey = RESULT_SIGN_AGREEMENT_KEY
                        )
                    } else {
                        viewModel.onPersonalInfoAgreementSwitchChanged(
                            requestKey = REQUEST_CONDITIONS_AGREEMENT_KEY,
                            resultKey = RESULT_CONDITIONS_AGREEMENT_KEY
                        )
                    }
                }
            }
            c2gSbpLogo.root.showIf(state.sbpLogoVisibility)
        }
    }

    /**
     * Метод для привязки скрытия/раскрытия блока реквизитов
     * @param state - модель состояния ViewState
     */
    private fun bindRequisitesCollapse(state: C2GViewState) {
        binding.run {
            // Collapsed maps to 0 degrees and the show label, expanded to 180 degrees and the hide
            // label.
            c2gRequisitesTitle.icon.rotateVertical(if (state.requisitesIsCollapsed) 0f else 180f)
            c2gRequisitesTitle.tvTitle.text = getString(
                if (state.requisitesIsCollapsed) ru.melsarel.brs2.utils.R.string.show_requisites else ru.melsarel.brs2.utils.R.string.hide_requisites
            )
            // The block is hidden with animation while collapsed and shown otherwise.
            c2gRequisitesBlock.goneWithAnimateIf(state.requisitesIsCollapsed)
        }
    }

    /**
     * Метод для привязки обертки заголовка информации
     * @param model - модель заголовка информации
     */
    private fun ItemBaseInfoBinding.bind(model: BaseInfo) {
        // An empty value hides the row. Otherwise showInstant is needed because an earlier state
        // may have hidden it, and then both texts are set.
        if (model.value.isEmpty() == true) {
            root.goneInstant()
        } else {
            root.showInstant()
            itemBaseInfoTitle.setText(model.title)
            itemBaseInfoValue.setText(model.value)
        }
    }

    /**
     * Метод для скрытия диалоговых окон
     */
    private fun dismissDialogs() {
        // Any exception thrown in the loop is logged and ends the loop instead of reaching the
        // caller.
        try {
            dialogs.forEach {
                it.dismiss
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Метод для открытия страницы веб-браузера
     * @param url - ссылка на торую надо перейти
     */
    private fun openWebPage(url: String) {
        // After the browser opens, the stored layouts are dismissed, the viewModel link job is
        // cancelled and the shown result is cleared; if browse throws, these steps are skipped and
        // the error is only logged.
        try {
            browse(url)
            dismissDialogs()
            viewModel.cancelLinkJob()
            viewModel.setShowingResult(null)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Методы подписки на результаты окон согласия на обработку персональных данных
     */
    private fun setFragmentResultListener() {
        // The conditions result defaults to false when the key is missing, and it is passed to the
        // viewModel either way.
        setFragmentResultListener(REQUEST_CONDITIONS_AGREEMENT_KEY) { _, bundle ->
            viewModel.onPersonalInfoAgreementResultChanged(
                wasAgree = bundle.getBoolean(RESULT_CONDITIONS_AGREEMENT_KEY)
            )
        }

        // Only a true signing result opens the conditions screen with the same key pair; false or
        // missing leaves things unchanged.
        setFragmentResultListener(REQUEST_SIGN_AGREEMENT_KEY) { _, bundle ->
            if (bundle.getBoolean(RESULT_SIGN_AGREEMENT_KEY)) {
                viewModel.onPersonalInfoAgreementSwitchChanged(
                    requestKey = REQUEST_CONDITIONS_AGREEMENT_KEY,
                    resultKey = RESULT_CONDITIONS_AGREEMENT_KEY
                )
            }
        }
    }
    //endregion
}
