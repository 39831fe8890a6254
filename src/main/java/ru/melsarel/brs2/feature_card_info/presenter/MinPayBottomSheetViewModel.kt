/*
 * Builds the rows of a card's payment bottom sheet, covering the grace period and the minimum
 * payment, and exposes them through a state flow and a flow of one-shot UI actions. initList
 * stores the card model, and getPaymentBlock assembles up to two CardBlock items whose child rows
 * are copies of sample rows adjusted through change. Each row button does one of two things: it
 * emits a CalendarEvent carrying the formatted date, or it routes to the transfer screen and then
 * emits Dismiss. The model is kept in a field so a pay click can read the product's contract id
 * when it happens.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardDetailModel
import ru.melsarel.brs2.feature_card_info.model.states.DetailInfoViewState
import ru.melsarel.brs2.feature_card_info.model.states.UiActionsBottomSheet
import ru.melsarel.brs2.feature_card_info.navigation.CardInfoNavDependencies
import ru.melsarel.brs2.feature_card_info.ui.samples.CardBlock
import ru.melsarel.brs2.feature_card_info.ui.samples.CardBlock.Companion.dateMinPay
import ru.melsarel.brs2.feature_card_info.ui.samples.CardBlock.Companion.gracePeriodEndDate
import ru.melsarel.brs2.feature_card_info.ui.samples.CardBlock.Companion.remainAmountGracePeriod
import ru.melsarel.brs2.feature_card_info.ui.samples.CardBlock.Companion.remindAmountMinPay
import ru.melsarel.brs2.feature_card_info.ui.samples.change
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toUIFormatWithDots
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

internal class MinPayBottomSheetViewModel @Inject constructor(
    private val navigation: CardInfoNavDependencies
) : ViewModel() {

    /**
     * Holds the model from the latest initList call; navigateToTransferBetweenAccountsScreen reads
     * it when clicked, so a later initList changes which contract a pay button targets.
     */
    private var detailInfo: CardDetailModel? = null

    /**
     * Starts as Success with an empty list, so the sheet shows no rows until initList receives a
     * non-null model.
     */
    private val _uiState =
        MutableStateFlow<DetailInfoViewState>(DetailInfoViewState.Success(emptyList()))
    val uiState: StateFlow<DetailInfoViewState>
        get() = _uiState.asStateFlow()

    /**
     * Starts with None wrapped in EventData, so collectors see no action before any button is
     * pressed.
     */
    private val _uiActions =
        MutableStateFlow<EventData<UiActionsBottomSheet>>(EventData(UiActionsBottomSheet.None))
    internal val uiActions = _uiActions.asStateFlow()

    /**
     * A null model still overwrites the stored field but leaves uiState untouched, so the
     * previously built rows stay on screen.
     */
    fun initList(detailInfo: CardDetailModel?) {
        this.detailInfo = detailInfo
        this.detailInfo?.let {
            val list = getPaymentBlock(it)
            updateUi(list)
        }
    }

    private fun updateUi(list: List<Any>) {
        _uiState.value = DetailInfoViewState.Success(list)
    }

    /**
     * The date passed here is already the UI-formatted string from toUIFormatWithDots, not the raw
     * model value.
     */
    private fun clickRemindButton(date: String) {
        _uiActions.set(EventData(UiActionsBottomSheet.CalendarEvent(date)))
    }


    /**
     * Returns the .item of each built block, the grace-period block first and then the
     * minimum-payment block; either can be absent, giving a list of zero, one or two entries.
     */
    private fun getPaymentBlock(detailInfo: CardDetailModel) =
        mutableListOf<Any>().apply {
            // PAYMENT BLOCK
            if (detailInfo.gracePeriodAmount.requires && detailInfo.gracePeriodDate.isNotNull()) {
                add(
                    CardBlock.init().apply {
                        item.label = TextData.set(R.string.grace_period_short)

                        if (detailInfo.gracePeriodAmount.requires) {
                            // If the date cannot be turned into a calendar or formatted, the
                            // end-date row is skipped but the block itself is still added.
                            detailInfo.gracePeriodDate?.let { gracePeriodDate ->
                                val calendar = gracePeriodDate.toCalendar()
                                calendar?.toUIFormatWithDots()?.let { date ->
                                    add(
                                        gracePeriodEndDate.change {
                                            title = TextData.set(R.string.grace_period_end_date_short)
                                            infoDetail = TextData.set(date)
                                            // The expandable hint is switched on only when hint
                                            // text exists; otherwise the sample row's own
                                            // moreDetail values remain.
                                            detailInfo.gracePeriodDateHintText?.let {
                                                moreDetailShow = true
                                                moreDetailText = TextData.set(it)
                                            }
                                            actionButton = TextData.set(R.string.remind)
                                            actionButtonAction = { _, _ ->
                                                clickRemindButton(date)
                                            }
                                        }
                                    )
                                }
                            }

                            // The amount row is added when the grace value exists and either an
                            // amount or a mobile text is present; its content is filled only
                            // inside amount?.let, so with text but no amount the row carries just
                            // its title.
                            detailInfo.gracePeriodAmount.value?.let {
                                if (it.amount.isNotNull() || detailInfo.graceTextMobile.isNotNull())
                                    add(
                                        remainAmountGracePeriod.change {
                                            title =
                                                TextData.set(R.string.remain_amount_grace_period_short)
                                            it.amount?.let { grPayAmount ->
                                                val grPayAmountDouble = grPayAmount.toDouble()

                                                // Platinum 100 Plus cards get the card's own grace
                                                // field title as the info title, or an empty text if
                                                // that title is null.
                                                if (detailInfo.isPlatinum100Plus) {
                                                    infoTitle = TextData.set(
                                                        detailInfo.platinum100PlusGraceFieldTitle ?: ""
                                                    )
                                                }

                                                // The pay button appears only for a positive amount
                                                // and a null graceTextMobile; an empty
                                                // graceTextMobile still hides the button, even
                                                // though the formatted amount is shown below.
                                                val actionPayIsShow =
                                                    it.amount!! > 0.00
                                                            && detailInfo.graceTextMobile == null
                                                // Non-empty mobile text replaces the amount; null or
                                                // empty text falls back to the amount formatted with
                                                // the currency symbol. For example, text "" with
                                                // amount 1500 shows the formatted 1500 but no pay
                                                // button.
                                                val graceTextMobile =
                                                    detailInfo.graceTextMobile.takeIf { textMob ->
                                                        !textMob.isNullOrEmpty()
                                                    } ?: grPayAmountDouble.toMoneyStringAutoInt(
                                                        it.currency?.symbol
                                                            ?: ""
                                                    )
                                                infoDetail = TextData.set(graceTextMobile)

                                                detailInfo.gracePeriodAmountHintText?.let {
                                                    moreDetailShow = true
                                                    moreDetailText = TextData.set(it)
                                                }

                                                if (actionPayIsShow) {
                                                    actionButton = TextData.set(R.string.pay)
                                                    // The transfer falls back to RUB when the currency
                                                    // is missing, while the displayed amount used an
                                                    // empty symbol in that case.
                                                    actionButtonAction = { _, _ ->
                                                        navigateToTransferBetweenAccountsScreen(
                                                            grPayAmountDouble,
                                                            it.currency
                                                                ?: CurrencyIsoCode.RUB
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    )
                            }
                        }
                    }.item
                )
            }

            // The minimum-payment block is added whenever the amount is marked required, even if
            // no rows end up inside it.
            if (detailInfo.minPaymentAmount.requires) {
                add(
                    CardBlock.init().apply {
                        item.label = TextData.set(R.string.min_payment)
                        // The date row needs payUpTo to be required and to hold a date that can be
                        // formatted; the inner lambda's date shadows the raw value with the
                        // formatted string.
                        if (detailInfo.payUpTo.requires) {
                            detailInfo.payUpTo.value?.let { date ->
                                val calendar = date.toCalendar()
                                calendar?.toUIFormatWithDots()?.let { date ->
                                    add(
                                        dateMinPay.change {
                                            title = TextData.set(R.string.date_min_pay_short)
                                            infoDetail = TextData.set(date)
                                            actionButton = TextData.set(R.string.remind)
                                            actionButtonAction = { _, _ ->
                                                clickRemindButton(date)
                                            }
                                        }
                                    )
                                }

                            }
                        }

                        // Always true here, because the block is only built after the same check
                        // above.
                        if (detailInfo.minPaymentAmount.requires) {
                            detailInfo.minPaymentAmount.value?.let {
                                // Without an amount, the block holds at most the date row under
                                // its label.
                                it.amount?.let { minPayAmount ->
                                    val minPayAmountDouble = minPayAmount.toDouble()
                                    add(
                                        remindAmountMinPay.change {
                                            title =
                                                TextData.set(R.string.remind_amount_min_pay_short)

                                            // A positive amount shows the formatted sum, and a
                                            // zero or negative one shows the paid status. For
                                            // example, 250.5 gives the sum and a pay button, while
                                            // 0.0 gives "paid" and no button.
                                            infoDetail = if (minPayAmountDouble > 0.00) {
                                                TextData.set(
                                                    minPayAmountDouble.toMoneyStringAutoInt(
                                                        detailInfo.minPaymentAmount.value?.currency?.symbol
                                                            ?: ""
                                                    )
                                                )
                                            } else TextData.set(R.string.actions_status_paid)

                                            // The same threshold decides the button, so a paid
                                            // minimum payment never offers a transfer.
                                            if (minPayAmountDouble > 0.00) {
                                                actionButton = TextData.set(R.string.pay)
                                                actionButtonAction = { _, _ ->
                                                    navigateToTransferBetweenAccountsScreen(
                                                        minPayAmountDouble,
                                                        detailInfo.minPaymentAmount.value?.currency
                                                            ?: CurrencyIsoCode.RUB
                                                    )
                                                }
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }.item
                )
            }
        }

    /**
     * Routes to the transfer screen prefilled with the sum and currency, targeting the stored
     * model's contract.
     */
    private fun navigateToTransferBetweenAccountsScreen(
        sum: Double,
        currency: CurrencyIsoCode
    ) {
        // When the model or its contract id is missing, -1 is sent as the target contract id.
        navigation.globalRouter.navigateTo(
            navigation.TransferBetweenAccountScreenWithTarget(
                targetContractId = detailInfo?.productId?.contractId ?: -1,
                amount = sum,
                currency = currency
            )
        )
        // Dismiss is emitted after the navigation request, so the sheet closes once the transfer
        // screen has been asked for.
        _uiActions.set(EventData(UiActionsBottomSheet.Dismiss))
    }
}
