/*
 * Turns an entry picked from the payments favorites or search results into a navigation call. Each
 * public route method takes a Favorite subtype or a search model and picks a destination by
 * transfer type, category id or receiver id. The private helpers then build a screen object and
 * pass it to navigation.globalRouter. Accruals are the exception and are handed to AccrualsRouter.
 * The class keeps no state between calls, and most screens come from PaymentsNavDependencies,
 * while the search-by-document, search-by-UIN and ElsGisHcs screens are built from Screen
 * directly.
 */
package ru.melsarel.brs2.feature_payments.feature.navigation

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentSearchUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.toFavoriteUiModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.feature_subscriptions.feature.model.SubscriptionFastPaymentDetailParam
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentCategoriesEnum
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentGosuslugiReseiverEnum
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.isNotNull

class SearchPaymentsRouter @Inject constructor(
    private val accrualsRouter: AccrualsRouter,
    private val navigation: PaymentsNavDependencies
) {

    /**
     * Dispatches a saved template by actionType and always forwards template.id so the target
     * screen can load it; action types with no branch below return without navigating.
     */
    fun routeByTemplate(template: Favorite.Template) {
        when (template.actionType) {

            // The dynamic flag is checked first, so a dynamic template in a mobile category still
            // opens the dynamic screen; a non-dynamic mobile template passes only category and
            // template id, with no receiver.
            TransferTypeEnum.PAYMENT -> {
                if (template.dynamic) {
                    navigateToDynamicPaymentScreen(
                        template.categoryId,
                        template.receiverId,
                        template.id
                    )
                } else if (template.categoryId == PaymentCategoriesEnum.MOBILE_PHONE.id ||
                    template.categoryId == PaymentCategoriesEnum.MOBILE_PHONE_PROD.id
                ) {
                    navigateToMobilePaymentScreen(
                        template.categoryId,
                        template.id
                    )
                } else {
                    navigateToStandardPaymentScreen(
                        template.categoryId,
                        template.receiverId,
                        template.id
                    )
                }

            }

            // Both phone-based transfer types open the same phone transfer screen, keyed only by
            // template id.
            TransferTypeEnum.TRANSFER_BY_FAST_PAYMENT,
            TransferTypeEnum.INTERNAL_TRANSFER_MOBILE -> {
                navigateToTransferByPhoneScreen(templateId = template.id)
            }


            TransferTypeEnum.INTERNAL_TRANSFER -> {
                navigateToTransferBetweenAccountsScreen(
                    null,
                    template.id
                )
            }

            // A card transfer whose target is SELF reuses the between-accounts screen used for
            // INTERNAL_TRANSFER; any other target opens card-to-card.
            TransferTypeEnum.CARD_TRANSFER -> {
                if (template.targetType == TargetType.SELF) {
                    navigateToTransferBetweenAccountsScreen(
                        null,
                        template.id
                    )
                } else {
                    navigateToTransferCardToCardScreen(
                        null,
                        template.id
                    )
                }
            }

            // Templates have no source product, so the requisites screen gets null reiterationData
            // and relies on templateId.
            TransferTypeEnum.EXTERNAL_TRANSFER,
            TransferTypeEnum.INDIVIDUAL_EXTERNAL_TRANSFER -> {
                navigateToTransferByRequisitesScreen(
                    null,
                    template.id
                )
            }

            TransferTypeEnum.ORGANIZATION_EXTERNAL_TRANSFER -> {
                navigateToTransferToJuridicalPerson(
                    null,
                    template.id
                )
            }

            // Both credit payment types share one screen; the source product is left null so the
            // template supplies it.
            TransferTypeEnum.PAY_CREDIT,
            TransferTypeEnum.PAY_CREDIT_FROM_EXTERNAL_CARD -> {
                navigateToPaymentCredit(
                    null,
                    template.id
                )
            }

            else -> return
        }
    }

    /**
     * The regular payment id is widened to Long because the detail screen takes a Long.
     */
    fun routeByRegularPayment(regularPayment: Favorite.RegularPay) {
        navigation.globalRouter.navigateTo(
            navigation.RegularTransferDetailScreen(regularPayment.id.toLong())
        )
    }

    /**
     * The UI model is built before the branch, but only the non-DYNAMIC_AW path uses it, with the
     * accrual's own categoryId passed in.
     */
    fun routeByAccrual(accrual: Favorite.Accrual) {
        val accrualsUiModel = accrual.toFavoriteUiModel(categoryId = accrual.categoryId)
        when (accrual.type) {
            // DYNAMIC_AW accruals go to AccrualsRouter as the raw Favorite.Accrual; all other
            // types go through the UI model.
            AccrualTypeEnum.DYNAMIC_AW -> accrualsRouter.getDynamicPaymentAccrualRouteByAccrualModel(
                accrual
            )

            else -> accrualsRouter.getPaymentAccrualRouteByUiModel(accrualsUiModel)
        }
    }

    fun routeBySubscriptionSbp(subscription: Favorite.SubscriptionFastPaymentInfo) {
        navigateToSubscriptionsSbpDetail(subscription)
    }

    /**
     * Branches are checked in order: dynamic support, mobile category, GOSUSLUGI categories, the
     * UIN sentinel id, then the standard screen. For example, a search result in MOBILE_PHONE with
     * supportDynamicRequest false opens the mobile screen with a receiver built from its id, name
     * and image, if the image is an image model.
     */
    fun routeByPaymentType(searchModel: PaymentSearchUiModel.Payment, categoryId: Int) {
        if (searchModel.supportDynamicRequest) {
            navigateToDynamicPaymentScreen(categoryId, searchModel.id)
        } else if (categoryId == PaymentCategoriesEnum.MOBILE_PHONE.id ||
            categoryId == PaymentCategoriesEnum.MOBILE_PHONE_PROD.id
        ) {
            navigateToMobilePaymentScreen(
                categoryId = categoryId,
                receiver = ReceiverModel(
                    receiverId = searchModel.id,
                    receiverName = searchModel.name,
                    receiverIcon = searchModel.image.isImageModelOrNull?.image
                )
            )
        } else if (PaymentCategoriesEnum.valueOf(categoryId) == PaymentCategoriesEnum.ACCRUAL_SUBSCRIPTIONS_GOSUSLUGI ||
            PaymentCategoriesEnum.valueOf(categoryId) == PaymentCategoriesEnum.ACCRUAL_SUBSCRIPTIONS_GOSUSLUGI_PROD
        ) { // госуслуги - разветвляем по разделам поиска

            // Inside the GOSUSLUGI categories, searchModel.id is mapped to a section. The
            // document, GIBDD and education sections open document search with id and name. UIN
            // search uses the name as the screen title, and UNKNOWN falls back to the standard
            // payment screen.
            when (PaymentGosuslugiReseiverEnum.valueOf(searchModel.id)) {
                PaymentGosuslugiReseiverEnum.SEARCH_BY_DOCUMENT -> {
                    navigateToPaymentsSearchByDocumentScreen(searchModel.id, searchModel.name)
                }

                PaymentGosuslugiReseiverEnum.GIBDD -> {
                    navigateToPaymentsSearchByDocumentScreen(searchModel.id, searchModel.name)
                }

                PaymentGosuslugiReseiverEnum.EDUCATION -> {
                    navigateToPaymentsSearchByDocumentScreen(searchModel.id, searchModel.name)
                }

                PaymentGosuslugiReseiverEnum.SEARCH_BY_UIN -> {
                    navigateToPaymentsSearchByUinScreen(searchModel.name)
                }

                PaymentGosuslugiReseiverEnum.UNKNOWN -> {
                    navigateToStandardPaymentScreen(categoryId, searchModel.id)
                }
            }
        } else {
            // Outside the GOSUSLUGI categories, an id equal to PAYMENT_SEARCH_BY_UIN_ID opens the
            // ElsGisHcs search with a receiver built from the search model instead of the standard
            // screen.
            if (searchModel.id == PAYMENT_SEARCH_BY_UIN_ID) {
                navigateToSearchByElsGisHcs(
                    ReceiverModel(
                        receiverId = searchModel.id,
                        receiverName = searchModel.name,
                        receiverIcon = searchModel.image.isImageModelOrNull?.image
                    )
                )
            } else {
                navigateToStandardPaymentScreen(categoryId, searchModel.id)
            }
        }
    }

    fun routeByAutoPay(id: Int) {
        navigateToDisableAutoPay(id)
    }


    private fun navigateToTransferBetweenAccountsScreen(
        sourceProductId: ProductId? = null,
        templateId: Int? = null
    ) {
        navigation.globalRouter.navigateTo(
            navigation.TransferBetweenAccountsScreen(sourceProductId, templateId)
        )
    }

    /**
     * reiterationData is created only when a source product is given; with the null source used
     * from routeByTemplate it stays null, and toYourSelf keeps its false default.
     */
    private fun navigateToTransferByRequisitesScreen(
        sourceProductId: ProductId? = null,
        templateId: Int? = null,
        toYourSelf: Boolean = false,
    ) {
        navigation.globalRouter.navigateTo(
            navigation.TransferByRequisites(
                reiterationData = if (sourceProductId.isNotNull()) TransferByRequisitesReiterationModel(
                    source = sourceProductId
                ) else null,
                templateId = templateId,
                toYourSelf = toYourSelf
            )
        )
    }

    private fun navigateToTransferByPhoneScreen(templateId: Int) {
        navigation.globalRouter.navigateTo(
            navigation.TransferByPhoneScreen(templateId)
        )
    }

    private fun navigateToTransferCardToCardScreen(
        sourceProductId: ProductId? = null,
        templateId: Int? = null
    ) {
        navigation.globalRouter.navigateTo(
            navigation.TransferCardToCardScreen(sourceProductId, templateId)
        )
    }

    /**
     * Follows the same rule as the requisites screen: the source product is wrapped in
     * reiterationData only when present, but there is no toYourSelf flag.
     */
    private fun navigateToTransferToJuridicalPerson(
        sourceProductId: ProductId? = null,
        templateId: Int? = null
    ) {
        navigation.globalRouter.navigateTo(
            navigation.TransferToJuridicalPersonScreen(
                reiterationData = if (sourceProductId.isNotNull()) TransferByRequisitesReiterationModel(
                    source = sourceProductId
                ) else null,
                templateId = templateId,
            )
        )
    }

    /**
     * The receiver id is passed to the screen as payerId.
     */
    private fun navigateToStandardPaymentScreen(
        categoryId: Int,
        receiverId: Int,
        templateId: Int? = null
    ) {
        navigation.globalRouter.navigateTo(
            navigation.StandardPaymentsScreen(
                payerId = receiverId,
                categoryId = categoryId,
                templateId = templateId
            )
        )
    }

    /**
     * Reiteration (pre-filling) is always on here, for both template and search-result entries.
     */
    private fun navigateToDynamicPaymentScreen(
        categoryId: Int,
        receiverId: Int,
        templateId: Int? = null
    ) {
        // categoryId and receiverId reach the screen exactly as given, with receiverId as payerId.
        navigation.globalRouter.navigateTo(
            navigation.DynamicPaymentsScreen(
                payerId = receiverId,
                categoryId = categoryId,
                isPreFillingActive = true,
                templateId = templateId
            )
        )
    }

    /**
     * Template routes fill templateId and search routes fill receiver; whichever one the caller
     * does not pass stays null.
     */
    private fun navigateToMobilePaymentScreen(
        categoryId: Int,
        templateId: Int? = null,
        receiver: ReceiverModel? = null
    ) {
        navigation.globalRouter.navigateTo(
            navigation.MobilePaymentScreen(
                categoryId = categoryId,
                templateId = templateId,
                receiver = receiver,
            )
        )
    }

    private fun navigateToDisableAutoPay(id: Int) {
        //TODO здесь может быть и разветвление на несколько вариантов
    }

    /**
     * The six subscription fields are passed by position, so their order must match the
     * SubscriptionFastPaymentDetailParam constructor.
     */
    private fun navigateToSubscriptionsSbpDetail(subscription: Favorite.SubscriptionFastPaymentInfo) {
        navigation.globalRouter.navigateTo(
            navigation.SubscriptionSbpDetail(
                SubscriptionFastPaymentDetailParam(
                    subscription.contractId,
                    subscription.subscriptionToken,
                    subscription.title,
                    subscription.description,
                    subscription.image,
                    subscription.payloadQrc
                )
            )
        )
    }

    private fun navigateToPaymentCredit(
        sourceProductId: ProductId? = null,
        templateId: Int? = null
    ) {
        navigation.globalRouter.navigateTo(
            navigation.CreditPaymentScreen(sourceProductId = sourceProductId, templateId = templateId)
        )
    }

    private fun navigateToPaymentsSearchByDocumentScreen(
        receiverId: Int,
        name: TextData
    ) {
        navigation.globalRouter.navigateTo(
            Screen.PaymentsSearchByDocumentScreen(receiverId, name)
        )
    }
    private fun navigateToPaymentsSearchByUinScreen(name: TextData) {
        navigation.globalRouter.navigateTo(
            Screen.PaymentsSearchByUinScreen(screenTitle = name)
        )
    }

    private fun navigateToSearchByElsGisHcs(receiver: ReceiverModel) {
        navigation.globalRouter.navigateTo(
            Screen.PaymentsSearchByElsGisHcsScreen(
                receiver
            )
        )
    }

    companion object {
        /**
         * Compared with searchModel.id in routeByPaymentType to select the ElsGisHcs search
         * screen.
         */
        private const val PAYMENT_SEARCH_BY_UIN_ID = 999999
    }
}
