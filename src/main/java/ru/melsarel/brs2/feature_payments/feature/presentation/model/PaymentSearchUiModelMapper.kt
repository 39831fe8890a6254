/*
 * Turns payment search results and transfer recommendations into one flat list of
 * PaymentSearchUiModel rows. insertPaymentsByChapters builds a header plus item rows for each
 * chapter, then appends a recommendations header and its rows. toUiList builds the state shown
 * before any search, and isLoading and stopLoading add or remove the Loader row. Each search item
 * goes through toUiModel, which picks a Base subtype by composite kind and otherwise falls back to
 * a plain Payment row.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchChapter
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchCompositeModel
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchItem
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchItemComposite
import ru.melsarel.brs2.feature_payments.feature.navigation.SearchPaymentsType
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import timber.log.Timber

/**
 * A chapter shows its "all" button only when totalElements exceeds this: 4 total shows it, 3 hides
 * it. The chapter's content list itself is not cut to this size here.
 */
private const val PAYMENT_SEARCH_BY_CHAPTER_CONTENT_MAX_SIZE = 3

/**
 * Fallback row for items without a matching, non-null attached object. The category name becomes
 * the description only when code resolves to SearchPaymentsType.PAYMENTS; other chapters show just
 * the name.
 */
private fun PaymentsSearchItem.getPaymentSearchUiModelBasePayment(code: String): PaymentSearchUiModel.Payment {
    return PaymentSearchUiModel.Payment(
        name = name.toTextData(),
        description = if (SearchPaymentsType.byValue(code) == SearchPaymentsType.PAYMENTS) {
            categoryName.toTextDataFromNull()
        } else {
            null
        },
        image = image.toImageData(),
        backgroundColor = image.backgroundColor,
        code = code,
        id = id,
        categoryId = categoryId,
        supportDynamicRequest = supportDynamicRequest,
    )
}

/**
 * Chapters appear in the map's iteration order, each as a Header followed by its mapped items,
 * with recommendations always placed last.
 */
fun List<PaymentSearchUiModel>.insertPaymentsByChapters(
    payments: Map<PaymentsSearchChapter, PaymentsSearchCompositeModel>,
    recommendations: List<TransferProductsRecommendationModel>,
): List<PaymentSearchUiModel> {
    val paymentsUiModels = this
        .stopLoading()
        .toMutableList()

    // Clearing right after stopLoading discards every row of the receiver, so only payments and
    // recommendations decide the result.
    paymentsUiModels.clear()

    payments.entries.forEach {
        // A chapter with empty content adds neither a header nor rows.
        if (it.value.content.isNotEmpty()) {
            val showAll = it.value.totalElements > PAYMENT_SEARCH_BY_CHAPTER_CONTENT_MAX_SIZE
            paymentsUiModels.add(
                PaymentSearchUiModel.Header(
                    title = it.key.chapter.toTextData(),
                    code = it.key.code,
                    allButtonVisibility = showAll,
                )
            )
            // The chapter's own code is passed to every item, which decides both the Base subtype
            // fields and whether the description is shown.
            val paymentsByChapter = it.value.content.map { paymentSearchItem ->
                paymentSearchItem.toUiModel(code = it.key.code)
            }

            paymentsUiModels.addAll(paymentsByChapter)
        }
    }

    // EmptyList is added only when no chapter had content, and the recommendations still follow
    // it.
    if (paymentsUiModels.isEmpty()) {
        paymentsUiModels.add(PaymentSearchUiModel.EmptyList())
    }

    // If mapping a recommendation throws, the error is only logged; map runs before addAll, so the
    // header stays but no recommendation rows are added.
    try {
        paymentsUiModels.add(PaymentSearchUiModel.Header(TextData.set(R.string.recommendations)))
        paymentsUiModels.addAll(recommendations.map { it.toUiModel() })
    } catch (e: Exception) {
        Timber.e(e)
    }

    return paymentsUiModels
}

/**
 * Drops any EmptyList rows and inserts Loader at index 0 unless the list already contains it, so
 * repeated calls keep a single Loader.
 */
fun List<PaymentSearchUiModel>.isLoading(): List<PaymentSearchUiModel> {
    val list = this
        .filter { it is PaymentSearchUiModel.EmptyList != true }
        .toMutableList()
    val loader = PaymentSearchUiModel.Loader
    if (!list.contains(loader)) {
        list.add(0, loader)
    }

    return list
}

/**
 * Only removes Loader; EmptyList rows dropped by isLoading are not restored.
 */
fun List<PaymentSearchUiModel>.stopLoading(): List<PaymentSearchUiModel> {
    return filter { it !is PaymentSearchUiModel.Loader }
}

/**
 * With an empty receiver the result still has two rows: the search prompt as EmptyList and the
 * recommendations header.
 */
fun List<TransferProductsRecommendationModel>.toUiList(): ArrayList<PaymentSearchUiModel> {
    return arrayListOf<PaymentSearchUiModel>().apply {
        add(PaymentSearchUiModel.EmptyList(R.string.payments_search_prompt.toTextData()))
        add(PaymentSearchUiModel.Header(TextData.set(R.string.recommendations)))
        addAll(this@toUiList.map { it.toUiModel() })
    }
}

/**
 * Each branch needs both the subtype and its attached object to be non-null. For example, an
 * AutoPay whose autoPay is null reaches the else branch and becomes a plain Payment row, so the !!
 * calls below only run on values already checked.
 */
fun PaymentsSearchItemComposite.toUiModel(code: String): PaymentSearchUiModel {
    val paymentsItem = this.paymentsSearchItem
    return when {
        // A null categoryId is passed to the accrual favorite mapping as 0.
        this is PaymentsSearchItemComposite.Accrual && this.accrual != null -> PaymentSearchUiModel.Base.Accrual(
            name = paymentsItem.name.toTextData(),
            description = if (SearchPaymentsType.byValue(code) == SearchPaymentsType.PAYMENTS) {
                paymentsItem.categoryName.toTextDataFromNull()
            } else {
                null
            },
            image = paymentsItem.image.toImageData(),
            backgroundColor = paymentsItem.image.backgroundColor,
            code = code,
            id = paymentsItem.id,
            categoryId = paymentsItem.categoryId,
            favorite = this.accrual!!.toFavoriteUiModel(paymentsItem.categoryId ?: 0),
        )

        this is PaymentsSearchItemComposite.AutoPay && this.autoPay != null -> PaymentSearchUiModel.Base.AutoPay(
            name = paymentsItem.name.toTextData(),
            description = if (SearchPaymentsType.byValue(code) == SearchPaymentsType.PAYMENTS) {
                paymentsItem.categoryName.toTextDataFromNull()
            } else {
                null
            },
            image = paymentsItem.image.toImageData(),
            backgroundColor = paymentsItem.image.backgroundColor,
            code = code,
            id = paymentsItem.id,
            categoryId = paymentsItem.categoryId,
            favorite = this.autoPay!!.toFavoriteUiModel(),
        )

        this is PaymentsSearchItemComposite.Template && this.template != null -> PaymentSearchUiModel.Base.Template(
            name = paymentsItem.name.toTextData(),
            description = if (SearchPaymentsType.byValue(code) == SearchPaymentsType.PAYMENTS) {
                paymentsItem.categoryName.toTextDataFromNull()
            } else {
                null
            },
            image = paymentsItem.image.toImageData(),
            backgroundColor = paymentsItem.image.backgroundColor,
            code = code,
            id = paymentsItem.id,
            categoryId = paymentsItem.categoryId,
            favorite = this.template!!.toFavoriteUiModel(),
        )

        this is PaymentsSearchItemComposite.SubscriptionSbp && this.subscription != null -> PaymentSearchUiModel.Base.SubscriptionSbp(
            name = paymentsItem.name.toTextData(),
            description = if (SearchPaymentsType.byValue(code) == SearchPaymentsType.PAYMENTS) {
                paymentsItem.categoryName.toTextDataFromNull()
            } else {
                null
            },
            image = paymentsItem.image.toImageData(),
            backgroundColor = paymentsItem.image.backgroundColor,
            code = code,
            id = paymentsItem.id,
            categoryId = paymentsItem.categoryId,
            favorite = this.subscription!!.toFavoriteUiModel(),
        )

        this is PaymentsSearchItemComposite.RegularPayment && this.regularPayment != null -> PaymentSearchUiModel.Base.RegularPayment(
            name = paymentsItem.name.toTextData(),
            description = if (SearchPaymentsType.byValue(code) == SearchPaymentsType.PAYMENTS) {
                paymentsItem.categoryName.toTextDataFromNull()
            } else {
                null
            },
            image = paymentsItem.image.toImageData(),
            backgroundColor = paymentsItem.image.backgroundColor,
            code = code,
            id = paymentsItem.id,
            categoryId = paymentsItem.categoryId,
            favorite = this.regularPayment!!.toFavoriteUiModel(),
        )

        else -> paymentsItem.getPaymentSearchUiModelBasePayment(code)
    }
}

/**
 * Fields are copied unchanged; recommendation rows carry no chapter code or description.
 */
private fun TransferProductsRecommendationModel.toUiModel() = PaymentSearchUiModel.Recommendation(
    name = name,
    image = image,
    order = order,
    deepLink = deepLink
)
