/*
 * Shows one card's details as a single RecyclerView of mixed block models fed by
 * DetailInfoViewModel. Collectors defined elsewhere receive this fragment and call back into its
 * internal methods to submit lists, show OTP and result dialogs, and reveal confidential data.
 * Child screens for blocking, alerts and limits answer through fragment results, and a true flag
 * triggers a reload. Confidential requisites are changed in place on the adapter's RequisitesModel
 * and that row is rebound. The statements picker keeps its year, month list and click time in
 * shared Ref boxes, which its listeners mutate before redrawing through update.
 */
package ru.melsarel.brs2.feature_card_info.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import javax.inject.Provider
import kotlin.jvm.internal.Ref
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.databinding.CardStatemenetsLaoutBinding
import ru.melsarel.brs2.feature_card_info.databinding.DetailInfoLayoutBinding
import ru.melsarel.brs2.feature_card_info.databinding.ItemCardStatementBinding
import ru.melsarel.brs2.feature_card_info.databinding.ServiceChargeLayoutBinding
import ru.melsarel.brs2.feature_card_info.di.CardInfoComponentHolder
import ru.melsarel.brs2.feature_card_info.model.CardInfoInputParams
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardDetailModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardStatementMonthModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.CreditServiceChargeUiModel
import ru.melsarel.brs2.feature_card_info.model.states.UiActions
import ru.melsarel.brs2.feature_card_info.presenter.DetailInfoViewModel
import ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.DetailInfoAdapter
import ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.viewholder.CardStatementViewHolder
import ru.melsarel.brs2.feature_card_info.ui.samples.CardBlock
import ru.melsarel.brs2.feature_card_info.ui.utils.DetailInfoClickListener
import ru.melsarel.brs2.feature_product_detail.data.model.card.RequisitesModel
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.copyToClipboard
import ru.melsarel.brs2.utils.expirationDateAsStringForCard
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.removeSupportsChangeAnimationsInDefaultAnimator
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.setTextWithVisibility
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.data.ConfidentialInfoModel
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Card details: requisites, balances, services, limits and insurances of one card, opened from the
 * card carousel. The screen states are collected by the collectors beside this file.
 */
class DetailInfoFragment : Fragment(), DetailInfoClickListener {

    /**
     * Valid only between onCreateView and onDestroyView; collectors that touch views must run
     * within the view lifecycle.
     */
    private var _binding: DetailInfoLayoutBinding? = null
    private val binding get() = _binding!!

    /**
     * Must be injected before viewModel is first read in onCreate.
     */
    @Inject
    lateinit var detailInfoViewModelFactory: ViewModelProvider.Factory

    /**
     * A dialog instance is obtained through get() each time showOtpDialog runs.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Internal so the collectors can reach it; built lazily against this fragment's ViewModelStore
     * with the injected factory.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, detailInfoViewModelFactory).get(DetailInfoViewModel::class.java)
    }

    /**
     * Passes this fragment as the click listener, so row callbacks reach the overrides below.
     */
    private val detailInfoAdapter by lazy { DetailInfoAdapter(this) }

    /**
     * Runs on every creation, including recreation, so the view model always receives the
     * arguments and result keys.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CardInfoComponentHolder.component.inject(this)

        val params = getInputParams()
        val bundle = requireArguments()
        // The prefilled detail is optional; a missing or mismatched parcelable yields null.
        val detail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(DETAIL_INFO_KEY, CardDetailModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(DETAIL_INFO_KEY) as? CardDetailModel
        }
        // Passes the update key pair so the view model can hand it to the child screens it opens.
        viewModel.initInputData(params, detail, REQUEST_UPDATE_CARD_INFO_KEY, RESULT_UPDATE_CARD_INFO_KEY)

        // Blocking, SMS alerts and limits answer with a flag; the details are then loaded again.
        setFragmentResultListener(REQUEST_UPDATE_CARD_INFO_KEY) { _, result ->
            if (result.getBoolean(RESULT_UPDATE_CARD_INFO_KEY)) params?.let(viewModel::loadData)
        }
        // Limits use their own key pair, matching the one passed in limitsClicked; a false flag or
        // missing params skip the reload.
        setFragmentResultListener(REQUEST_LIMITS_KEY) { _, result ->
            if (result.getBoolean(RESULT_LIMITS_KEY)) params?.let(viewModel::loadData)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DetailInfoLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * initUI attaches the adapter before the collectors start, so the first submitted list has
     * somewhere to go.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        observeOnLifecycle { observeDetailInfoState() }
        observeOnLifecycle { observeConfidentialInfoState() }
        observeOnLifecycle { observeInsuranceProgramState() }
        observeOnLifecycle { observeServiceChargeState() }
        observeOnLifecycle { observeLoadDocumentState() }
        // The loading collector receives the fragment so it can drive the screen's loading state.
        observeOnLifecycle { viewModel.screenLoadingState.collect(LoadingCollector(this@DetailInfoFragment)) }
        observeOnLifecycle { observeUiActions(this@DetailInfoFragment) }
    }

    /**
     * True hides already revealed requisites locally with no request; false asks the view model to
     * fetch them, which ends in showConfidentialInfo.
     */
    override val showConfidentialInfoClick: (Boolean) -> Unit = {
        if (it) {
            notifyRequisitesChanged { requisitesModel -> requisitesModel.hide() }
        } else {
            viewModel.showConfidentialInfo()
        }
    }

    /**
     * The key pair lets the limits screen report back to the listener registered in onCreate.
     */
    override val limitsClicked: () -> Unit = {
        viewModel.navigateToCardLimitScreen(REQUEST_LIMITS_KEY, RESULT_LIMITS_KEY)
    }

    /**
     * Wraps the three strings as TextData for the shared clipboard utility.
     */
    override val copyToClipboard: (String, String, String) -> Unit = { label, text, toastMessage ->
        copyToClipboard(label.toTextData(), text.toTextData(), toastMessage.toTextData())
    }

    /**
     * Read again here and in initUI; returns null when the key is absent.
     */
    private fun getInputParams(): CardInfoInputParams? {
        val bundle = requireArguments()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(CARD_INFO_PARAMS_KEY, CardInfoInputParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(CARD_INFO_PARAMS_KEY) as? CardInfoInputParams
        }
    }

    private fun initUI() {
        with(binding) {
            // Without params the title stays empty.
            toolbarDetail.toolbarTitle.text = getInputParams()?.label.orEmpty()
            toolbarDetail.toolbar.setNavigationButton(activity = requireActivity())
            toolbarDetail.imageButton.setImageResource(R.drawable.ic_edit_green)
            toolbarDetail.imageButton.contentDescription = getString(ru.melsarel.brs2.utils.R.string.product_rename_button)
            toolbarDetail.imageButton.setOnClickListener { viewModel.clickChangeCardName() }
            detailInfoBlocList.adapter = detailInfoAdapter
            // Change animations are turned off so rows rebound through notifyItemChanged refresh
            // without a cross-fade.
            detailInfoBlocList.removeSupportsChangeAnimationsInDefaultAnimator()
            detailInfoBlocList.setOnScrollAppbarElevation(toolbarDetail.appbar)
        }
    }

    /**
     * The list mixes block models of different types; DetailInfoAdapter chooses the row layout for
     * each.
     */
    internal fun setDetailInfoList(info: List<Any>) {
        detailInfoAdapter.submitList(info)
    }

    /**
     * Placeholder rows, a requisites block and a card block in shimmer state, to show before data
     * arrives.
     */
    internal fun shimmerMock(): List<Any> =
        listOf(
            RequisitesModel().shimmer(),
            CardBlock.init().item.shimmer(),
        )

    /**
     * The change mutates the same object the adapter holds, so the list would diff as unchanged;
     * the row is notified explicitly. Only the first RequisitesModel is touched, and nothing
     * happens if there is none.
     */
    private fun notifyRequisitesChanged(change: (RequisitesModel) -> Unit) {
        for (i in 0 until detailInfoAdapter.itemCount) {
            val item = detailInfoAdapter.currentList[i]
            if (item is RequisitesModel) {
                change(item)
                detailInfoAdapter.notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * Closes any OTP sheet first, then fills the number, CVC and expiry; a null expiry becomes an
     * empty string.
     */
    internal fun showConfidentialInfo(info: ConfidentialInfoModel) {
        hideOtpDialog()
        notifyRequisitesChanged { requisitesModel ->
            requisitesModel.apply {
                isHidden = false
                setNumber(info.cardNumber)
                setCvc(info.cvc)
                setDate(info.expireDate?.expirationDateAsStringForCard() ?: "")
            }
        }
    }

    /**
     * The endpoint comes from otpData, unlike the card block screen, which uses a fixed one; the
     * sheet opens fully expanded with a custom success dialog.
     */
    internal fun showOtpDialog(otpData: OtpData) {
        val dialog = otpDialog.get()
            .init(
                requireActivity().supportFragmentManager,
                otpData.url,
                otpData.otp.otpId,
                otpData.otp.confirmType,
            )
        dialog.resendOtpCallback(viewModel)
        dialog.customSuccessDialog()
        dialog.confirmButtonName(TextData.set(R.string.confirm))
        dialog.fullExpanded()
        dialog.show()
    }

    /**
     * Dismisses the topmost fragment only when it is a bottom sheet dialog fragment; otherwise
     * nothing happens.
     */
    internal fun hideOtpDialog() {
        (requireActivity().supportFragmentManager.fragments.lastOrNull() as? BottomSheetDialogFragment)?.dismiss()
    }

    /**
     * The OTP sheet is closed before the result dialog is built and shown.
     */
    internal fun showInsuranceSuccessResult(resultInfo: ResultInfoLayoutBuilder) {
        hideOtpDialog()
        resultInfo.build(requireContext()).show()
    }

    /**
     * The two dates are hidden when absent, through setTextWithVisibility; missing amounts print
     * as empty text.
     */
    internal fun showServiceChargeDialog(info: CreditServiceChargeUiModel) {
        val dialogBinding = ServiceChargeLayoutBinding.inflate(layoutInflater)
        with(dialogBinding) {
            tvTurnoverTitle.text = info.title.getString(requireContext())
            tvTurnoverSubtitle.setTextWithVisibility(info.annualFeeNextDate)
            tvTurnoverDate.setTextWithVisibility(info.turnoverDate)
            tvCurrentTurnover.text = info.turnover?.toMoneyStringAutoInt().orEmpty()
            tvSetTurnover.text = info.turnoverToDiscount?.toMoneyStringAutoInt().orEmpty()
            // The bar shows how much of the turnover needed for the discount is already made.
            val target = info.turnoverToDiscount?.amount ?: 0.0
            // Progress is a percentage: a turnover of 15000 against a target of 60000 gives 25,
            // and 80000 against 60000 is capped at 100. A missing or zero target gives 0 instead
            // of dividing by zero.
            progressBar.max = 100
            progressBar.progress = if (target > 0) {
                ((info.turnover?.amount ?: 0.0) / target * 100).toInt().coerceIn(0, 100)
            } else 0
        }
        // Shown as a bottom sheet sized to its content; it holds no listeners.
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(view = dialogBinding.root)
            .show()
    }

    /**
     * The picker opens on the last year in model.years with that year's months, and gets an empty
     * list when the map has no entry. The Ref boxes let the adapter lambda and the three listeners
     * share and replace the current year and list, and one click-time box throttles all of them
     * together.
     */
    internal fun showCardStatementsDialog(model: UiActions.CardStatementsDialog) {
        val dialogBinding = CardStatemenetsLaoutBinding.inflate(layoutInflater)
        val year = Ref.ObjectRef<String?>().apply { element = model.years.lastOrNull() }
        val statements = Ref.ObjectRef<List<CardStatementMonthModel>>().apply {
            element = model.statements[year.element].orEmpty()
        }
        val clickTime = Ref.LongRef()
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(view = dialogBinding.root)
        with(dialogBinding) {
            // A tap marks only the months equal to the tapped one as selected, resubmits the list
            // and enables the confirm button.
            rvStatementDate.adapter = StatementsAdapter { selected ->
                statements.element = statements.element.map { it.copy(isSelected = it == selected) }
                (rvStatementDate.adapter as StatementsAdapter).submitList(statements.element)
                buttonView.isEnabled = true
            }
            // Gets the shared boxes, the throttle clock and the dialog binding, so it can change
            // the year and redraw through update.
            ivPrevYear.setOnClickListener(
                PreviousYearClickListener(clickTime, THROTTLE_TIME, model, year, statements, this@DetailInfoFragment, this)
            )
            ivNextYear.setOnClickListener(
                NextYearClickListener(clickTime, THROTTLE_TIME, model, year, statements, this@DetailInfoFragment, this)
            )
            // Gets the statements box to find the selected month, and the dialog so that it can be
            // closed.
            buttonView.setOnClickListener(
                StatementSelectClickListener(clickTime, THROTTLE_TIME, this@DetailInfoFragment, statements, dialog)
            )
        }
        // Draws the initial year before the dialog is shown.
        update(dialogBinding, year.element, statements.element)
        dialog.show()
    }

    /**
     * Redraws the statements dialog for a year: the year title, the arrows and the months.
     */
    internal fun update(
        binding: CardStatemenetsLaoutBinding,
        year: String?,
        statements: List<CardStatementMonthModel>,
    ) {
        // A year with no selected month disables the confirm button, so switching years clears its
        // enabled state.
        with(binding) {
            tvYear.text = year.orEmpty()
            (rvStatementDate.adapter as? StatementsAdapter)?.submitList(statements)
            buttonView.isEnabled = statements.any { it.isSelected }
        }
    }

    /**
     * A month is identified by statement number, year and display date. Contents compare the whole
     * model, so a change in isSelected rebinds the row in place.
     */
    private class StatementsAdapter(
        private val onSelect: (CardStatementMonthModel) -> Unit,
    ) : ListAdapter<CardStatementMonthModel, CardStatementViewHolder>(
        object : DiffUtil.ItemCallback<CardStatementMonthModel>() {
            override fun areItemsTheSame(oldItem: CardStatementMonthModel, newItem: CardStatementMonthModel) =
                oldItem.statementNumber == newItem.statementNumber && oldItem.year == newItem.year &&
                    oldItem.calendarDisplayDate == newItem.calendarDisplayDate

            override fun areContentsTheSame(oldItem: CardStatementMonthModel, newItem: CardStatementMonthModel) =
                oldItem == newItem
        }
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardStatementViewHolder(
            ItemCardStatementBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onSelect,
        )

        override fun onBindViewHolder(holder: CardStatementViewHolder, position: Int) {
            holder.onBind(getItem(position))
        }
    }

    /**
     * THROTTLE_TIME is the minimum gap between clicks, passed to the three statement listeners
     * that share clickTime.
     */
    companion object {

        private const val CARD_INFO_PARAMS_KEY = "cardInfoInputParams"
        private const val DETAIL_INFO_KEY = "detailInfo"
        private const val THROTTLE_TIME = 500

        /**
         * Key pair for the block, alert and limit child screens, handed to the view model in
         * onCreate.
         */
        private const val REQUEST_UPDATE_CARD_INFO_KEY = "REQUEST_UPDATE_CARD_INFO_KEY"
        private const val RESULT_UPDATE_CARD_INFO_KEY = "RESULT_UPDATE_CARD_INFO_KEY"
        /**
         * Separate key pair used only by the limits screen.
         */
        private const val REQUEST_LIMITS_KEY = "REQUEST_CARD_LIMITS_KEY"
        private const val RESULT_LIMITS_KEY = "RESULT_CARD_LIMITS_KEY"

        /**
         * detailInfo may be null; onCreate then passes null on to the view model.
         */
        fun newInstance(cardInfoInputParams: CardInfoInputParams, detailInfo: CardDetailModel?) =
            DetailInfoFragment().apply {
                arguments = bundleOf(
                    CARD_INFO_PARAMS_KEY to cardInfoInputParams,
                    DETAIL_INFO_KEY to detailInfo,
                )
            }
    }
}
