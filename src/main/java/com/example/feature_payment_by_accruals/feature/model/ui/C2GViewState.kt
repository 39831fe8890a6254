/*
 * Holds the immutable state of the screen for paying a budget accrual from a chosen source
 * product, and builds the result dialog shown after the transfer. initByAccrual and initByQrInfo
 * each return a copy filled from an accrual or a scanned QR payload, keeping each row's preset
 * title. getAmountError and buttonIsEnable then check the entered amount against the selected
 * source's balance, the fee and the SBP toggle. constructResultInfo reads only the purpose title
 * from this state and turns a C2gTransferResult into a ResultInfoLayout builder.
 */
package com.example.feature_payment_by_accruals.feature.model.ui

import android.app.Dialog
import com.example.feature_payment_by_accruals.feature.model.C2gScenarioEnum
import com.example.feature_payment_by_accruals.feature.model.C2gStatusEnum
import com.example.feature_payment_by_accruals.feature.model.C2gTransferResult
import ru.melsarel.brs2.feature_payment_by_accruals.R
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.accruals.AccrualModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.PaymentAmountModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.AddingViews
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.convertDateTimeFormat2
import ru.melsarel.brs2.utils.convertToDateDMY
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toImageData
import ru.melsarel.brs2.utils.toMoneyString
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.toUIFormatWithDots
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.qr_payments.C2g
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.models.BaseInfo
import ru.melsarel.brs2.utils.ui_base.models.ButtonProgressModel

/**
 * Every requisite row starts with just its title resource and gets its value from one of the init
 * functions. The nullable rows become null when a source has no data for them. A later init
 * rebuilds a row from its current title, so a row that is already null comes back with an empty
 * title, and the UIN row is not rebuilt at all. Each change goes through copy(), so callers must
 * keep the returned instance.
 */
data class C2GViewState(
    val isLoading: Boolean = false,

    val toolbarTitle: TextData = R.string.transfer_to_budget.toTextData(),
    val requisitesIsCollapsed: Boolean = true,

    val receiverInn: BaseInfo = BaseInfo(R.string.inn_receiver.toTextData()),
    val receiverKpp: BaseInfo = BaseInfo(R.string.kpp_receiver.toTextData()),
    val receiverAccountNumber: BaseInfo =
        BaseInfo(R.string.recipient_account_number.toTextData()),
    val receiverBank: BaseInfo = BaseInfo(R.string.receiver_bank_name.toTextData()),
    val corrAccountReceiverBank: BaseInfo =
        BaseInfo(R.string.corr_account_number_receiver_bank.toTextData()),
    val kbk: BaseInfo = BaseInfo(R.string.kbk.toTextData()),
    val oktmo: BaseInfo = BaseInfo(R.string.oktmo.toTextData()),
    val uin: BaseInfo? = BaseInfo(R.string.ordinance_uin.toTextData()),
    val purpose: BaseInfo? = BaseInfo(R.string.payment_purpose.toTextData()),
    val accrualReason: BaseInfo? = BaseInfo(R.string.accrual_reason.toTextData()),
    val receiver: BaseInfo? = BaseInfo(R.string.receiver.toTextData()),
    val payemntTerm: BaseInfo? = BaseInfo(R.string.payment_term.toTextData()),
    val payerInfo: BaseInfo? = BaseInfo(R.string.payer_info.toTextData()),

    val sourcesModel: ProductSourcesModel = ProductSourcesModel(),
    val selectedSource: ProductModel.Product? = null,
    val amountModel: PaymentAmountModel = PaymentAmountModel(),
    val discountMessage: TextData = TextData.empty,

    val sbpToggleVisibility: Boolean = false,
    val sbpUrl: String? = null,
    val sbpToggleState: Boolean = false,
    val sbpToggleEnabledState: Boolean = true,
    val personalAgreement: Boolean = false,
    val sbpLogoVisibility: Boolean = true,

    val buttonState: ButtonProgressModel = ButtonProgressModel(),

) {
    // The SBP part passes when the toggle is hidden, or when it is shown and switched on. For
    // example, with visibility true and state false the button stays disabled even if the amount
    // is valid.
    fun buttonIsEnable(): Boolean =
        amountModel.isValid() && amountModel.amountIsValid() && ((sbpToggleVisibility
                && sbpToggleState) || !sbpToggleVisibility)

    // Builds the dialog but does not show it. documentButtonAction runs only after the dialog
    // closes, onMainButtonAction runs before the ready button closes it, and onDismiss is
    // registered as the builder's dismiss listener.
    fun constructResultInfo(
        c2gTransferResult: C2gTransferResult,
        documentButtonAction: (Dialog) -> Unit,
        onMainButtonAction: (Dialog) -> Unit = {},
        onDismiss: () -> Unit
    ): ResultInfoLayoutBuilder = ResultInfoLayout.Builder().apply {
        // Sets the dialog's layout mode before any content is added.
        wrapContent()

        // The icon, colour and title all come from the status enum, so every status renders
        // consistently.
        val icon: IconResult = c2gTransferResult.status.getResultScreenIcon()
        val color: ColorResult = c2gTransferResult.status.getColorResult()
        val status: TextData = c2gTransferResult.status.getStatusText()
        // Produces the commission label, " - ", and then the commission formatted with its
        // currency symbol. When the result has no commission, toTextDataFromNull supplies the
        // trailing part.
        val subtitle =
            R.string.payment_commission.toTextData().plus(" - ").plus(
                c2gTransferResult.commission.takeIf { it != null }
                    ?.let { it.amount.toMoneyString(it.currency.symbol) }
                    .toTextDataFromNull()
            )
        // The amount is formatted separately from the commission, so the two can use different
        // currencies.
        val amount: TextData = c2gTransferResult.amount.toMoneyTextData()

        setIcon(image = icon, isTintIcon = true)
        setColor(color)
        setTitle(status)
        setAmount(amount)
        setSubtitle(subtitle)

        // The operation certificate button is added for every status except ERROR.
        if (c2gTransferResult.status != C2gStatusEnum.ERROR) {
            addButtonIconInHorizontal(
                title = ru.melsarel.brs2.utils.R.string.operation_certificate.toTextData(),
                image = ru.melsarel.brs2.utils.R.drawable.ic_reference_operation.toImageData(),
                onClick = { resultInfo ->
                    // the document action runs only after the dialog has been dismissed
                    resultInfo.setOnDismissListener {
                        // Runs inside the dismiss listener set just above. The dialog therefore
                        // closes first, and the action gets the already closed dialog.
                        documentButtonAction(resultInfo)
                    }
                    resultInfo.dismiss()
                }
            )
        }

        // The purpose row is the collapsed header. The same row is added again as the first entry
        // of the expanded list below, so it appears in both places.
        val purposeCollaps: AddingViews.ItemInfoHorizontal = AddingViews.ItemInfoHorizontal(
            title = purpose?.title ?: TextData.empty,
            value = c2gTransferResult.paymentPurpose.toTextDataFromNull()
        )

        // Rows are appended in a fixed order: purpose, date, account, receiver, receiver
        // requisites, KBK, OKTMO, legal act, UIN, amount, term, payer, bank id and SBP id. Null
        // fields are skipped, while the purpose, receiver and SBP id rows are always present.
        val listCollaps: MutableList<AddingViews.ItemInfoHorizontal> = mutableListOf()

        // Uses the title of this state's purpose row, or an empty title if initByQrInfo or
        // initByAccrual left that row null.
        listCollaps.add(
            AddingViews.ItemInfoHorizontal(
                title = purpose?.title ?: TextData.empty,
                value = c2gTransferResult.paymentPurpose.toTextDataFromNull()
            )
        )

        // Each optional row is added only when its field is non-null. The smart cast after the
        // check is what allows the value to be used without a !! below.
        if (c2gTransferResult.date != null)
            listCollaps.add(
                AddingViews.ItemInfoHorizontal(
                    title = R.string.operation_date.toTextData(),
                    value = c2gTransferResult.date.convertDateTimeFormat2().toTextData()
                )
            )
        // Shows the account the payment was made from, which is different from the receiver
        // account added later.
        if (c2gTransferResult.accountNumber != null)
            listCollaps.add(
                AddingViews.ItemInfoHorizontal(
                    title = R.string.operation_account.toTextData(),
                    value = c2gTransferResult.accountNumber.toTextData()
                )
            )
        // The receiver row is always added, even when legalName is empty.
        listCollaps.add(
            AddingViews.ItemInfoHorizontal(
                title = R.string.receiver.toTextData(),
                value = c2gTransferResult.legalName.toTextData()
            )
        )

        // The receiver INN, KPP, account, bank and correspondent account rows each appear
        // independently, depending on their own field.
        if (c2gTransferResult.receiverInn != null)
            listCollaps.add(
                AddingViews.ItemInfoHorizontal(
                    title = R.string.inn_receiver.toTextData(),
                    value = c2gTransferResult.receiverInn.toTextData()
                )
            )

        // Same pattern for the receiver KPP.
        if (c2gTransferResult.receiverKpp != null)
            listCollaps.add(
                AddingViews.ItemInfoHorizontal(
                    title = R.string.kpp_receiver.toTextData(),
                    value = c2gTransferResult.receiverKpp.toTextData()
                )
            )

        // The title here is the receiver account resource, not the operation account title used
        // earlier.
        if (c2gTransferResult.receiverAccountNumber != null)
            listCollaps.add(
                AddingViews.ItemInfoHorizontal(
                    title = R.string.receiver_account_number.toTextData(),
                    value = c2gTransferResult.receiverAccountNumber.toTextData()
                )
            )

        // Receiver bank name row.
        if (c2gTransferResult.receiverBankName != null)
            listCollaps.add(
                AddingViews.ItemInfoHorizontal(
                    title = R.string.bank_recipient.toTextData(),
                    value = c2gTransferResult.receiverBankName.toTextData()
                )
            )

        // Correspondent account of the receiver's bank.
        if (c2gTransferResult.receiverBankCorrespondentAccount != null)
            listCollaps.add(
                AddingViews.ItemInfoHorizontal(
                    title = R.string.receiver_bank_corr_account.toTextData(),
                    value = c2gTransferResult.receiverBankCorrespondentAccount.toTextData()
                )
            )

        // Budget classification code row, shown under the kbk title.
        if (c2gTransferResult.kbk != null)
            listCollaps.add(
                AddingViews.ItemInfoHorizontal(
                    title = R.string.kbk.toTextData(),
                    value = c2gTransferResult.kbk.toTextData()
                )
            )

        // Territory code row, shown under the oktmo title.
        if (c2gTransferResult.oktmo != null)
            listCollaps.add(
                AddingViews.ItemInfoHorizontal(
                    title = R.string.oktmo.toTextData(),
                    value = c2gTransferResult.oktmo.toTextData()
                )
            )

        // The legal act is shown under the accrual reason title, matching the accrualReason row of
        // the form.
        if (c2gTransferResult.legalAct != null)
            listCollaps.add(
                AddingViews.ItemInfoHorizontal(
                    title = R.string.accrual_reason.toTextData(),
                    value = c2gTransferResult.legalAct.toTextData()
                )
            )

        // Value is the UIN, a space, then limit_from with the accrual date, or only the UIN and
        // the space when there is no accrual date.
        if (c2gTransferResult.uin != null)
            listCollaps.add(
                AddingViews.ItemInfoHorizontal(
                    title = R.string.ordinance_uin.toTextData(),
                    value = (c2gTransferResult.uin + " ").toTextData().plus(
                        c2gTransferResult.accrualDate?.let {
                            // accrualDate is parsed with toCalendar and printed in the dotted UI
                            // date format before it fills the resource.
                            TextData.set(R.string.limit_from, it.toCalendar().toUIFormatWithDots())
                        } ?: TextData.empty
                    )
                )
            )

        // Value is the amount to pay, a space, then discount text. A discount of 50.0 with an
        // expiry date gives with_discount(50, formatted date). Without a date it gives
        // discount_v2(50). toInt truncates, so 25.5 shows as 25.
        if (c2gTransferResult.amountToPay != null)
            listCollaps.add(
                AddingViews.ItemInfoHorizontal(
                    title = R.string.accrual_amount.toTextData(),
                    value = c2gTransferResult.amountToPay.toMoneyTextData().plus(" ")
                        .plus(
                            c2gTransferResult.discountInfo?.discount?.toInt()?.let {
                                // The smart cast on the outer discountInfo lets its expiry date be
                                // read here without a null check on discountInfo itself.
                                c2gTransferResult.discountInfo.discountExpiresDate?.let { date ->
                                    TextData.set(
                                        R.string.with_discount,
                                        it,
                                        date.convertDateFormat3()
                                    )
                                } ?: TextData.set(R.string.discount_v2, it)
                            } ?: TextData.empty
                        )
                )
            )

        // Same validUntil formatting as payemntTerm in initByAccrual, so the form and the result
        // agree.
        if (c2gTransferResult.validUntil != null)
            listCollaps.add(
                AddingViews.ItemInfoHorizontal(
                    title = R.string.payment_term.toTextData(),
                    value = c2gTransferResult.validUntil.toCalendar().toUIFormatWithDots()
                        .toTextData()
                )
            )

        // The INN and KPP lines are appended independently, each on its own line. A KPP can
        // therefore appear without an INN here, unlike in initByQrInfo.
        if (c2gTransferResult.actualPayer != null)
            listCollaps.add(
                AddingViews.ItemInfoHorizontal(
                    title = R.string.payer_info.toTextData(),
                    value = c2gTransferResult.actualPayer.toTextData().plus(
                        c2gTransferResult.actualPayerInn?.let {
                            "\n".toTextData().plus(R.string.inn.toTextData())
                                .plus((" $it").toTextData())
                        } ?: TextData.empty
                    ).plus(
                        c2gTransferResult.actualPayerKpp?.let {
                            "\n".toTextData().plus(R.string.kpp.toTextData())
                                .plus((" $it").toTextData())
                        } ?: TextData.empty
                    )
                )
            )

        // The bank-side operation number is optional, but the SBP request id row after it is
        // always added.
        if (c2gTransferResult.operationBankId != null)
            listCollaps.add(
                AddingViews.ItemInfoHorizontal(
                    title = R.string.operation_unique_number.toTextData(),
                    value = c2gTransferResult.operationBankId.toTextData()
                )
            )

        // The SBP id row always closes the list, so the expanded list is never empty even when
        // every optional field is null.
        listCollaps.add(
            AddingViews.ItemInfoHorizontal(
                title = R.string.operation_sbp_id.toTextData(),
                value = c2gTransferResult.requestId.toTextData()
            )
        )

        // The collapse list takes the header and the full row list together. Rows added after this
        // call would not be shown.
        addView(
            AddingViews.CollapseList(
                mainItem = purposeCollaps,
                list = listCollaps
            )
        )

        // The SBP logo is added to every result dialog, whatever the status.
        addView(AddingViews.SBPLogo)

        // Registers the caller's dismiss callback on the builder.
        setDismissListener {
            onDismiss()
        }
        // The ready button calls onMainButtonAction first and closes the dialog second, so the
        // callback still receives an open dialog.
        addButtonActionFillMaxWidth(
            title = TextData.set(R.string.action_ready),
            onClick = { resultInfo ->
                onMainButtonAction(resultInfo)
                resultInfo.dismiss()
            }
        )
    }

    // Checks the amount against the balance of the source passed in, not necessarily
    // selectedSource of this state. When amount is null, the amount already in amountModel is
    // used.
    fun getAmountError(
        selectedSource: ProductModel.Product?,
        amount: ProductBalance? = null
    ): TextData? = amountError(
        selectedSource,
        selectedSource?.productBalance,
        (amount ?: amountModel.amount).amount
    )

    // Returns null when there is no source or the source has no balance, so a missing source never
    // produces a balance error. Currencies are not compared, only the numeric amounts.
    private fun amountError(
        source: ProductModel.Product?,
        balance: ProductBalance?,
        amount: Double
    ): TextData.ResourceText? {
        // Both inputs must be present before any comparison is made.
        return if (source == null || balance == null) {
            null
        } else {
            // With balance 100.0, an amount of 150.0 gives qr_pay_card_balance_error, and an
            // amount of 100.0 gives null because equality passes.
            if (balance.amount < amount) TextData.set(R.string.qr_pay_card_balance_error) else null
        }
    }

    // Requires a positive amount, no amount error, and a fee that has finished loading and is
    // present. A zero amount or a fee still in flight fails the check.
    private fun PaymentAmountModel.isValid(): Boolean {
        return amount.amount > 0.0 && amountError == null
                && !feeLoading && feeAmount != null
    }

    // Fills the form from an accrual. Optional rows are rebuilt from their current titles, and the
    // amount prefers the discounted amount. The balance check uses selectedSource from this state,
    // so it should be re-run with getAmountError once a source is chosen.
    fun initByAccrual(
        accrualModel: AccrualModel,
        sbpIsActivated: Boolean,
        sbpUrl: String,
        personalAgreement: Boolean
    ): C2GViewState = copy(
        receiverInn = receiverInn.copy(
            value = accrualModel.accrualRequisites.receiverInn.toTextDataFromNull()
        ),
        receiverKpp = receiverKpp.copy(
            value = accrualModel.accrualRequisites.receiverKpp.toTextDataFromNull()
        ),
        receiverAccountNumber = receiverAccountNumber.copy(
            value = accrualModel.accrualRequisites.receiverAccountNumber.toTextDataFromNull()
        ),
        receiverBank = receiverBank.copy(
            value = accrualModel.accrualRequisites.receiverBankName.toTextData()
        ),
        corrAccountReceiverBank = corrAccountReceiverBank.copy(
            value = accrualModel.accrualRequisites.receiverBankCorrespondentAccount.toTextDataFromNull()
        ),
        kbk = kbk.copy(value = accrualModel.accrualRequisites.kbk.toTextDataFromNull()),
        oktmo = oktmo.copy(value = accrualModel.accrualRequisites.oktmo.toTextDataFromNull()),
        uin = if (accrualModel.accrualShortData.uin != null && uin != null)
            uin.copy(
                value = (accrualModel.accrualShortData.uin + " ").toTextData().plus(
                    accrualModel.accrualShortData.createDate.toLongOrNull()?.convertToDateDMY()
                        ?.let {
                            // createDate is parsed with toLongOrNull, so a non-numeric value drops
                            // the limit_from suffix instead of failing.
                            TextData.set(R.string.limit_from, it)
                        } ?: TextData.empty
                )
            ) else null,
        purpose = accrualModel.accrualRequisites.purpose?.let {
            // Each optional row is rebuilt only when the accrual has a value for it and is
            // otherwise set to null. The title is taken from the current row, or is empty if that
            // row is already null.
            BaseInfo(
                title = purpose?.title ?: TextData.empty,
                value = it.toTextData()
            )
        },
        accrualReason = accrualModel.accrualRequisites.legalAct?.let {
            // legalAct fills the accrual reason row.
            BaseInfo(
                title = accrualReason?.title ?: TextData.empty,
                value = it.toTextData()
            )
        },
        receiver = accrualModel.accrualRequisites.receiverName?.let {
            // receiverName fills the receiver row.
            BaseInfo(
                title = receiver?.title ?: TextData.empty,
                value = it.toTextData()
            )
        },
        payemntTerm = accrualModel.accrualRequisites.validUntil?.let {
            // validUntil is reformatted to the dotted UI date format before display.
            BaseInfo(
                title = payemntTerm?.title ?: TextData.empty,
                value = it.toCalendar().toUIFormatWithDots().toTextData()
            )
        },
        payerInfo = if (accrualModel.accrualRequisites.actualPayer != null) {
            // The INN and KPP lines are each appended only when present, on their own lines, just
            // as in constructResultInfo.
            BaseInfo(
                title = payerInfo?.title ?: TextData.empty,
                value = accrualModel.accrualRequisites.actualPayer.toTextDataFromNull().plus(
                    accrualModel.accrualRequisites.actualPayerInn?.let {
                        "\n".toTextData().plus(R.string.inn.toTextData())
                            .plus((" $it").toTextData())
                    } ?: TextData.empty
                ).plus(
                    accrualModel.accrualRequisites.actualPayerKpp?.let {
                        "\n".toTextData().plus(R.string.kpp.toTextData())
                            .plus((" $it").toTextData())
                    } ?: TextData.empty
                )
            )
        } else null,
        amountModel = amountModel.copy(
            amount = accrualModel.accrualShortData.discountInfo?.discountAmount
                ?: accrualModel.accrualShortData.amount,
            feeAmount = ProductBalance.ZERO,
            amountError = getAmountError(
                selectedSource,
                accrualModel.accrualShortData.discountInfo?.discountAmount
                    ?: accrualModel.accrualShortData.amount
            )
        ),
        discountMessage = accrualModel.accrualShortData.discountInfo?.let {
            // discountExpiresDate is passed to convertDateFormat3 without a null check, so the
            // message is built whenever discountInfo exists.
            TextData.set(
                R.string.with_discount,
                it.discount,
                it.discountExpiresDate.convertDateFormat3()
            )
        } ?: TextData.empty,
        sbpToggleVisibility = !sbpIsActivated && !accrualModel.amountExceedC2gLimit,
        sbpUrl = sbpUrl,
        personalAgreement = personalAgreement,
        sbpLogoVisibility = !accrualModel.amountExceedC2gLimit,
    )

    // Fills the form from a scanned QR payload and its budget details. The accrual reason and
    // payment term rows are cleared, the purpose and receiver rows are always set, and
    // sbpLogoVisibility keeps its current value.
    fun initByQrInfo(
        qrInfo: QrTransferInfoModelV2,
        c2g: C2g,
        sbpIsActivated: Boolean,
        sbpUrl: String,
        personalAgreement: Boolean,
    ): C2GViewState = copy(
        receiverInn = receiverInn.copy(
            value = c2g.inn.toTextData()
        ),
        receiverKpp = receiverKpp.copy(
            value = c2g.kpp.toTextData()
        ),
        receiverAccountNumber = receiverAccountNumber.copy(
            value = c2g.account.toTextData()
        ),
        receiverBank = receiverBank.copy(
            value = c2g.tofkBankName.toTextData()
        ),
        corrAccountReceiverBank = corrAccountReceiverBank.copy(
            value = c2g.tofkEks.toTextData()
        ),
        kbk = kbk.copy(value = c2g.kbk.toTextData()),
        oktmo = oktmo.copy(value = c2g.oktmo.toTextData()),
        uin = if (c2g.uin != null && uin != null)
            uin.copy(
                value = (c2g.uin + " ").toTextData().plus(
                    if (c2g.accrualDate.isEmpty()) TextData.empty
                    else TextData.set(
                        R.string.limit_from,
                        c2g.accrualDate.toCalendar().toUIFormatWithDots()
                    )
                )
            ) else null,
        purpose = BaseInfo(
            title = purpose?.title ?: TextData.empty,
            value = qrInfo.paymentPurpose.toTextData()
        ),
        accrualReason = null,
        receiver = BaseInfo(
            title = receiver?.title ?: TextData.empty,
            value = c2g.legalName.toTextData()
        ),
        payemntTerm = null,
        payerInfo = if (c2g.actualPayer.isNotBlank())
            BaseInfo(
                title = payerInfo?.title ?: TextData.empty,
                value = c2g.actualPayer.toTextData().plus(
                    // the KPP line is shown only together with the INN line
                    if (c2g.actualPayerInn.isEmpty()) TextData.empty
                    else "\n".toTextData().plus(R.string.inn.toTextData())
                        .plus((" ${c2g.actualPayerInn}").toTextData()).plus(
                            if (c2g.actualPayerKpp.isEmpty()) TextData.empty
                            else "\n".toTextData().plus(R.string.kpp.toTextData())
                                .plus((" ${c2g.actualPayerKpp}").toTextData())
                        )
                )
            ) else null,
        amountModel = when (C2gScenarioEnum.byValue(c2g.scenario)) {
            // A fixed-sum scenario takes the QR amount only when both the amount and its currency
            // are present. Otherwise the current amount is kept.
            C2gScenarioEnum.C2G, C2gScenarioEnum.C2G_CASH_REGISTER -> amountModel.copy(
                amount = qrInfo.amount?.let {
                    qrInfo.amount?.currency?.let { currency -> ProductBalance(it.amount, currency) }
                } ?: amountModel.amount
            )

            // An open-sum scenario makes the amount editable and caps it at
            // MAX_AMOUNT_FOR_C2G_OPEN_SUM_SCENARIO, leaving the current amount as it is.
            C2gScenarioEnum.C2G_OPEN_SUM -> amountModel.copy(
                maxAmount = MAX_AMOUNT_FOR_C2G_OPEN_SUM_SCENARIO,
                isEditable = true,
            )

            // An unrecognised scenario value leaves the amount model unchanged. The fee and error
            // below are still applied.
            null -> amountModel
        }.let { model ->
            model.copy(
                feeAmount = c2g.commission ?: ProductBalance.ZERO,
                amountError = getAmountError(selectedSource, model.amount)
            )
        },
        discountMessage = TextData.empty,
        sbpToggleVisibility = !sbpIsActivated,
        sbpUrl = sbpUrl,
        personalAgreement = personalAgreement,
    )

    // Holds the cap that is applied only to the open-sum scenario.
    companion object {
        // The maximum amount accepted when the QR lets the payer enter the sum.
        private const val MAX_AMOUNT_FOR_C2G_OPEN_SUM_SCENARIO = 1_000_000.0
    }

}
