/*
 * Routes a tap on a favorites-list item to the matching payment or transfer screen.
 * onFavoriteClick dispatches first on the item's subtype. For templates it then dispatches on the
 * transfer type, and after that on the dynamic flag, the category or the target type. It ends in
 * one private helper that wraps a single navigateTo on the global router, passing the template id.
 * Accrual items go to AccrualsRouter along with the full favorites list it needs for dynamic
 * lookups. The rename methods are public and open their screens directly. The class keeps no state
 * of its own.
 */
package ru.melsarel.brs2.feature_payments.feature.navigation

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.feature_subscriptions.feature.model.SubscriptionFastPaymentDetailParam
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentCategoriesEnum
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.ui_base.Item

class FavoriteRouter @Inject constructor(
    private val navigation: PaymentsNavDependencies,
    private val accrualsRouter: AccrualsRouter,
) {

    /**
     * An auto-pay favorite opens the disable screen with its id and image.
     */
    private fun navigateToDisableAutoPay(item: FavoriteUiModel.Item.AutoPay) = with(navigation) {
        globalRouter.navigateTo(
            DisableAutoPay(
                item.id,
                item.image
            )
        )
    }

    /**
     * The receiver and category are passed by position and the template id by name. This helper is
     * only used for templates marked dynamic.
     */
    private fun navigateToDynamicPaymentScreen(receiverId: Int, categoryId: Int, templateId: Int) = with(navigation) {
        globalRouter.navigateTo(
            DynamicPaymentsScreen(
                receiverId,
                categoryId,
                templateId = templateId
            )
        )
    }

    /**
     * Reached only for non-dynamic payment templates in either mobile-phone category.
     */
    private fun navigateToMobilePaymentScreen(categoryId: Int, templateId: Int) = with(navigation) {
        globalRouter.navigateTo(
            MobilePaymentScreen(
                categoryId = categoryId,
                templateId = templateId
            )
        )
    }

    /**
     * Both arguments default to null. onFavoriteClick passes only templateId, so the source
     * product stays null on that path.
     */
    private fun navigateToPaymentCredit(sourceProductId: ProductId? = null, templateId: Int? = null) =
        with(navigation) {
            globalRouter.navigateTo(
                CreditPaymentScreen(
                    sourceProductId = sourceProductId,
                    templateId = templateId
                )
            )
        }

    /**
     * The Int item id is widened to Long for actionId. The helper below differs only in the screen
     * it opens.
     */
    private fun navigateToRegularPayDetail(item: FavoriteUiModel.Item.RegularPay) = with(navigation) {
        globalRouter.navigateTo(RegularPayDetailScreen(actionId = item.id.toLong()))
    }

    private fun navigateToRegularTransferDetail(item: FavoriteUiModel.Item.RegularPay) = with(navigation) {
        globalRouter.navigateTo(RegularTransferDetailScreen(actionId = item.id.toLong()))
    }

    /**
     * The receiver id is passed to the screen as payerId.
     */
    private fun navigateToStandardPaymentScreen(receiverId: Int, categoryId: Int, templateId: Int) =
        with(navigation) {
            globalRouter.navigateTo(
                StandardPaymentsScreen(
                    payerId = receiverId,
                    categoryId = categoryId,
                    templateId = templateId
                )
            )
        }

    /**
     * Copies the SBP subscription fields into the detail parameter. The item description becomes
     * subscriptionPurpose.
     */
    private fun navigateToSubscriptionsSbpDetail(model: FavoriteUiModel.Item.SubscriptionSbp) =
        with(
            navigation
        ) {
            globalRouter.navigateTo(
                SubscriptionSbpDetail(
                    SubscriptionFastPaymentDetailParam(
                        id = model.id,
                        subscriptionToken = model.subscriptionToken,
                        title = model.title,
                        subscriptionPurpose = model.description,
                        image = model.image,
                        payloadQrc = model.payloadQrc,
                    )
                )
            )
        }

    /**
     * Both arguments default to null. From onFavoriteClick only the template id is set.
     */
    private fun navigateToTransferAbroadByRequisites(templateId: Int? = null, sourceProductId: ProductId? = null) =
        with(navigation) {
            globalRouter.navigateTo(
                TransferAbroadByRequisites(
                    templateId = templateId,
                    sourceProductId = sourceProductId
                )
            )
        }

    private fun navigateToTransferBetweenAccountsScreen(sourceProductId: ProductId? = null, templateId: Int? = null) =
        with(navigation) {
            globalRouter.navigateTo(
                TransferBetweenAccountsScreen(
                    sourceProductId = sourceProductId,
                    templateId = templateId
                )
            )
        }

    private fun navigateToTransferByPhoneScreen(templateId: Int) = with(navigation) {
        globalRouter.navigateTo(TransferByPhoneScreen(templateId))
    }

    /**
     * Reiteration data is built only when a source product is given; otherwise it is null.
     * onFavoriteClick passes no source, so it sends null data, with toYourSelf left false.
     */
    private fun navigateToTransferByRequisitesScreen(
        sourceProductId: ProductId? = null,
        templateId: Int? = null,
        toYourSelf: Boolean = false,
    ) = with(navigation) {
        globalRouter.navigateTo(
            TransferByRequisites(
                reiterationData = if (sourceProductId.isNotNull()) {
                    TransferByRequisitesReiterationModel(
                        source = sourceProductId
                    )
                } else null,
                templateId = templateId,
                toYourSelf = toYourSelf
            )
        )
    }

    private fun navigateToTransferCardToCardScreen(sourceProductId: ProductId? = null, templateId: Int? = null) =
        with(navigation) {
            globalRouter.navigateTo(
                TransferCardToCardScreen(
                    sourceProductId = sourceProductId,
                    templateId = templateId
                )
            )
        }

    private fun navigateToTransferToBudget(templateId: Int) = with(navigation) {
        globalRouter.navigateTo(TransferToBudgetScreen(templateId))
    }

    /**
     * Unlike the requisites helper, this always builds a reiteration model, even when the source
     * is null, as it is from onFavoriteClick.
     */
    private fun navigateToTransferToJuridicalPerson(sourceProductId: ProductId? = null, templateId: Int? = null) =
        with(navigation) {
            globalRouter.navigateTo(
                TransferToJuridicalPersonScreen(
                    reiterationData = TransferByRequisitesReiterationModel(
                        source = sourceProductId
                    ),
                    templateId = templateId
                )
            )
        }

    /**
     * Accrual routing, including the dynamic-list lookup, lives entirely in AccrualsRouter.
     */
    private fun onFavoriteAccrualClick(item: FavoriteUiModel.Item.Accruals, fullAccrualsList: List<Favorite>) {
        accrualsRouter.getPaymentAccrualRoute(item, fullAccrualsList)
    }

    /**
     * Opens the rename screen for a regular payment with its action id, action type and current
     * name, the name passed as paymentName.
     */
    fun navigateToRenameRegularPayScreen(
        actionId: Int,
        actionType: String,
        name: String,
        requestKey: String,
        resultKey: String,
    ) = with(navigation) {
        globalRouter.navigateTo(
            RenameRegularPayScreen(
                actionId = actionId,
                actionType = actionType,
                paymentName = name
            )
        )
    }

    /**
     * Passes the template id, name, dynamic flag and all three keys to the rename screen.
     */
    fun navigateToRenameTemplateScreen(
        templateId: Int,
        name: String,
        isDynamicPayment: Boolean,
        requestKey: String,
        resultKey: String,
        resultTemplateIdKey: String,
    ) =
        with(navigation) {
            globalRouter.navigateTo(
                RenameTemplateScreen(
                    templateId = templateId,
                    name = name,
                    isDynamicPayment = isDynamicPayment,
                    requestKey = requestKey,
                    resultKey = resultKey,
                    resultTemplateIdKey = resultTemplateIdKey
                )
            )
        }

    /**
     * fullAccrualsList defaults to empty. With it empty, a DYNAMIC_AW accrual finds no record and
     * nothing opens. An Item that is none of the listed subtypes is ignored.
     */
    fun onFavoriteClick(favorite: Item, fullAccrualsList: List<Favorite> = emptyList()) {
        // For RegularPay items, only the exact action type "ENABLE_REGULAR_PAYMENT" opens the
        // regular payment detail; any other value opens the regular transfer detail.
        when (favorite) {
            is FavoriteUiModel.Item.Accruals -> onFavoriteAccrualClick(favorite, fullAccrualsList)
            is FavoriteUiModel.Item.AutoPay -> navigateToDisableAutoPay(favorite)
            is FavoriteUiModel.Item.RegularPay -> when (favorite.actionType) {
                "ENABLE_REGULAR_PAYMENT" -> navigateToRegularPayDetail(favorite)
                else -> navigateToRegularTransferDetail(favorite)
            }
            is FavoriteUiModel.Item.Templates -> with(favorite) {
                // Inside this block, id is the template id passed to every screen.
                when (actionType) {
                    TransferTypeEnum.PAYMENT -> {
                        // The dynamic flag is checked before the category. A dynamic template in a
                        // mobile-phone category therefore opens the dynamic screen, not the mobile
                        // one.
                        if (dynamic)
                            navigateToDynamicPaymentScreen(receiverId, categoryId, id)
                        else {
                            // Both mobile-phone category ids open the mobile payment screen. Any
                            // other category opens the standard payment screen.
                            if (categoryId == PaymentCategoriesEnum.MOBILE_PHONE.id ||
                                categoryId == PaymentCategoriesEnum.MOBILE_PHONE_PROD.id
                            ) {
                                navigateToMobilePaymentScreen(categoryId, id)
                            } else {
                                navigateToStandardPaymentScreen(receiverId, categoryId, id)
                            }
                        }
                    }

                    // Internal transfers reopen the between-accounts screen with no source
                    // product.
                    TransferTypeEnum.INTERNAL_TRANSFER -> navigateToTransferBetweenAccountsScreen(
                        templateId = id
                    )

                    // A card transfer whose target is SELF is treated like an internal transfer.
                    // Any other target opens card-to-card.
                    TransferTypeEnum.CARD_TRANSFER -> {
                        if (targetType == TargetType.SELF)
                            navigateToTransferBetweenAccountsScreen(templateId = id)
                        else
                            navigateToTransferCardToCardScreen(templateId = id)
                    }

                    // Individual and general external transfers share the requisites screen.
                    TransferTypeEnum.INDIVIDUAL_EXTERNAL_TRANSFER,
                    TransferTypeEnum.EXTERNAL_TRANSFER,
                    -> navigateToTransferByRequisitesScreen(templateId = id)

                    // Only the template id is set; the source product stays null.
                    TransferTypeEnum.ABROAD_EXTERNAL_TRANSFER -> navigateToTransferAbroadByRequisites(templateId = id)

                    // Internal mobile transfers and fast-payment transfers share the by-phone
                    // screen.
                    TransferTypeEnum.INTERNAL_TRANSFER_MOBILE,
                    TransferTypeEnum.TRANSFER_BY_FAST_PAYMENT,
                    -> navigateToTransferByPhoneScreen(id)

                    // Organization transfers open the juridical-person screen with a null source
                    // in their reiteration model.
                    TransferTypeEnum.ORGANIZATION_EXTERNAL_TRANSFER -> navigateToTransferToJuridicalPerson(templateId = id)

                    // Both credit-payment types, including payment from an external card, open the
                    // same credit screen.
                    TransferTypeEnum.PAY_CREDIT,
                    TransferTypeEnum.PAY_CREDIT_FROM_EXTERNAL_CARD,
                    -> navigateToPaymentCredit(templateId = id)

                    // Budget templates open the budget screen with only the template id. Transfer
                    // types not listed fall to the empty branch and open nothing.
                    TransferTypeEnum.BUDGET_TRANSFER -> navigateToTransferToBudget(id)
                    else -> { /* Нет навигации для этого действия */
                    }
                }
            }
            is FavoriteUiModel.Item.SubscriptionSbp -> navigateToSubscriptionsSbpDetail(favorite)
        }
    }
}
