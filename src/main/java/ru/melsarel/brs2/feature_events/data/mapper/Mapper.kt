/*
 * Turns event data from the server into the models the events screens use. An event list is sorted
 * and split into sections, each a date header followed by its events. An event detail is turned
 * into an ordered list of title/value rows: toData picks a handler by the action type string, and
 * each handler appends a row for each field that is present. The handlers work on one shared
 * mutable list, so the order of calls and of checks inside them sets the order of rows on screen.
 * Shared helpers build transfer source and target text, format loosely typed amounts, parse
 * JSON-shaped values, and choose row titles by action type.
 */
package ru.melsarel.brs2.feature_events.data.mapper

import org.json.JSONObject
import ru.melsarel.brs2.feature_events.R
import ru.melsarel.brs2.feature_events.domain.model.ActionStatus
import ru.melsarel.brs2.feature_events.domain.model.ActionType
import ru.melsarel.brs2.feature_events.domain.model.CategoryType
import ru.melsarel.brs2.feature_events.domain.model.CheckBox
import ru.melsarel.brs2.feature_events.domain.model.CustomEventAction
import ru.melsarel.brs2.feature_events.domain.model.DetailItem
import ru.melsarel.brs2.feature_events.domain.model.EventDetailInfo
import ru.melsarel.brs2.feature_events.domain.model.EventDetailInitData
import ru.melsarel.brs2.feature_events.domain.model.EventModel
import ru.melsarel.brs2.feature_events.domain.model.EventsVO
import ru.melsarel.brs2.feature_events.domain.model.FastPaymentRepeatModel
import ru.melsarel.brs2.rest_api.model.events.ContentItemDTO
import ru.melsarel.brs2.rest_api.model.events.EventDetailDTO
import ru.melsarel.brs2.rest_api.model.events.EventFormDTO
import ru.melsarel.brs2.rest_api.model.events.GroupDTO
import ru.melsarel.brs2.rest_api.model.events.RegularDetailsDTO
import ru.melsarel.brs2.rest_api.model.events.RegularPeriod
import ru.melsarel.brs2.rest_api.model.events.RequisitesDTO
import ru.melsarel.brs2.rest_api.model.events.SourceDTO
import ru.melsarel.brs2.rest_api.model.events.TargetDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.FieldModelDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.convertFromHtmlIfNeeded
import ru.melsarel.brs2.utils.convertToDateYyyyMmDd
import ru.melsarel.brs2.utils.convertToStingDateFormat
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.toUIFormatWithDots
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentClientModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTargetModel
import ru.melsarel.brs2.utils.general_models.models.transfer.RegularType
import ru.melsarel.brs2.utils.help_data.TextData
import timber.log.Timber

/**
 * Builds a flat list in which each group of events sharing the same convertDateFormat3 key becomes
 * one EventsData header followed by one Event entry per event. For example, keys A, A, B give:
 * header A, two events, header B, one event. Groups are found by comparing neighbours only, so a
 * key gets one header only if the sort puts all its events next to each other.
 */
fun List<EventModel>.toData(): List<EventsVO> {
    // Grouping runs over this sorted copy, never over the receiver, so the order of the caller's
    // list does not affect the result.
    val sortedEvents = sortedWith(EventModel.DISPLAY_DATE_COMPARATOR)
    val list = mutableListOf<EventsVO>()
    if (sortedEvents.isNotEmpty()) {
        try {
            // The current key starts as the first event's key, so the first pass of the loop does
            // not flush an empty group.
            var week: String? = sortedEvents[0].date?.let { it.convertDateFormat3() }

            var tempList = mutableListOf<EventModel>()
            for (i in sortedEvents) {
                // The converted keys are compared, not the raw dates, so two different raw dates
                // that give the same key fall into one section. A change of key closes the group
                // built so far.
                if (i.date?.let { it.convertDateFormat3() } != week) {
                    week?.let {
                        if (tempList.isNotEmpty()) {
                            // The header is added before its events. A group whose key is null is
                            // dropped together with its events, because week?.let skips it.
                            list += EventsVO.EventsData(date = it)
                            list += tempList.map { EventsVO.Event(it) }
                        }
                    }
                    week = i.date?.let { it.convertDateFormat3() }
                    tempList = mutableListOf()
                }
                tempList += i
            }
            // The loop only flushes a group when the key changes, so the last group has to be
            // emitted here.
            week?.let {
                if (tempList.isNotEmpty()) {
                    list += EventsVO.EventsData(date = it)
                    list += tempList.map { EventsVO.Event(it) }
                }
            }
        } catch (e: Exception) {
            // Any exception is only logged. The returned list keeps the sections emitted before
            // the failure, so the caller may get a partial result rather than an error.
            Timber.e(e)
        }
    }

    // An empty input gives an empty list.
    return list
}

/**
 * Copies the phone as it is and shortens the receiver name with convertFio. A null isMe2Me becomes
 * false, and the bank id and request id are passed through.
 */
fun FastPaymentRepeatModel.toFastPaymentTargetModel() = FastPaymentTargetModel(
    phone = phone,
    client = FastPaymentClientModel(
        fio = convertFio(receiverName),
        bankId = fastPaymentBankId,
        isMe2Me = isMe2Me ?: false,
        fpsRequestId = fpsRequestId
    )
)

/**
 * Defaults: a null actionId becomes -1L, and a null name, date or time becomes an empty string.
 * When detailAvailable is true, the short description is always blank. Otherwise a null
 * description becomes empty.
 */
fun EventModel.toEventDetailData() = EventDetailInitData(
    actionId = actionId?.toLong() ?: -1L,
    name = name ?: "",
    image = image,
    date = date ?: "",
    time = time ?: "",
    shortDescription = if (detailAvailable == true) "" else shortDescription ?: "",
    status = actionStatus,
    detailAvailable = detailAvailable == true,
    amount = amount
)

/**
 * The rows come only from the event form. Each listed action type goes to its own handler: both
 * foreign SBP purchase types share one handler, the two phone-change types share another, and
 * E_COMMERCE, PAYPAL_PAY and PAYMENT take their rows from the next form's field groups. Any other
 * type, including a null one, falls through to handleCommonEventForm.
 */
fun EventDetailDTO.toData(): EventDetailInfo {
    val items = mutableListOf<DetailItem>()
    // Without an event form no handler runs, so the items can hold at most the OTP row added
    // below.
    eventForm?.let { form ->
        when (actionType) {
            "CREATE_ME2ME_REQUEST" -> handleCreateMe2MeRequest(items, form)
            "DEPOSIT_CHANGE_ACCOUNT" -> handleDepositChangeAccount(items, form)
            "PAY_CREDIT_FROM_EXTERNAL_CARD" -> handlePayCreditFromExternalCard(items, form)
            "C2G_PAYMENT" -> handleC2gTransfer(items, form, actionType)
            "BKI_REPORT_PURCHASE" -> handleBkiPurchase(items, form)
            "FOREIGN_PURCHASE_BY_FAST_PAYMENT" -> handleForeignPurchaseBySBP(items, form)
            "FOREIGN_REFUND_PURCHASE_BY_FAST_PAYMENT" -> handleForeignPurchaseBySBP(items, form)
            "ENABLE_VIEW_RECEIPTS" -> handleEnableViewReceipts(items, form.switchedValue)
            "CHANGE_MOBILE_PHONE",
            "CANCEL_CHANGE_MOBILE_PHONE" -> handleChangeMobilePhone(items, form)
            "ACTIVATE_BONUS" -> handleActivateBonus(items, form.checkboxes?.filterNotNull())
            "ACCEPT_CB_AGREEMENT" -> handleAcceptCBAgreement(items, form.name)
            "E_COMMERCE",
            "PAYPAL_PAY",
            "PAYMENT" -> form.nextFormBean?.groups?.let { items.addAll(handleGroups(it)) }
            else -> handleCommonEventForm(items, form, actionType)
        }
    }
    // Runs after the handlers, so the OTP row is always the last item, and it is added even when
    // the form is absent.
    addOtpValueIfNeeded(items, actionType, otpValue)

    // A status string not in the enum is treated as unknown, so it never counts as done.
    val cancelAvailable = isAvailableForOperationByType(actionType) &&
            actionStatus.getActionStatus() == ActionStatus.DONE &&
            isRepeatable == true &&
            eventForm?.templateNotAllowed != true
    // Missing flags default to false, for both the regular and the deferred payment flag.
    val availableRegularPayment = eventForm?.nextFormBean?.availableRegularPayment ?: false
    val availableDeferredPayment = eventForm?.regularAvailable ?: false
    // templateAllowed gets cancelAvailable. For example, an INTERNAL_TRANSFER with status "DONE",
    // isRepeatable true and templateNotAllowed null gives true. The same event with status
    // "IN_PROGRESS" gives false.
    return EventDetailInfo(
        actionType = ActionType.nameOf(actionType),
        name = name?.let { it.toTextData() },
        supportDynamicRequest = eventForm?.supportDynamicRequest,
        items = items,
        isRepeatable = isRepeatable == true,
        printable = printable == true,
        templateAllowed = cancelAvailable,
        availableRegularPayment = availableRegularPayment,
        regularAvailable = availableDeferredPayment,
        customAction = if (this.actionType == "CHANGE_MOBILE_PHONE" && this.actionStatus == "IN_PROGRESS") {
            // The cancel action compares the raw status string, not the mapped enum. It applies
            // only to CHANGE_MOBILE_PHONE in status "IN_PROGRESS". Every other combination gets
            // null.
            CustomEventAction.CANCEL_CHANGE_PHONE
        } else null
    )
}

/**
 * Adds no rows at all unless foreignAmount can be mapped to a balance. Every row below uses that
 * balance or sits inside its let.
 */
fun handleForeignPurchaseBySBP(list: MutableList<DetailItem>, form: EventFormDTO) {
    // The amount row shows "rouble amount/foreign amount" when form.amount is present. Otherwise
    // it shows only the foreign amount, with whole values formatted by the AutoInt variant.
    form.foreignAmount?.toData()?.let { balance ->

        list.add(
            DetailItem(
                title = R.string.amount_operation.toTextData(),
                value = form.amount?.let { amount ->
                    "${getFieldValue(amount)}/${balance.toMoneyStringAutoInt()}".toTextData()
                } ?: balance.toMoneyTextDataAutoInt()
            )
        )
        // The rate is converted to Float and passed with the foreign currency code and the rouble
        // symbol into the rate_info_short string.
        form.rate?.toFloat()?.let {
            list.add(
                DetailItem(title = R.string.exchange_rate.toTextData(),
                value = R.string.rate_info_short.toTextData(
                    balance.currency.code, it.toString().toTextData(), CurrencyIsoCode.RUB.symbol.toTextData()
                )
            ))
        }
        form.paymentPurpose?.let {
            list.add(DetailItem(title = R.string.payment_purpose.toTextData(),
                value = it.toTextData()))
        }
        form.receiverJuridicalName?.let {
            list.add(DetailItem(title = R.string.receiver_name.toTextData(),
                value = it.toTextData()))
        }
        form.recipientBankName?.let {
            list.add(DetailItem(title = R.string.bank_recipient.toTextData(),
                value = it.toTextData()))
        }
        form.receiverName?.let {
            list.add(DetailItem(title = R.string.shop.toTextData(),
                value = it.toTextData()))
        }
        // The source row appears only when productName is present. accountNumber is passed as the
        // masked card number, so the text is the product name, then the card number, then the
        // account, each on its own line. No payment system or plain account part is shown.
        form.productName?.let {
            prepareTransferItem(
                title = R.string.transfer_source.toTextData(),
                caption = it,
                cardNumber = form.cardNumber,
                maskedCardNumber = form.accountNumber,
                paymentSystem = null,
                accountNumber = null
            )?.let(list::add)
        }
        form.requestId?.let {
            list.add(DetailItem(title = R.string.operation_sbp_id.toTextData(),
                value = it.toTextData()))
        }
    }
}



/**
 * Adds the budget payment rows in a fixed order. Each row appears only when its field is non-null.
 * The amount title comes from getAmountTitleByActionType, and a null action type is passed as an
 * empty string, which gets the generic amount title.
 */
fun handleC2gTransfer(list: MutableList<DetailItem>, form: EventFormDTO, actionType: String?) {
    form.amount?.let {
        list.add(DetailItem(title = getAmountTitleByActionType(actionType ?: ""),
            value = getFieldValue(it).toTextData()
        ))
    }

    form.commission?.let {
        list.add(DetailItem(title = TextData.set(R.string.payment_commission),
            value = getFieldValue(it).toTextData()))
    }

    // Masks the account by keeping everything except the last 8 characters, then "****", then the
    // last 4. For example, "12345678901234567890" becomes "123456789012****7890". For a value
    // shorter than 8 characters only the stars and the last four characters remain, so "123456"
    // becomes "****3456".
    form.accountNumber?.let {
        list.add(DetailItem(title = TextData.set(R.string.operation_account),
            value = it.dropLast(8).toTextData().plus("****").plus(it.takeLast(4))))
    }

    form.legalName?.let {
        list.add(DetailItem(title = TextData.set(R.string.receiver),
            value = it.toTextData()))
    }

    form.receiverInn?.let {
        list.add(DetailItem(title = TextData.set(R.string.inn_receiver),
            value = it.toTextData()))
    }

    form.receiverKpp?.let {
        list.add(DetailItem(title = TextData.set(R.string.kpp_receiver),
            value = it.toTextData()))
    }

    form.receiverAccountNumber?.let {
        list.add(DetailItem(title = TextData.set(R.string.recipient_account_number),
            value = it.toTextData()))
    }

    form.kbk?.let {
        list.add(DetailItem(title = TextData.set(R.string.kbk),
            value = it.toTextData()))
    }

    form.oktmo?.let {
        list.add(DetailItem(title = TextData.set(R.string.oktmo),
            value = it.toTextData()))
    }

    form.paymentPurpose?.let {
        list.add(DetailItem(title = TextData.set(R.string.payment_purpose),
            value = it.toTextData()))
    }

    form.legalAct?.let {
        list.add(DetailItem(title = TextData.set(R.string.accrual_reason),
            value = it.toTextData()))
    }

    // The value is the UIN, a space, then the limit_from text with the accrual date in dotted
    // format. A missing accrual date gives an empty string in that text.
    form.uin?.let {
        list.add(DetailItem(title = TextData.set(R.string.ordinance_uin),
            value = "$it ".toTextData().plus(
                TextData.set(R.string.limit_from, form.accrualDate?.toCalendar()?.toUIFormatWithDots() ?: "")
            )))
    }
    // The row is skipped when the inner amount is null, even if amountToPay itself is present.
    form.amountToPay?.let {
        if (it.amount != null) {
            list.add(DetailItem(title = TextData.set(R.string.accrual_amount),
                value = it.toData().toMoneyTextData().plus(" ").plus(if ((form.discountInfo?.discount != null) && (form.discountInfo?.discountExpiresDate != null)) {
                    TextData.set(
                        R.string.with_discount, form.discountInfo?.discount ?: 0, (form.discountInfo?.discountExpiresDate ?: "").convertDateFormat3()
                    )
                } else {
                    TextData.empty
                })))
        }

    }
    form.validUntil?.let {
        list.add(DetailItem(title = TextData.set(R.string.payment_term),
            value = it.toCalendar().toUIFormatWithDots().toTextData()))
    }
    // Builds the payer value from the name, then optional lines for the INN and the KPP. Each
    // optional line starts with a newline and its label, so missing parts leave no blank lines.
    form.actualPayer?.let { actualPayer ->
        list.add(DetailItem(title = TextData.set(R.string.payer_info),
            value = actualPayer.toTextDataFromNull()
                .plus(form.actualPayerInn?.let { "\n".toTextData().plus(R.string.inn.toTextData()).plus(" $it".toTextData()) } ?: TextData.empty)
                .plus(form.actualPayerKpp?.let { "\n".toTextData().plus(R.string.kpp.toTextData()).plus(" $it".toTextData()) } ?: TextData.empty)
        ))
    }
    form.operationBankId?.let {
        list.add(DetailItem(title = TextData.set(R.string.operation_unique_number),
            value = it.toTextData()))
    }
    // The SBP operation id comes last, after the bank's own operation number.
    form.requestId?.let {
        list.add(DetailItem(title = TextData.set(R.string.operation_sbp_id),
            value = it.toTextData()))
    }
}

/**
 * The credit history report purchase rows are: source, card number, amount, fee, receiver. The
 * source row is added whenever source is present and joins its caption and account number with a
 * newline.
 */
fun handleBkiPurchase(list: MutableList<DetailItem>, form: EventFormDTO) {
    form.source?.let { source ->
        list.add(DetailItem(title = TextData.set(R.string.transfer_source),
            value = "${source.caption}\n${source.accountNumber}".toTextData()))
    }

    // The card number is shown as a separate row instead of going through prepareTransferItem, so
    // it appears even when the caption and account are shown above.
    form.source?.cardNumber?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.card_number),
                value = TextData.set(it)
            )
        )
    }

    form.amount?.let {
        list.add(
            DetailItem(title = TextData.set(R.string.transfer_amount),
                value = getFieldValue(it).toTextData()
            )
        )
    }

    form.fee?.let {
        list.add(
            DetailItem(title = TextData.set(R.string.payment_commission),
                value = getFieldValue(it).toTextData()))
    }

    form.paymentReceiver?.let {
        list.add(
            DetailItem(title = TextData.set(R.string.payment_receiver_full),
                value = it.toTextData())
        )
    }
}

/**
 * Rows are added in this order: source card, amount, card issuer, target, contract number,
 * authorisation code, fee. The issuer is read together with the source but is held back so that it
 * appears after the amount.
 */
fun handlePayCreditFromExternalCard(list: MutableList<DetailItem>, form: EventFormDTO) {
    var stampAndSign: DetailItem? = null
    form.source?.let { source ->
        prepareTransferItem(
            TextData.set(R.string.card_number),
            source.caption,
            source.cardNumber,
            source.maskedCardNumber,
            source.paymentSystemString,
            source.accountNumber
        )?.let { item ->
            list.add(item)
        }
        // Only stores the row. Adding it here would place the issuer before the amount.
        source.issuer?.let { issuer ->
            stampAndSign = DetailItem(
                title = TextData.set(R.string.card_issuer),
                value = issuer.toTextData()
            )
        }
    }

    form.amount?.let {
        list.add(
            DetailItem(
                title = R.string.transfer_amount.toTextData(),
                    value = getFieldValue(it).toTextData()
            )
        )
    }

    // The deferred issuer row is added here, right after the amount.
    stampAndSign?.let { list.add(it) }

    // The target row appears only when prepareTransferInfoText yields non-empty text. An empty
    // target adds nothing.
    form.target?.let { target ->
        prepareTransferItem(
            R.string.transfer_target.toTextData(),
            target.caption,
            target.cardNumber,
            target.maskedCardNumber,
            target.paymentSystemString,
            target.accountNumber
        )?.let { transfer ->
            list.add(transfer)
        }
    }
    form.contractNumber?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.contract_number),
                value = it.toTextData()
            )
        )
    }

    // An empty authorisation code is skipped here. handleCommonEventForm shows any non-null code.
    form.authDebitCode?.takeIf { it.isNotEmpty() }?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.auth_debit_code),
                value = it.toTextData()
            )
        )
    }

    form.fee?.let {
        list.add(DetailItem(title = R.string.payment_commission.toTextData(),
            value = getFieldValue(it).toTextData()))
    }
}

/**
 * Shows the old number and then the new one. Either row is skipped on its own when its field is
 * null.
 */
fun handleChangeMobilePhone(list: MutableList<DetailItem>, form: EventFormDTO) {
    form.phoneOld?.let {
        list.add(DetailItem(title = TextData.set(R.string.old_phone_number),
            value = TextData.set(it)))
    }

    form.phoneNew?.let {
        list.add(DetailItem(title = TextData.set(R.string.new_phone_number),
            value = TextData.set(it)))
    }
}

/**
 * The target shows only its caption and account number. Its card number, masked number and payment
 * system are passed as null on purpose, so they never appear.
 */
fun handleCreateMe2MeRequest(list: MutableList<DetailItem>, form: EventFormDTO) {
    form.target?.let { target ->
        prepareTransferItem(
            R.string.transfer_target.toTextData(),
            target.caption,
            null,
            null,
            null,
            target.accountNumber
        )?.let { transfer ->
            list.add(transfer)
        }
    }
    // Then phone, sender name, payer's bank and amount follow, each only when present.
    form.receiverPhone?.let {
        list.add(
            DetailItem(
                title = R.string.phone_number.toTextData(),
                value = it.toTextData()
            )
        )
    }

    form.senderName?.let {
        list.add(
            DetailItem(
                title = R.string.sender_name.toTextData(),
                value = it.toTextData()
            )
        )
    }

    form.bankName?.let {
        list.add(
            DetailItem(
                title = R.string.payers_bank.toTextData(),
                value = it.toTextData()
            )
        )
    }

    form.amount?.let {
        list.add(
            DetailItem(
                title = R.string.transfer_amount.toTextData(),
                value = getFieldValue(it).toTextData()
            )
        )
    }
}

/**
 * Deposit caption and contract number come first, then the new account's number, caption and card
 * number. The account's number is placed before its caption.
 */
fun handleDepositChangeAccount(list: MutableList<DetailItem>, form: EventFormDTO) {
    form.deposit?.caption?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.deposit),
                value = it.toTextData()
            )
        )
    }
    form.deposit?.contractNumber?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.deposit_contract_number),
                value = it.toTextData()
            )
        )
    }
    form.account?.accountNumber?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.new_deposit_withdrawal_account),
                value = it.toTextData()
            )
        )
    }
    form.account?.caption?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.account),
                value = it.toTextData()
            )
        )
    }
    form.account?.cardNumber?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.card_number),
                value = it.toTextData()
            )
        )
    }
}



/**
 * A false or null switchedValue adds nothing, so the detail may have no rows apart from the OTP
 * row.
 */
fun handleEnableViewReceipts(list: MutableList<DetailItem>, switchedValue: Boolean?) {
    if (switchedValue == true) {
        list.add(DetailItem(title = TextData.set(R.string.result_status),
            value = TextData.set(R.string.enable_view_receipts_result)))
    }
}

/**
 * The fallback for every action type that has no handler of its own. Every field is checked in a
 * fixed order, and a row is added when the field is non-null. Some rows are also limited to the
 * action types listed next to them, and some titles are chosen by the get...TitleByActionType
 * helpers. Moving a block changes where its row appears on screen.
 */
fun handleCommonEventForm(list: MutableList<DetailItem>, form: EventFormDTO, actionType: String?) {
    form.depositName?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.deposit),
                value = it.toTextData()
            )
        )
    }
    form.productName?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.product_name),
                value = it.toTextData()
            )
        )
    }
    // The caption row is limited to these three types, and its title is chosen by
    // getCaptionTitleByActionType.
    if (actionType in listOf(
            "CREATE_DEPOSIT",
            "CREATE_ACCOUNT",
            "CARD_BLOCK"
        )
    ) {
        form.caption?.let {
            list.add(
                DetailItem(
                    title = getCaptionTitleByActionType(actionType ?: ""),
                    value = it.toTextData()
                )
            )
        }
    }
    form.paymentName?.let {
        list.add(
            DetailItem(
                title = getPaymentNameTitleByActionType(
                    actionType ?: ""
                ),
                value = it.toTextData()
            )
        )
    }
    // Adds the source transfer row and then the issuer row, if any, through handleSourceInfo.
    form.source?.let { list += handleSourceInfo(it) }
    form.cardNumber?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.card_number),
                value = it.toTextData()
            )
        )
    }

    // The receiver name is dropped whenever getReceiverNameTitleByActionType returns null, which
    // is the case for any type it does not list.
    form.receiverName?.let { receiverName ->
        getReceiverNameTitleByActionType(actionType)?.let { title ->
            list.add(
                DetailItem(
                    title = title,
                    value = receiverName.toTextData()
                )
            )
        }
    }

    // The tariff row appears only for this debit card signing type.
    if (actionType == "ISSUE_DEBIT_CARD_SIGNING") {
        form.tariffName?.let {
            list.add(
                DetailItem(
                    title = TextData.set(R.string.bvk_digital_tariff_title),
                    value = it.toTextData()
                )
            )
        }
    }

    // The contract number is limited to these types.
    if (actionType in listOf(
            "CREATE_ACCOUNT",
            "CARD_BLOCK",
            "CARD_UNLOCK",
            "DEPOSIT_WITHDRAWAL",
            "DEPOSIT_WITHDRAWAL_PARTIAL",
            "ISSUE_DEBIT_CARD_SIGNING",
            "DEPOSIT_CHANGE_ACCOUNT"
        )
    ) {
        form.contractNumber?.let {
            list.add(
                DetailItem(
                    title = TextData.set(R.string.contract_number),
                    value = it.toTextData()
                )
            )
        }
    }

    // The contract start date is converted to Long and formatted as dd.MM.yyyy by
    // convertToStingDateFormat.
    if(actionType == "DEPOSIT_WITHDRAWAL_PARTIAL"){
        form.contractStartDate?.let {
            DetailItem(
                title = TextData.set(R.string.withdrawal_contract_start_date),
                value = it.toLong().convertToStingDateFormat("dd.MM.yyyy").toTextData()
            )
        }?.let(list::add)
    }

    form.fio?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.fio_card_holder),
                value = it.toTextData()
            )
        )
    }

    form.cardType?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.card_type),
                value = it.toTextData()
            )
        )
    }

    form.blockReason?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.block_reason),
                value = it.toTextData()
            )
        )
    }

    form.reissueReason?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.reissue_reason),
                value = it.toTextData()
            )
        )
    }

    if (actionType == "ISSUE_CREDIT_CARD_INDIVIDUAL_SIGNING") {
        // An unknown or missing currency name is passed to codeOf as an empty string. A Double
        // limit is paired with this currency. Any other limit is parsed by getProductBalance as a
        // JSON amount and currency, and no row is added if that fails.
        val currency = CurrencyIsoCode.codeOf(form.currencyName ?: "")
        (if (form.limit is Double) ProductBalance(
            form.limit,
            currency
        ) else getProductBalance(
            form.limit
        ))?.let {
            list.add(
                DetailItem(
                    title = TextData.set(R.string.credit_limit),
                    value = it.toMoneyTextDataAutoInt()
                )
            )
        }
    }

    (form.deliveryMethod ?: form.cardDeliveryMethod)?.let {
        // deliveryMethod wins over cardDeliveryMethod. The second field is used only when the
        // first is null.
        list.add(
            DetailItem(
                title = TextData.set(R.string.card_delivery_method),
                value = it.toTextData()
            )
        )
    }

    (form.deliveryAddress ?: form.cardDeliveryPlace)?.let {
        // deliveryAddress wins over cardDeliveryPlace. The address goes through
        // convertFromHtmlIfNeeded before display.
        list.add(
            DetailItem(
                title = TextData.set(R.string.card_delivery_place),
                value = it.convertFromHtmlIfNeeded()
                    .toTextData()
            )
        )
    }

    form.authDebitCode?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.auth_debit_code),
                value = it.toTextData()
            )
        )
    }

    // Each entry of the receiver field map becomes a row whose title is the key itself. The rows
    // follow the map's key order.
    form.receiverField?.let { fields ->
        for (field in fields.keys) {
            // Entries with an empty key, or with a null or empty value, are skipped.
            if (field.isNotEmpty() && !fields[field].isNullOrEmpty()) {
                list.add(
                    DetailItem(
                        title = field.toTextData(),
                        value = fields[field].toTextDataFromNull()
                    )
                )
            }
        }
    }

    // The amount title depends on the action type. getFieldValue accepts a string, a Double, a
    // balance DTO or a JSON balance.
    form.amount?.let {
        list.add(
            DetailItem(
                title = getAmountTitleByActionType(actionType ?: ""),
                value = getFieldValue(it).toTextData()
            )
        )
    }

    // For these transfer types, transferAttribute is shown as the phone number.
    if (actionType in listOf(
            "INTERNAL_TRANSFER_MOBILE",
            "TRANSFER_BY_FAST_PAYMENT",
            "TRANSFER_BY_FAST_PAYMENT_ABROAD"
        )
    ) {
        form.transferAttribute?.let {
            list.add(
                DetailItem(
                    title = TextData.set(R.string.phone_number),
                    value = it.toTextData()
                )
            )
        }
    }

    if (actionType in listOf(
            "CREATE_DEPOSIT",
            "CREATE_ACCOUNT"
        )
    ) {
        // The rate is shown as a Float with a percent sign. For example, 8 becomes "8.0%" and 7.5
        // becomes "7.5%".
        form.rate?.let {
            list.add(
                DetailItem(
                    title = TextData.set(R.string.deposit_rate_full),
                    value = "${it.toFloat()}%".toTextData()
                )
            )
        }
    }

    if (actionType in listOf(
            "CREATE_ACCOUNT",
            "ISSUE_DEBIT_CARD_SIGNING",
            "DEPOSIT_WITHDRAWAL_PARTIAL"
        )
    ) {
        form.accountNumber?.let {
            list.add(
                DetailItem(
                    title = getAccountNumberTitleByActionType(actionType),
                    value = it.toTextData()
                )
            )
        }
    }

    // getFieldTerm decides the row's form: a Double term becomes months, and a JSON term with days
    // becomes days. An unparsable term adds nothing.
    if ((actionType == "CREATE_DEPOSIT") || (actionType == "CREDIT_ORDER")) {
        getFieldTerm(form.term)?.let(list::add)
    }

    // Target rows come before requisites. The requisites can add another source and target block
    // of their own.
    form.target?.let {
        list += handleTargetInfo(it, actionType)
    }
    form.requisites?.let {
        list += handleRequisites(it, actionType)
    }

    if (actionType == "PURCHASE_BY_FAST_PAYMENT") {
        form.receiverJuridicalName?.let {
            list.add(DetailItem(title = TextData.set(R.string.receiver_juridical_name),
                value = it.toTextData()))
        }
    }

    form.exchangeRates?.let {
        list.add(DetailItem(title = TextData.set(R.string.exchange_rate),
            value = it.toTextData()))
    }

    form.receiverAmount?.let{
        list.add(DetailItem(title = TextData.set(R.string.amount_to_recive),
            value = getFieldValue(it).toTextData()))
    }

    // Same as ?.let: a null purpose adds nothing.
    form.paymentPurpose.let {
        if (it != null) {
            list.add(DetailItem(title = TextData.set(R.string.payment_purpose),
                value = it.toTextData()))
        }
    }

    form.transactionFpsRequestId?.let {
        list.add(DetailItem(title = TextData.set(R.string.payment_id),
            value = it.toTextData()))
    }

    // The converted amount and the bank's rate text are shown only for INTERNAL_TRANSFER.
    if (actionType == "INTERNAL_TRANSFER") {
        form.amountTo?.let {
            list.add(DetailItem(title = TextData.set(R.string.amount_for_result),
                value = it.toData().toMoneyTextDataAutoInt()))
        }
        form.rateInfo?.let {
            list.add(DetailItem(title = TextData.set(R.string.bank_convert_rate_info),
                value = it.toTextData()))
        }
    }

    // A fee gets the simple card fee title only for ISSUE_SIMPLE_CARD. Every other type gets the
    // general commission title.
    form.fee?.let {
        list.add(DetailItem(
            title = TextData.set(
                if (actionType == "ISSUE_SIMPLE_CARD") {
                    R.string.issue_simple_card_fee
                } else {
                    R.string.payment_commission
                }
            ),
            value = getFieldValue(it).toTextData()
        ))
    }

    // The commission is shown only when getCommissionTitleByActionType knows the type. For any
    // other type the commission field is ignored.
    form.commission?.let {
        getCommissionTitleByActionType(
            actionType ?: ""
        )?.let { commission ->
            list.add(DetailItem(title = commission,
                value = getFieldValue(it).toTextData()))
        }
    }
    // True picks the domestic label and false the international one.
    form.isDomestic?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.transfer_type),
                value = TextData.set(if (it) R.string.transfer_type_domestic else R.string.transfer_type_international)
            )
        )
    }

    form.regularDetails?.let {
        list += handleRegularDetails(it)
    }

    if (actionType in listOf(
            "ISSUE_DEBIT_CARD_SIGNING",
            "ISSUE_CREDIT_CARD_INDIVIDUAL_SIGNING",
            "ISSUE_CARD"
        )) {
        // A known currency is shown by its symbol. An unknown one is shown as the raw name from
        // the server.
        form.currencyName?.let {
            val currency = CurrencyIsoCode.codeOf(it)
            list.add(
                DetailItem(
                    title = TextData.set(R.string.card_currency),
                    value = (if (currency is CurrencyIsoCode.UNKNOWN) it else CurrencyIsoCode.codeOf(it).symbol).toTextData()
                )
            )
        }
    }

    // For ISSUE_SIMPLE_CARD with a payment system, the virtual card label is used.
    if (form.paymentSystem != null && actionType == "ISSUE_SIMPLE_CARD") {
        list.add(
            DetailItem(
                title = TextData.set(R.string.virtual_card_payment_system),
                value = form.paymentSystem.toTextDataFromNull()
            )
        )
    } else if (form.paymentSystemName != null) {
        // This branch is reached for any type when paymentSystemName is set, and also for
        // ISSUE_SIMPLE_CARD when paymentSystem is null.
        list.add(
            DetailItem(
                title = TextData.set(R.string.payment_system),
                value = form.paymentSystemName.toTextDataFromNull()
            )
        )
    }

    // The simple card block: debit account, masked card number, currency and initial funds, expiry
    // date.
    if (actionType == "ISSUE_SIMPLE_CARD") {
        form.debitAccountNumber?.let {
            list.add(
                DetailItem(
                    title = TextData.set(R.string.transfer_source),
                    value = it.toTextData()
                )
            )
        }
        form.maskedCardNumber?.let {
            list.add(
                DetailItem(
                    title = TextData.set(R.string.card_number),
                    value = it.toTextData()
                )
            )
        }

        // accountFunds must parse as a JSON balance. If it does, it gives two rows, the currency
        // symbol and the amount. If not, it gives neither.
        getProductBalance(form.accountFunds)?.let {
            list.add(
                DetailItem(
                    title = TextData.set(R.string.virtual_card_currency),
                    value = it.currency.symbol.toTextData()
                )
            )
            list.add(
                DetailItem(
                    title = TextData.set(R.string.virtual_card_initial_account_funds),
                    value = it.toMoneyTextDataAutoInt()
                )
            )
        }

        form.expireDate?.let {
            list.add(
                DetailItem(
                    title = TextData.set(R.string.virtual_card_expire_date),
                    value = it.toTextData()
                )
            )
        }
    }

    if (actionType == "REISSUE_CARD") {
        form.validity?.let {
            DetailItem(
                title = TextData.set(R.string.new_card_validity),
                value = it.toTextData()
            )
        }?.let { list.add(it) }
    }

    // The email row is added for any action type whenever an email is present.
    form.email?.let {
        DetailItem(
            title = TextData.set(R.string.email_address_rus),
            value = it.toTextData()
        )
    }?.let { list.add(it) }

    // Adds a fixed, titleless row with a checked box. It does not depend on any form field.
    if (actionType in listOf(
            "DISABLE_REGULAR_PAYMENT",
            "DISABLE_DEFERRED_PAYMENT"
        )
    ) {
        DetailItem(
            title = null,
            value = TextData.set(R.string.disable_regular_payment_info),
            checkBox = CheckBox(true)
        ).let {
            list.add(it)
        }
    }
    // The early withdrawal rate is shown as a Double with a percent sign, and the target account
    // follows it.
    if (actionType == "DEPOSIT_WITHDRAWAL") {
        form.earlyWithdrawalRate?.let {
            DetailItem(
                title = TextData.set(R.string.early_withdrawal_rate),
                value = "${it.toDouble()}%".toTextData()
            )
        }?.let(list::add)
        form.targetAccountNumber?.let {
            DetailItem(
                title = TextData.set(R.string.transfer_target),
                value = it.toTextData()
            )
        }?.let(list::add)
    }

    // For SBP transfers, the purpose field is shown as the message to the receiver. paymentPurpose
    // was already shown above.
    if (actionType == "TRANSFER_BY_FAST_PAYMENT") {
        form.purpose?.let {
            list.add(DetailItem(
                title = TextData.set(R.string.message_to_receiver),
                value = it.toTextData()
            ))
        }
    }
}

/**
 * Adds one checked row with a fixed text and the form name as additionalValue. No row is added
 * when the name is null.
 */
fun handleAcceptCBAgreement(list: MutableList<DetailItem>, name: String?) {
    name?.let {
        list.add(
            DetailItem(
                value = TextData.set(R.string.accept_cb_agreement),
                additionalValue = name,
                checkBox = CheckBox(true)
            )
        )
    }
}

/**
 * Each checkbox text becomes its own checked row, in list order. A null list adds nothing. The
 * caller has already removed null entries.
 */
fun handleActivateBonus(list: MutableList<DetailItem>, checkboxes: List<String>?) {
    checkboxes?.forEach {
        list.add(DetailItem(
            value = it.toTextData(),
            checkBox = CheckBox(true)
        ))
    }
}

/**
 * Flattens the field rows of every group in order. Groups whose fields are null are skipped.
 */
private fun handleGroups(groups: List<GroupDTO>): List<DetailItem> {
    val list = mutableListOf<DetailItem>()

    groups.forEach { group ->
        group.fields?.let {
            list += handleFields(it)
        }
    }

    return list
}

/**
 * A field becomes a row only when its label is non-empty and getFieldValue gives a non-empty
 * string. That string is converted from HTML if needed.
 */
private fun handleFields(fields: List<FieldModelDTO>): List<DetailItem> {
    val list = mutableListOf<DetailItem>()

    fields.forEach { field ->
        val fieldValue = getFieldValue(field.value)
        if (!field.label.isNullOrEmpty() && fieldValue.isNotEmpty()) {
            list.add(
                DetailItem(
                    title = field.label.toTextDataFromNull(),
                    value = fieldValue.convertFromHtmlIfNeeded().toTextData()
                )
            )
        }
    }

    return list
}

/**
 * The first row is either the receiving bank, for an SBP transfer with a caption, or a transfer
 * target row built from the card and account parts. The rows that follow are added for any action
 * type whenever their fields are present, except the receiver name.
 */
private fun handleTargetInfo(target: TargetDTO, actionType: String?): List<DetailItem> {
    val list = mutableListOf<DetailItem>()

    // An SBP transfer with an empty caption falls through to the transfer target row.
    if (actionType == "TRANSFER_BY_FAST_PAYMENT" && !target.caption.isNullOrEmpty()) {
        list.add(
            DetailItem(
                title = TextData.set(R.string.bank_receiver),
                value = target.caption.toTextDataFromNull()
            )
        )
    } else prepareTransferItem(
        if (target.productType == "CARD" || actionType == "CARD_TRANSFER") TextData.set(R.string.transfer_card_target) else TextData.set(R.string.transfer_target),
        target.caption,
        target.cardNumber,
        target.maskedCardNumber,
        target.paymentSystemString,
        target.accountNumber
    )?.let {
        list.add(it)
    }

    // The receiver name is shown only for these types. Abroad transfers get their own title.
    if (actionType in listOf(
            "INTERNAL_TRANSFER_MOBILE",
            "INDIVIDUAL_EXTERNAL_TRANSFER",
            "EXTERNAL_TRANSFER",
            "ABROAD_EXTERNAL_TRANSFER",
            "TRANSFER_BY_FAST_PAYMENT",
            "TRANSFER_BY_FAST_PAYMENT_ABROAD",
            "INTERNAL_TRANSFER_ACCOUNT",
            "ENABLE_REGULAR_PAYMENT"
        )
    ) {
        target.receiverName?.let {
            list.add(
                DetailItem(
                    title = TextData.set(
                        if (actionType == "ABROAD_EXTERNAL_TRANSFER") R.string.abroad_payment_receiver else R.string.payment_receiver
                    ),
                    value = it.toTextData()
                )
            )
        }
    }

    target.inn?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.inn),
                value = it.toTextData()
            )
        )
    }

    target.bankName?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.receiver_bank_name),
                value = it.toTextData()
            )
        )
    }

    target.bik?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.receiver_bik),
                value = it.toTextData()
            )
        )
    }

    target.bankAccount?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.target_bank_account),
                value = it.toTextData()
            )
        )
    }

    target.countryName?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.target_bank_country),
                value = it.toTextData()
            )
        )
    }

    // For any action type, transferAttribute is labelled as the SBP abroad receiver phone.
    target.transferAttribute?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.transfer_abroad_sbp_receiver_phone),
                value = it.toTextData()
            )
        )
    }

    return list
}

/**
 * Rows are added in this order: amount, fee, source, target. The source and target reuse the same
 * helpers as the top-level form.
 */
private fun handleRequisites(requisites: RequisitesDTO, actionType: String?): List<DetailItem> {
    val list = mutableListOf<DetailItem>()

    requisites.amount?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.amount),
                value = getFieldValue(it).toTextData()
            )
        )
    }
    requisites.fee?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.payment_commission),
                value = getFieldValue(it).toTextData()
            )
        )
    }

    requisites.source?.let {
        list += handleSourceInfo(it)
    }

    requisites.target?.let {
        list += handleTargetInfo(it, actionType)
    }

    return list
}

/**
 * Gives up to three rows: period, first date, last date. Each is skipped when its field is null.
 */
private fun handleRegularDetails(regularDetails: RegularDetailsDTO): List<DetailItem> {
    val list = mutableListOf<DetailItem>()

    regularDetails.period?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.regular_period_title),
                value = TextData.set(
                    when (it) {
                        // Each RegularPeriod maps to its own period string.
                        RegularPeriod.DAY -> R.string.regular_period_day
                        RegularPeriod.WEEK -> R.string.regular_period_week
                        RegularPeriod.MONTH -> R.string.regular_period_month
                    }
                )
            )
        )
    }

    // Both dates are converted to Long and formatted by convertToDateYyyyMmDd.
    regularDetails.firstTransferDate?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.first_transfer_date),
                value = it.toLong().convertToDateYyyyMmDd().toTextData()
            )
        )
    }

    regularDetails.lastTransferDate?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.last_transfer_date),
                value = it.toLong().convertToDateYyyyMmDd().toTextData()
            )
        )
    }

    return list
}

/**
 * Gives the source transfer row, when its text is non-empty, and then the issuer row.
 */
private fun handleSourceInfo(source: SourceDTO): List<DetailItem> {
    val list = mutableListOf<DetailItem>()

    prepareTransferItem(
        TextData.set(R.string.transfer_source),
        source.caption,
        source.cardNumber,
        source.maskedCardNumber,
        source.paymentSystemString,
        source.accountNumber
    )?.let { detailItem ->
        list.add(detailItem)
    }

    // The issuer row does not depend on the transfer row, so it can appear even when that row was
    // skipped.
    source.issuer?.let {
        list.add(
            DetailItem(
                title = TextData.set(R.string.card_issuer),
                value = it.toTextData()
            )
        )
    }

    return list
}

/**
 * Adds the OTP row only when a value is present and the type is in this list. toData calls it
 * after all the handlers.
 */
fun addOtpValueIfNeeded(list: MutableList<DetailItem>,
                        actionType: String?,
                        otpValue: String?) {
    if (otpValue != null && actionType in listOf(
            "ENABLE_REGULAR_PAYMENT",
            "CANCEL_REGULAR_TRANSFER",
            "DISABLE_REGULAR_PAYMENT",
            "CREATE_DEFERRED_TRANSFER",
            "ENABLE_DEFERRED_PAYMENT",
            "DISABLE_DEFERRED_PAYMENT",
            "ACCEPT_CB_AGREEMENT",
            "ACTIVATE_BONUS",
            "CANCEL_INSTALLMENT",
            "CREATE_BONUS_REFUND",
            "ISSUE_DEBIT_CARD_SIGNING"
        )
    ) {
        DetailItem(
            title = TextData.set(R.string.operation_info_otp_value),
            value = otpValue.toTextData()
        ).let(list::add)
    }
}

/**
 * Shortens a name of three or more words to the first word plus the first letter of the second.
 * For example, "Aaa Bbb Ccc" becomes "Aaa B". Two or fewer words return the input unchanged, with
 * its original spacing.
 */
fun convertFio(fio: String): String {
    // Splits on single spaces and drops the empty parts that consecutive spaces yield.
    val list = fio.split(" ").filter { it.isNotEmpty() }
    // An input made only of spaces gives an empty list, so it is returned as it is.
    return if (list.size > 2) {
        "${list[0]} ${list[1][0]}"
    } else {
        fio
    }
}

/**
 * Drops the last three characters. For example, "12:30:00" becomes "12:30". The string must have
 * at least three characters, or substring throws.
 */
fun String.toData(): String = substring(0, length - 3)

/**
 * Maps an action type to a regular payment type. CARD_TRANSFER and TRANSFER_VPC share one type,
 * and INTERNAL_TRANSFER, PAY_CREDIT and every unlisted type become PRODUCT.
 */
fun ActionType.toRegularType(): RegularType = when (this) {
    ActionType.INDIVIDUAL_EXTERNAL_TRANSFER -> RegularType.INDIVIDUAL_EXTERNAL_TRANSFER
    ActionType.CARD_TRANSFER, ActionType.TRANSFER_VPC -> RegularType.CARD_TRANSFER
    ActionType.EXTERNAL_TRANSFER -> RegularType.EXTERNAL_TRANSFER
    ActionType.ORGANIZATION_EXTERNAL_TRANSFER -> RegularType.ORGANIZATION_EXTERNAL_TRANSFER
    ActionType.INTERNAL_TRANSFER, ActionType.PAY_CREDIT -> RegularType.PRODUCT
    else -> RegularType.PRODUCT
}

/**
 * Turns a loosely typed field into display text. A String or Double uses toString, so 1500.0
 * becomes "1500.0". A balance DTO is mapped and formatted. Anything else is tried as a JSON
 * balance, and null or unparsable input gives an empty string.
 */
private fun getFieldValue(value: Any?): String {
    return when (value) {
        is String, is Double -> value.toString()
        is ProductBalanceDTO -> value.toData().toMoneyStringAutoInt()
        else -> getProductBalance(value)?.toMoneyStringAutoInt().orEmpty()
    }
}

/**
 * A Double is a term in months and is truncated, so 12.0 becomes "12". Any other value must be
 * JSON with an integer "days" key. Bad JSON or a missing key gives null.
 */
private fun getFieldTerm(term: Any?): DetailItem? {
    term ?: return null
    return when (term) {
        is Double -> DetailItem(TextData.set(R.string.credit_term_in_month),
            value = term.toInt().toString().toTextData()
        )
        else -> try {
            JSONObject(term.toString()).let { json ->
                DetailItem(TextData.set(R.string.deposit_term_in_days),
                    value = json.getInt("days").toString().toTextData())
            }
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * Parses the value's toString as JSON that needs both "amount" and "currency". Any parse failure
 * or missing key is swallowed and gives null.
 */
private fun getProductBalance(value: Any?): ProductBalance? {
    try {
        val jsonBalance = JSONObject(value.toString())

        return ProductBalance(
            amount = jsonBalance.getDouble("amount"),
            currency = CurrencyIsoCode.codeOf(jsonBalance.getString("currency"))
        )
    } catch (e: Exception) {
    }
    return null
}

/**
 * The match is exact and case-sensitive. A null status or any other string gives UNKNOWN.
 */
fun String?.getActionStatus(): ActionStatus = this?.let {
    when(it) {
        "NEW" -> ActionStatus.NEW
        "APPROVED" -> ActionStatus.APPROVED
        "PAID" -> ActionStatus.PAID
        "DONE" -> ActionStatus.DONE
        "CANCELED" -> ActionStatus.CANCELED
        "DENIED" -> ActionStatus.DENIED
        "ERROR" -> ActionStatus.ERROR
        "IN_PROGRESS" -> ActionStatus.IN_PROGRESS
        "DESIGN_MODERATION" -> ActionStatus.DESIGN_MODERATION
        else -> ActionStatus.UNKNOWN
    }
} ?: ActionStatus.UNKNOWN

/**
 * Returns null when every part is empty, so callers add no row for an empty source or target.
 */
private fun prepareTransferItem(
    title: TextData,
    caption: String?,
    cardNumber: String?,
    maskedCardNumber: String?,
    paymentSystem: String?,
    accountNumber: String?
): DetailItem? {
    val value = prepareTransferInfoText(
        caption,
        cardNumber,
        maskedCardNumber,
        paymentSystem,
        accountNumber
    )

    return if (value.isNotEmpty()) DetailItem(
        title = title,
        value = value.toTextData()
    ) else null
}

/**
 * Joins the non-empty parts with newlines in the order caption, card number, masked number,
 * payment system, account. For example, caption "Card", masked "**** 1234" and any account give
 * "Card\n**** 1234".
 */
private fun prepareTransferInfoText(
    caption: String?,
    cardNumber: String?,
    maskedCardNumber: String?,
    paymentSystem: String?,
    accountNumber: String?
) = StringBuilder().apply {
    // Null and empty parts are both skipped. A newline is added only between parts, never at the
    // start or the end.
    if (!caption.isNullOrEmpty()) {
        append(caption)
    }
    // This unbraced if covers the whole inner if/else, which appends the card number.
    if (!cardNumber.isNullOrEmpty())
        if (isNotEmpty()) {
            append("\n")
            append(cardNumber)
        } else {
            append(cardNumber)
        }

    // A masked card number completes the text: payment system and account are not shown
    if (!maskedCardNumber.isNullOrEmpty()) {
        if (isNotEmpty()) {
            append("\n")
            append(maskedCardNumber)
        } else {
            append(maskedCardNumber)
        }
        return@apply
    }

    if (!paymentSystem.isNullOrEmpty()) {
        if (isNotEmpty()) {
            append("\n")
            append(paymentSystem)
        } else {
            append(paymentSystem)
        }
    }

    if (!accountNumber.isNullOrEmpty()) {
        if (isNotEmpty()) {
            append("\n")
            append(accountNumber)
        } else {
            append(accountNumber)
        }
    }
}.toString()

/**
 * The action types that may have a template. toData combines this with DONE status, isRepeatable
 * and templateNotAllowed, and ActionType.nameOf picks the case.
 */
private fun isAvailableForOperationByType(actionType: String?) = when (ActionType.nameOf(actionType)) {
    ActionType.INTERNAL_TRANSFER,
    ActionType.PAY_CREDIT,
    ActionType.TRANSFER_VPC,
    ActionType.CHANGE_CREDIT_PAYMENT_DAY,
    ActionType.DEPOSIT_WITHDRAWAL_PARTIAL,
    ActionType.PAYMENT,
    ActionType.EXTERNAL_TRANSFER_GIS_ZKH,
    ActionType.PURCHASE_BY_FAST_PAYMENT,
    ActionType.DEPOSIT_CHANGE_ACCOUNT,
    ActionType.DEPOSIT_WITHDRAWAL,
    ActionType.CARD_BLOCK,
    ActionType.CREATE_DEPOSIT,
    ActionType.CREDIT_ORDER,
    ActionType.CREATE_ACCOUNT,
    ActionType.ISSUE_CREDIT_CARD_INDIVIDUAL_SIGNING,
    ActionType.E_COMMERCE,
    ActionType.INTERNAL_TRANSFER_ACCOUNT,
    ActionType.INTERNAL_TRANSFER_MOBILE,
    ActionType.CREATE_ME2ME_REQUEST,
    ActionType.TRANSFER_BY_FAST_PAYMENT,
    ActionType.TRANSFER_BY_FAST_PAYMENT_ABROAD,
    ActionType.ORGANIZATION_EXTERNAL_TRANSFER,
    ActionType.BUDGET_TRANSFER,
    ActionType.EXTERNAL_TRANSFER,
    ActionType.CARD_TRANSFER,
    ActionType.REISSUE_CARD,
    ActionType.ISSUE_CARD,
    ActionType.ISSUE_SIMPLE_CARD,
    ActionType.PAY_CREDIT_FROM_EXTERNAL_CARD,
    ActionType.INDIVIDUAL_EXTERNAL_TRANSFER,
    ActionType.ABROAD_EXTERNAL_TRANSFER,
    ActionType.CHANGE_MOBILE_PHONE,
    ActionType.CANCEL_CHANGE_MOBILE_PHONE,
    ActionType.CARD_UNLOCK -> true
    else -> false
}

/**
 * A null type, or any type not listed here, gives null, and handleCommonEventForm then drops the
 * receiver name row.
 */
fun getReceiverNameTitleByActionType(actionType: String?): TextData.ResourceText? =
    actionType?.let {
        when (it) {
            "CANCEL_DEFERRED_TRANSFER",
            "ENABLE_REGULAR_PAYMENT",
            "DISABLE_DEFERRED_PAYMENT",
            "DISABLE_REGULAR_PAYMENT" -> TextData.set(R.string.receiver)
            "PURCHASE_BY_FAST_PAYMENT" -> TextData.set(R.string.shop)
            else -> null
        }
    }

/**
 * Transfer-like types get the transfer amount title, deposit types get their own titles, and any
 * other string gets the generic amount title.
 */
fun getAmountTitleByActionType(actionType: String): TextData.ResourceText {
    return when (actionType) {
        "INTERNAL_TRANSFER",
        "CREATE_ME2ME_REQUEST",
        "INTERNAL_TRANSFER_MOBILE",
        "INTERNAL_TRANSFER_ACCOUNT",
        "TRANSFER_BY_FAST_PAYMENT",
        "TRANSFER_BY_FAST_PAYMENT_ABROAD",
        "ABROAD_EXTERNAL_TRANSFER",
        "PURCHASE_BY_FAST_PAYMENT",
        "C2G_PAYMENT",
        "CARD_TRANSFER",
        "BUDGET_TRANSFER",
        "ORGANIZATION_EXTERNAL_TRANSFER",
        "EXTERNAL_TRANSFER",
        "INDIVIDUAL_EXTERNAL_TRANSFER" -> TextData.set(R.string.transfer_amount)
        "CREATE_DEPOSIT" -> TextData.set(R.string.deposit_amount)
        "CREATE_ACCOUNT" -> TextData.set(R.string.deposit_amount)
        "DEPOSIT_WITHDRAWAL_PARTIAL" -> TextData.set(R.string.deposit_partial_withdrawal_amount)
        "DEPOSIT_WITHDRAWAL" -> TextData.set(R.string.partial_withdrawal_amount)
        else -> TextData.set(R.string.amount)
    }
}
/**
 * Deferred payment types, the regular payment disable type, and a generic payment name for
 * everything else.
 */
fun getPaymentNameTitleByActionType(actionType: String): TextData.ResourceText = when (actionType) {
    "CREATE_DEFERRED_TRANSFER",
    "DISABLE_DEFERRED_PAYMENT",
    "ENABLE_DEFERRED_PAYMENT",
    "CANCEL_DEFERRED_TRANSFER" -> TextData.set(R.string.deferred_payment_name)
    "DISABLE_REGULAR_PAYMENT" -> TextData.set(R.string.regular_payment_name)
    else -> TextData.set(R.string.payment_name)
}

/**
 * Returns null for unlisted types, so handleCommonEventForm shows no commission for them.
 */
fun getCommissionTitleByActionType(actionType: String): TextData.ResourceText? = when (actionType) {
    "ENABLE_REGULAR_PAYMENT",
    "CREATE_DEFERRED_TRANSFER",
    "ENABLE_DEFERRED_PAYMENT",
    "DISABLE_DEFERRED_PAYMENT" -> TextData.set(R.string.payment_commission)
    "CARD_BLOCK" -> TextData.set(R.string.block_card_commission)
    "CARD_UNLOCK" -> TextData.set(R.string.unlock_card_commission)
    else -> null
}

/**
 * Used only for the three types that handleCommonEventForm lets show a caption, so the fallback
 * title is not reached from there.
 */
fun getCaptionTitleByActionType(actionType: String): TextData.ResourceText = when (actionType) {
    "CREATE_DEPOSIT",
    "CREATE_ACCOUNT",
    -> TextData.set(R.string.deposit_name)
    "CARD_BLOCK" -> TextData.set(R.string.card)
    else -> TextData.set(R.string.operation_caption)
}

/**
 * Deposit account for CREATE_ACCOUNT, withdrawal account for partial withdrawal, and a generic
 * account number otherwise.
 */
fun getAccountNumberTitleByActionType(actionType: String?): TextData.ResourceText = when (actionType) {
    "CREATE_ACCOUNT" -> TextData.set(R.string.deposit_account_number)
    "DEPOSIT_WITHDRAWAL_PARTIAL" -> TextData.set(R.string.withdrawal_account_number)
    else -> TextData.set(R.string.account_number)
}

/**
 * The amount is set only when both amount and currency are present. Otherwise it is null. The
 * status string goes through getActionStatus, and the type and category through their nameOf
 * lookups. The background colour is read from the same image object that is mapped for image.
 */
fun ContentItemDTO.toData(): EventModel = EventModel(
     actionId = this.actionId,
     actionStatus = this.actionStatus.getActionStatus(),
     actionType = ActionType.nameOf(this.actionType),
     amount =
        if (this.amount != null && this.currency != null)
            ProductBalance(
                this.amount!!,
                CurrencyIsoCode.codeOf(this.currency!!)
            )
        else null,
     category = CategoryType.nameOf(this.category),
     date = this.date,
     detailAvailable = this.detailAvailable,
     image = this.image?.toData(),
     backgroundColor = this.image?.backgroundColor,
     isRepeatable = this.isRepeatable,
     name = this.name,
     printable = this.printable,
     receiverId = this.receiverId,
     shortDescription = this.shortDescription,
     supportDynamicRequest = this.supportDynamicRequest,
     time = this.time?.toData()
)
