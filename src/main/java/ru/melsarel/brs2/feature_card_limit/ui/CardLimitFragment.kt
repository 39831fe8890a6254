/*
 * Drives the card limit screen from CardLimitViewModel. The card and contract ids from the
 * arguments are handed over once, then each uiModel emission is redrawn by render and each Dialog
 * event is shown. render spreads the loaded limit groups over six fixed limit rows through
 * bindLimit and over the foreign payments switch through bindToggle, and it hides any section with
 * nothing to show. Every user action, whether a switch flip, a tap on change or an amount
 * confirmed in the bottom sheet, goes to createLimit, so the view model holds the state and the
 * fragment only draws it.
 */
package ru.melsarel.brs2.feature_card_limit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melsarel.brs2.core_resource.databinding.LayoutOperationSwitchBinding
import ru.melsarel.brs2.feature_card_limit.R
import ru.melsarel.brs2.feature_card_limit.databinding.FragmentCardLimitBinding
import ru.melsarel.brs2.feature_card_limit.databinding.LayoutLimitItemBinding
import ru.melsarel.brs2.feature_card_limit.di.CardLimitComponentHolder
import ru.melsarel.brs2.feature_card_limit.model.Events
import ru.melsarel.brs2.feature_card_limit.model.UiModel
import ru.melsarel.brs2.feature_card_limit.presenter.CardLimitViewModel
import ru.melsarel.brs2.feature_payments_help.ui.set_amount_bottom_sheet.SetAmountMoneyBottomSheet
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.limits.CardLimitType
import ru.melsarel.brs2.utils.general_models.models.limits.GroupValueModel
import ru.melsarel.brs2.utils.general_models.models.limits.LimitGroupModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toMoneyStringAutoInt

/**
 * Shows the card's spending, cash, internet and foreign limits and lets the holder switch a limit
 * off or set a new amount. Changed limits are reported to the caller on the way back.
 */
class CardLimitFragment : Fragment() {
    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentCardLimitBinding? = null
    private val binding get() = _binding!!

    /**
     * Filled by the component in onCreate. The viewModels delegate reads it lazily the first time
     * viewModel is used, so nothing may touch viewModel before the inject call.
     */
    @Inject
    lateinit var cardLimitViewModelFactory: ViewModelFactory

    private val viewModel: CardLimitViewModel by viewModels { cardLimitViewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CardLimitComponentHolder.getComponent().inject(this)
        // Skipped when the fragment is restored from saved state. A missing id arrives as -1, and
        // requireArguments throws if the fragment was built with no arguments at all, which
        // newInstance prevents.
        if (savedInstanceState == null) {
            viewModel.setInputParams(requireArguments().getInt(CARD_ID, -1), requireArguments().getInt(CONTRACT_ID, -1))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCardLimitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropped so the fragment holds no views after its view is destroyed, for example while it
        // sits on the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The caller reloads the card only when a limit was actually changed here.
        if (viewModel.needUpdateLimits) {
            val args = requireArguments()
            // The result bundle carries a single true under the result key given to newInstance,
            // and it is posted under the request key the caller listens on.
            setFragmentResult(args.getString(REQUEST_KEY).orEmpty(), bundleOf(args.getString(RESULT_KEY).orEmpty() to true))
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarCardLimit.toolbarTitle.setText(R.string.card_limit_title)
        // Back navigation goes through the view model rather than being handled here.
        binding.toolbarCardLimit.toolbar.setNavigationButton { viewModel.navigateBack() }
        observeOnLifecycle { viewModel.uiModel.collect { render(it) } }
        observeOnLifecycle {
            // Only Dialog events are acted on, and any other event type is ignored. With
            // exitAfterCancel, the dialog's negative button is replaced by navigateBack, so
            // cancelling also leaves the screen.
            viewModel.getEventsState().collect { event ->
                when (val content = event.getValue()) {
                    is Events.Dialog -> showDialog(
                        if (content.exitAfterCancel) content.dialogData.copy(negativeButtonAction = { viewModel.navigateBack() })
                        else content.dialogData
                    )
                    else -> {}
                }
            }
        }
    }

    private fun render(ui: UiModel) = with(binding) {
        // Runs before the null check so the loading state updates even while no limits are loaded.
        showLoading(ui.isLoading)
        val model = ui.limitsModel ?: return@with
        val currency = CurrencyIsoCode.codeOf(model.currency)
        // Limit values from all groups are merged into one map keyed by their type string and
        // matched against CardLimitType enum names. A group with null values adds nothing, and
        // when a type appears twice the later entry wins.
        val values = model.limitGroup.flatMap { it.groupValue.orEmpty() }.associateBy { it.type }
        bindLimit(allDailySwitch, values[CardLimitType.DAILY_SPENDING_LIMIT.name], currency)
        bindLimit(allMonthSwitch, values[CardLimitType.MONTHLY_SPENDING_LIMIT.name], currency)
        bindLimit(cashDailySwitch, values[CardLimitType.DAILY_CASHING_LIMIT.name], currency)
        bindLimit(cashMonthSwitch, values[CardLimitType.MONTHLY_CASHING_LIMIT.name], currency)
        bindLimit(internetDailySwitch, values[CardLimitType.DAILY_INTERNET_LIMIT.name], currency)
        bindLimit(internetMonthSwitch, values[CardLimitType.MONTHLY_INTERNET_LIMIT.name], currency)
        // A section card stays visible if at least one of its two rows is. For example, a model
        // holding only MONTHLY_CASHING_LIMIT shows the cash card with its monthly row alone.
        cardViewAllOperation.isVisible = allDailySwitch.root.isVisible || allMonthSwitch.root.isVisible
        cardViewCashOperation.isVisible = cashDailySwitch.root.isVisible || cashMonthSwitch.root.isVisible
        cardViewInternetOperation.isVisible = internetDailySwitch.root.isVisible || internetMonthSwitch.root.isVisible
        // The internet hint comes from the first group that holds a daily internet limit, so a
        // group with only a monthly internet limit supplies no hint.
        val internetGroup = model.limitGroup.firstOrNull { group ->
            group.groupValue.orEmpty().any { it.type == CardLimitType.DAILY_INTERNET_LIMIT.name }
        }
        // The hint row is hidden when no such group exists or when its hint is null or empty.
        internetTitle.root.isVisible = !internetGroup?.hint.isNullOrEmpty()
        internetTitle.tvValue.text = internetGroup?.hint
        // The first group with a toggle becomes the foreign section. With none, the card is hidden
        // and the switch is left unbound.
        val foreignGroup = model.limitGroup.firstOrNull { it.toggle != null }
        cardViewForeignOperation.isVisible = foreignGroup != null
        foreignGroup?.let { bindToggle(foreignSwitch, it) }
    }

    /**
     * Binds one limit row. The row is hidden when its type is absent; otherwise it shows the
     * caption and the switch, plus, for an active limit, the remaining amount, the full amount and
     * the fill bar.
     */
    private fun bindLimit(item: LayoutLimitItemBinding, value: GroupValueModel?, currency: CurrencyIsoCode) = with(item) {
        root.isVisible = value != null
        value ?: return@with
        val limit = value.limitFunds?.limit
        val rest = value.limitFunds?.amount
        tvTitle.text = value.caption
        // No limit amount means the limit is switched off and the card spends freely.
        switchOperation.setOnCheckedChangeListener(null)
        // The listener was just removed so that this programmatic change does not call askAmount
        // or createLimit. It is attached again only after all state is set.
        switchOperation.isChecked = limit != null
        switchOperation.isEnabled = value.editable
        tvRemainingLimit.isVisible = limit != null
        tvOutOf.isVisible = limit != null
        tvFullLimit.isVisible = limit != null
        progressBar.isVisible = limit != null
        // The change link appears only for an editable limit that is switched on.
        tvChangeLimit.isVisible = value.editable && limit != null
        if (limit != null) {
            // Without a remaining amount, the full limit is shown as remaining, which gives a full
            // bar.
            val remaining = rest?.amount ?: limit.amount
            tvRemainingLimit.text = remaining.toMoneyStringAutoInt(currency.symbol)
            tvFullLimit.text = limit.amount.toMoneyStringAutoInt(currency.symbol)
            progressBar.max = PROGRESS_MAX
            // A remaining amount equal to the limit gives progress 100 of PROGRESS_MAX. A limit of
            // zero or less skips the division and shows an empty bar.
            progressBar.progress = if (limit.amount > 0) (remaining / limit.amount * PROGRESS_MAX).toInt() else 0
        }
        tvChangeLimit.setOnClickListener { askAmount(value, currency) }
        // Switching on opens the amount sheet; switching off sends createLimit with a null amount
        // for this row's type.
        switchOperation.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) askAmount(value, currency) else viewModel.createLimit(null, value.type)
        }
    }

    /**
     * Binds the foreign payments switch from a group's toggle; a group without a toggle leaves the
     * view as it is.
     */
    private fun bindToggle(item: LayoutOperationSwitchBinding, group: LimitGroupModel) = with(item) {
        val toggle = group.toggle ?: return@with
        tvTitle.text = toggle.title
        switchOperation.setOnCheckedChangeListener(null)
        switchOperation.isChecked = toggle.active
        switchOperation.isEnabled = toggle.editable
        // Every flip, on or off, sends the same createLimit call with a null amount and
        // INTERNATIONAL_LIMIT, and the new checked state is not passed.
        switchOperation.setOnCheckedChangeListener { _, _ ->
            viewModel.createLimit(null, CardLimitType.INTERNATIONAL_LIMIT.name)
        }
    }

    /**
     * A new amount must be above zero; the sheet refuses anything smaller.
     */
    private fun askAmount(value: GroupValueModel, currency: CurrencyIsoCode) {
        // Opens a whole-number amount sheet with MIN_LIMIT as its floor and posts the confirmed
        // amount with the row's type to createLimit. On dismiss, the current uiModel is drawn
        // again, which returns a switch turned on without a saved amount to its stored state.
        SetAmountMoneyBottomSheet(requireContext())
            .addTitle(TextData.set(value.caption))
            .addCurrencyIsoCode(currency)
            .addMinAmountMoney(MIN_LIMIT, currency)
            .setOnlyIntegerInput()
            .addListenerDone { amount -> viewModel.createLimit(amount, value.type) }
            .addListenerDismiss { viewModel.uiModel.value.let { render(it) } }
            .show()
    }

    /**
     * PROGRESS_MAX makes bar progress a percentage, and MIN_LIMIT is the smallest amount the sheet
     * accepts.
     */
    companion object {
        private const val CARD_ID = "CARD_LIMIT_CARD_ID"
        private const val CONTRACT_ID = "CARD_LIMIT_CONTRACT_ID"
        private const val REQUEST_KEY = "CARD_LIMIT_REQUEST_KEY"
        private const val RESULT_KEY = "CARD_LIMIT_RESULT_KEY"
        private const val PROGRESS_MAX = 100
        private const val MIN_LIMIT = 1.0

        /**
         * Builds the fragment with all four arguments that onCreate and onDestroy read. The
         * request and result keys come back as the fragment result key and its bundle key.
         */
        fun newInstance(cardId: Int, contractId: Int, requestKey: String, resultKey: String) =
            CardLimitFragment().apply {
                arguments = bundleOf(
                    CARD_ID to cardId,
                    CONTRACT_ID to contractId,
                    REQUEST_KEY to requestKey,
                    RESULT_KEY to resultKey
                )
            }
    }
}
