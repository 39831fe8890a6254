/*
 * Builds and updates the flat list of rows shown on the payments favorites screen, turning domain
 * favorites (accruals, templates, auto-pays, regular payments and SBP subscriptions) into
 * FavoriteUiModel items. The list starts from initialFavoritesUiList, whose first Header marks
 * where accruals go. insertAccrualsList swaps the rows after that header, insertCombinedFavorites
 * appends the other sections after the ActionButton, and insertLoader and removeLoader toggle a
 * loader row at the top. The list-level functions return new copies, while the MutableList insert
 * helpers append in place and are called by insertCombinedFavorites on a copy. Accruals can also
 * be turned back into a TransferToBudgetReiterationModel to repeat a budget payment.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.domain.model.AccrualCategoryGisGmp
import ru.melsarel.brs2.feature_payments_help.model.payments.CombinedFavorites
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.feature_payments_help.model.payments.SubscriptionAccrual
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.toUIFormatWithDots
import ru.melsarel.brs2.utils.general_models.data.TransferToBudgetReiterationModel
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.isStringOrEmpty

/**
 * A getter, so every read builds a fresh one-element list holding the search-no-results hint.
 * Because insertAccrualsList strips every Hint, this hint does not survive an accrual update.
 */
val listEmptyListHint: List<FavoriteUiModel.Hint>
    get() = listOf(
        FavoriteUiModel.Hint(
            TextData.set(
                R.string.search_no_results_operation_category
            )
        )
    )

/**
 * Starting state of the list: the accruals Header at index 0, the empty-accruals hint, then the
 * add button, whose click runs onAddButtonClick (a no-op by default). This header must stay the
 * first Header, since insertAccrualsList anchors on it.
 */
fun initialFavoritesUiList(onAddButtonClick: () -> Unit = {}): ArrayList<FavoriteUiModel> = arrayListOf(
    FavoriteUiModel.Header(TextData.set(R.string.payments_invoices)),
    FavoriteUiModel.Hint(
        TextData.set(
            R.string.payments_favorite_accruals_empty_list_hint
        )
    ),
    FavoriteUiModel.ActionButton(action = onAddButtonClick)
)

fun List<FavoriteUiModel>.insertAccrualsList(accruals: SubscriptionAccrual): List<FavoriteUiModel> {
    val list = this.toMutableList()
    // Clears the old accrual rows and every hint, whatever its text, so repeated calls replace
    // rows rather than stack them; for [Header, Hint, ActionButton] this leaves [Header,
    // ActionButton].
    list.removeAll {
        it is FavoriteUiModel.Item.Accruals || it is FavoriteUiModel.Hint
    }
    // The first Header is taken as the accruals header; if there is none, the rows are still
    // removed but nothing is inserted.
    val accrualsHeader = list.firstOrNull { it is FavoriteUiModel.Header }
    // The branch depends on accrualsCount, not on the size of the flattened list. With a count of
    // 2 the items go right after the header, giving [Header, A1, A2, ActionButton]; with 0 the
    // empty-list hint goes there instead.
    if (accruals.accrualsCount != 0) {
        if (accrualsHeader != null) {
            list.addAll(list.indexOf(accrualsHeader) + 1, accruals.toFavoriteUiModel())
        }
    } else {
        if (accrualsHeader != null) {
            list.add(
                list.indexOf(accrualsHeader) + 1,
                FavoriteUiModel.Hint(TextData.set(R.string.payments_favorite_accruals_empty_list_hint))
            )
        }
    }
    return list
}

private var FAVORITE_ACCRUALS_INSERT_POSITION = 1

/**
 * Index where insertLoader puts the loader, that is, the very top of the list.
 */
private var LOADER_INSERT_POSITION = 0

/**
 * Flattens the categories in their given order into one list and tags each accrual with its
 * category's categoryId, which later picks the GIS_GMP title.
 */
private fun SubscriptionAccrual.toFavoriteUiModel(): List<FavoriteUiModel.Item.Accruals> {
    val accrualsList: ArrayList<FavoriteUiModel.Item.Accruals> = arrayListOf()
    categoryAccruals.forEach { categoryAccruals ->
        accrualsList.addAll(categoryAccruals.accruals.map { it.toFavoriteUiModel(categoryAccruals.categoryId) })
    }
    return accrualsList
}

/**
 * Rebuilds a budget transfer from a favorite accrual. Receiver and bank TextData fields go through
 * isStringOrEmpty, and the payment type becomes its enum name or null. The other requisites pass
 * through unchanged in the constructor's positional order, so argument order must match
 * TransferToBudgetReiterationModel.
 */
fun FavoriteUiModel.Item.Accruals.toTransferToBudgetReiterationModel(): TransferToBudgetReiterationModel {
    return TransferToBudgetReiterationModel(
        BankModel(
            receiverBankName.isStringOrEmpty(),
            receiverBankBik.isStringOrEmpty(),
            0,
            receiverBankCorrespondentAccount.isStringOrEmpty()
        ),
        null,
        amount,
        null,
        paymentTypeEnum?.name,
        receiverName.isStringOrEmpty(),
        receiverInn.isStringOrEmpty(),
        receiverKpp.isStringOrEmpty(),
        receiverAccountNumber.isStringOrEmpty(),
        kbk,
        oktmo,
        paymentReason,
        taxPeriod,
        paymentPurpose,
        documentTypeCode,
        documentNumber,
        documentDate,
        uin,
        actualPayerInn
    )
}

/**
 * categoryId defaults to 0 when an accrual is mapped outside a category. The subtitle is the
 * limit_from string filled with createDate formatted with dots, or an empty string if formatting
 * yields null. paymentReason becomes the code value's string or null.
 */
fun Favorite.Accrual.toFavoriteUiModel(categoryId: Int = 0): FavoriteUiModel.Item.Accruals = FavoriteUiModel.Item.Accruals(
    categoryId,
    uin,
    payeeId,
    internalId,
    subscriptionId,
    when (type) {
        // For DYNAMIC_AW and ZKH the description becomes the title, and the descriptionMB field
        // below receives number instead, so these types show the number in the description slot.
        AccrualTypeEnum.DYNAMIC_AW -> descriptionMB
        AccrualTypeEnum.ZKH -> descriptionMB
        AccrualTypeEnum.GIS_ZKH -> R.string.gis_hcs.toTextData()
        // GIS_GMP titles come from the category, so categoryId must be passed correctly; GIS_ZKH
        // uses a fixed string and other types keep their own title.
        AccrualTypeEnum.GIS_GMP -> AccrualCategoryGisGmp.getTitleById(categoryId)
        else -> title
    },
    TextData.set(ru.melsarel.brs2.utils.R.string.limit_from, createDate.toCalendar().toUIFormatWithDots().orEmpty()),
    payeeName,
    image,
    defaultImage,
    backgroundColor,
    amount = amount,
    discountInfo = discountInfo,
    status = status,
    paymentTypeEnum = paymentTypeEnum,
    type = type,
    descriptionMB = if (type == AccrualTypeEnum.DYNAMIC_AW || type == AccrualTypeEnum.ZKH) number else descriptionMB,
    receiverName = receiverName.toTextDataFromNull(),
    receiverAccountNumber = receiverAccountNumber.toTextDataFromNull(),
    receiverInn = receiverInn.toTextDataFromNull(),
    receiverKpp = receiverKpp.toTextDataFromNull(),
    receiverBankName = receiverBankName.toTextDataFromNull(),
    receiverBankBik = receiverBankBik.toTextDataFromNull(),
    receiverBankCorrespondentAccount = receiverBankCorrespondentAccount.toTextDataFromNull(),
    kbk = kbk,
    oktmo = oktmo,
    paymentReason = paymentReasonCodeValue?.toString(),
    taxPeriod = taxPeriod,
    paymentPurpose = purpose,
    documentTypeCode = documentTypeCode,
    documentNumber = documentNumber,
    documentDate = documentDate,
    actualPayerInn = actualPayerInn
)

fun Favorite.Template.toFavoriteUiModel(): FavoriteUiModel.Item.Templates {
    return FavoriteUiModel.Item.Templates(
            this.id, this.title, this.image, this.defaultImage, this.backgroundColor
            , this.dynamic, this.actionType, this.targetType, this.receiverId, this.categoryId
    )
}

/**
 * The limit line exists only when limitAmount is set: the amount is formatted as money and wrapped
 * in the amount_if_less string; otherwise the field is null.
 */
fun Favorite.AutoPay.toFavoriteUiModel(): FavoriteUiModel.Item.AutoPay {
    return FavoriteUiModel.Item.AutoPay(
            this.id, this.title, this.image, this.defaultImage, this.backgroundColor
            , this.description, this.payAmount.toMoneyTextDataAutoInt()
            , this.limitAmount?.toMoneyTextDataAutoInt()?.let {
        R.string.amount_if_less.toTextData(it)
    }
    )
}

/**
 * Same mapping as for auto-pays, with actionType added.
 */
fun Favorite.RegularPay.toFavoriteUiModel(): FavoriteUiModel.Item.RegularPay {
    return FavoriteUiModel.Item.RegularPay(
            this.id, this.title, this.image, this.defaultImage, this.backgroundColor
            , this.description, this.payAmount.toMoneyTextDataAutoInt()
            , this.limitAmount?.toMoneyTextDataAutoInt()?.let {
        R.string.amount_if_less.toTextData(it)
    }, this.actionType
    )
}

fun Favorite.SubscriptionFastPaymentInfo.toFavoriteUiModel(): FavoriteUiModel.Item.SubscriptionSbp {
    return FavoriteUiModel.Item.SubscriptionSbp(
        this.contractId, this.subscriptionToken, this.payloadQrc, this.title
        , this.image, this.defaultImage, this.backgroundColor
        , this.description
    )
}

/**
 * Returns a copy with every Loader removed and leaves the receiver list untouched.
 */
fun List<FavoriteUiModel>.removeLoader(): List<FavoriteUiModel> = this.toMutableList().also { list ->
    list.removeAll { it is FavoriteUiModel.Loader }
}

/**
 * Removing first keeps at most one loader, so calling this twice still yields one Loader at index
 * 0, for example [Loader, Header, A1, ActionButton].
 */
fun List<FavoriteUiModel>.insertLoader(): List<FavoriteUiModel> = removeLoader().let { list ->
    list.toMutableList().also {
        it.add(LOADER_INSERT_POSITION, FavoriteUiModel.Loader)
    }
}

/**
 * The early return keeps a section header from appearing without rows; otherwise the header and
 * the mapped items are appended at the end. The three helpers below follow the same pattern.
 */
fun MutableList<FavoriteUiModel>.insertTransferTasks(transferTasks: List<Favorite.RegularPay>) {
    if (transferTasks.isEmpty()) return
    add(
        FavoriteUiModel.Header(
            TextData.set(R.string.scheduled_payment)
        )
    )
    addAll(transferTasks.map { it.toFavoriteUiModel() })
}

fun MutableList<FavoriteUiModel>.insertTemplatesList(templates: List<Favorite.Template>) {
    if (templates.isEmpty()) return
    add(
            FavoriteUiModel.Header(
                    TextData.set(R.string.payment_templates)
            )
    )
    this.addAll(templates.map { it.toFavoriteUiModel() })
}

fun MutableList<FavoriteUiModel>.insertSubscriptionsSbp(subscriptionsSbp: List<Favorite.SubscriptionFastPaymentInfo>) {// Подписки на быстрые платежи
    if (subscriptionsSbp.isEmpty()) return
    add(
        FavoriteUiModel.Header(
            TextData.set(R.string.payments_subscriptions_sbp)
        )
    )
    addAll(subscriptionsSbp.map { it.toFavoriteUiModel() })
}

fun MutableList<FavoriteUiModel>.insertAutoPayList(autoPays: List<Favorite.AutoPay>) {
    if (autoPays.isEmpty()) return
    add(
            FavoriteUiModel.Header(
                    TextData.set(R.string.payments_auto_pay)
            )
    )
    this.addAll(autoPays.map { it.toFavoriteUiModel() })
}

/**
 * Rebuilds the non-accrual sections after the ActionButton. Empty sections add nothing, so any
 * such item means sections were added before, and cutting there lets repeated calls replace them
 * instead of duplicating them.
 */
fun List<FavoriteUiModel>.insertCombinedFavorites(favorites: CombinedFavorites): List<FavoriteUiModel> {
    // Trimming happens when template, auto-pay, regular-pay or SBP items are present.
    val list: List<FavoriteUiModel> =
        if (this.any {
                it is FavoriteUiModel.Item.Templates || it is FavoriteUiModel.Item.AutoPay ||
                    it is FavoriteUiModel.Item.RegularPay || it is FavoriteUiModel.Item.SubscriptionSbp
            }) {
            // Keeps everything up to and including the first ActionButton: with the button at
            // index 3 this is subList(0, 4). With no ActionButton, indexOfFirst gives -1 and the
            // prefix is empty.
            this.subList(0, this.indexOfFirst { it is FavoriteUiModel.ActionButton } + 1)
        } else {
            this
        }
    // Sections are appended in a fixed order: templates, auto-pays, scheduled regular payments,
    // then SBP subscriptions.
    return list.toMutableList().also {
        it.insertTemplatesList(favorites.templates)
        it.insertAutoPayList(favorites.autoPays)
        it.insertTransferTasks(favorites.regularPay)
        it.insertSubscriptionsSbp(favorites.subscriptionsSbp)
    }
}
