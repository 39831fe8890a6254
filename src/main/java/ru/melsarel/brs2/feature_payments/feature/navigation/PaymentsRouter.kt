/*
 * Turns payment-screen actions (favorite tiles, transfer tiles, recommendations, picked contacts)
 * into navigation commands on navigation.globalRouter, or into app-link handling for deep links.
 * The public entry points, mainly onFavoriteClick and onTransferClick, pick a branch by sealed
 * subtype or enum value. Each branch calls a small helper that builds one screen object and pushes
 * it. Deep links go through AppLinkHandler with QueryOrigin.PRIVATE. The class keeps no state
 * besides its two injected dependencies, so its methods may be called in any order.
 */
package ru.melsarel.brs2.feature_payments.feature.navigation

import javax.inject.Inject
import ru.melsarel.brs2.core_app_links.model.QueryOrigin
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.feature_payments.feature.navigation.Screen.PaymentReceiverScreen
import ru.melsarel.brs2.feature_payments.feature.navigation.Screen.PaymentsSearchByUinScreen
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentFavoriteNewDesign
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentFavoriteNewDesign.DeepLinkButton
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentFavoriteUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentFavoriteUiModel.Base.AutoPay
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentFavoriteUiModel.Base.RegularPay
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentFavoriteUiModel.Base.SubscriptionSbpUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentFavoriteUiModel.Base.Templates
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentFavoriteUiModel.Loading
import ru.melsarel.brs2.feature_payments_help.model.payments.Transfer
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferType
import ru.melsarel.brs2.feature_payments_help.model.transfers.TransferToBudgetType
import ru.melsarel.brs2.feature_subscriptions.feature.model.SubscriptionFastPaymentDetailParam
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum.ABROAD_EXTERNAL_TRANSFER
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum.BUDGET_TRANSFER
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum.CARD_TRANSFER
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum.EXTERNAL_TRANSFER
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum.INDIVIDUAL_EXTERNAL_TRANSFER
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum.INTERNAL_TRANSFER
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum.INTERNAL_TRANSFER_MOBILE
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum.ORGANIZATION_EXTERNAL_TRANSFER
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum.PAY_CREDIT
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum.PAY_CREDIT_FROM_EXTERNAL_CARD
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum.TRANSFER_BY_FAST_PAYMENT
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.OperationsCountriesModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTargetModel
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentCategoriesEnum
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Most screen objects come from factory members of navigation, but PaymentReceiverScreen and
 * PaymentsSearchByUinScreen are constructed directly from Screen. Both kinds are pushed through
 * the same globalRouter.
 */
class PaymentsRouter @Inject constructor(
    private val navigation: PaymentsNavDependencies,
    private val appLinkHandler: AppLinkHandler
) {

    private fun navigateToAbroadTransferScreen(
        sourceProductId: ProductId?,
        operationsCountriesModel: OperationsCountriesModel
    ) {
        navigation.globalRouter.navigateTo(
            navigation.AbroadTransferScreen(
                sourceProductId,
                operationsCountriesModel
            )
        )
    }

    /**
     * Opens the contact picker in TransferByPhone mode; the contacts list and source product are
     * passed through unchanged, and either may be null.
     */
    private fun navigateToContacts(sourceProductId: ProductId?, contacts: List<ContactsModel>?) {
        navigation.globalRouter.navigateTo(
            navigation.ContactsScreen(ContactsInputType.TransferByPhone, contacts, sourceProductId)
        )
    }

    /**
     * Only the autopay's id and image reach the disable screen; the rest of the favorite model is
     * dropped here.
     */
    private fun navigateToDisableAutoPay(item: AutoPay) {
        navigation.globalRouter.navigateTo(navigation.DisableAutoPay(item.id, item.image))
    }

    /**
     * templateId is passed by name, while receiver and category are positional, so the argument
     * order must match the screen's constructor.
     */
    private fun navigateToDynamicPaymentScreen(receiverId: Int, categoryId: Int, templateId: Int) {
        navigation.globalRouter.navigateTo(
            navigation.DynamicPaymentsScreen(receiverId, categoryId, templateId = templateId)
        )
    }

    private fun navigateToMobilePaymentScreen(categoryId: Int, templateId: Int) {
        navigation.globalRouter.navigateTo(navigation.MobilePaymentScreen(categoryId, templateId))
    }

    /**
     * Public because other code can open credit payment directly; with both defaults null it opens
     * an empty form. onFavoriteClick passes only a template id, and onTransferClick passes only a
     * source product.
     */
    fun navigateToPaymentCredit(sourceProductId: ProductId? = null, templateId: Int? = null) {
        navigation.globalRouter.navigateTo(
            navigation.CreditPaymentScreen(sourceProductId, templateId)
        )
    }

    private fun navigateToRegularPayDetail(item: RegularPay) {
        // The favorite's id is widened to Long for the detail screen; onFavoriteClick decides
        // between this screen and the regular-transfer detail.
        navigation.globalRouter.navigateTo(navigation.RegularPayDetailScreen(item.id.toLong()))
    }

    private fun navigateToRegularTransferDetail(item: RegularPay) {
        navigation.globalRouter.navigateTo(navigation.RegularTransferDetailScreen(item.id.toLong()))
    }

    private fun navigateToStandardPaymentScreen(receiverId: Int, categoryId: Int, templateId: Int) {
        navigation.globalRouter.navigateTo(
            navigation.StandardPaymentsScreen(receiverId, categoryId, templateId = templateId)
        )
    }

    /**
     * Maps the UI model onto the detail parameter; the description goes to the subscription purpose.
     */
    private fun navigateToSubscriptionsSbpDetail(model: SubscriptionSbpUiModel) {
        navigation.globalRouter.navigateTo(
            navigation.SubscriptionSbpDetail(
                SubscriptionFastPaymentDetailParam(
                    id = model.id,
                    subscriptionToken = model.subscriptionToken,
                    title = model.title,
                    subscriptionPurpose = model.description,
                    image = model.image,
                    payloadQrc = model.payloadQrc
                )
            )
        )
    }

    private fun navigateToTransferAbroad(
        sourceProductId: ProductId?,
        operationsCountriesModel: OperationsCountriesModel?
    ) {
        // The comparison with true covers both a null model and a null or false flag. For example,
        // a null operationsCountriesModel or isSendEnable = false means the abroad tile click does
        // nothing at all.
        if (operationsCountriesModel?.isSendEnable == true) {
            navigateToAbroadTransferScreen(sourceProductId, operationsCountriesModel)
        }
    }

    private fun navigateToTransferAbroadByRequisites(
        templateId: Int? = null,
        sourceProductId: ProductId? = null,
    ) {
        // templateId comes before sourceProductId here, unlike the sibling helpers, so callers use
        // named arguments to avoid swapping them.
        navigation.globalRouter.navigateTo(
            navigation.TransferAbroadByRequisites(templateId, sourceProductId)
        )
    }

    private fun navigateToTransferBetweenAccountsScreen(
        sourceProductId: ProductId? = null,
        templateId: Int? = null
    ) {
        navigation.globalRouter.navigateTo(
            navigation.TransferBetweenAccountsScreen(sourceProductId, templateId)
        )
    }

    private fun navigateToTransferByPhoneScreen(templateId: Int) {
        navigation.globalRouter.navigateTo(navigation.TransferByPhoneScreen(templateId))
    }

    private fun navigateToTransferByRequisitesScreen(
        sourceProductId: ProductId? = null,
        templateId: Int? = null,
        toYourSelf: Boolean = false
    ) {
        // The reiteration model is built only when a source product is known. Template launches
        // from favorites pass no source, so they reach the screen with reiterationData = null and
        // only a templateId.
        navigation.globalRouter.navigateTo(
            navigation.TransferByRequisites(
                reiterationData = if (sourceProductId.isNotNull()) {
                    TransferByRequisitesReiterationModel(source = sourceProductId)
                } else null,
                templateId = templateId,
                toYourSelf = toYourSelf
            )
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

    private fun navigateToTransferToJuridicalPerson(
        sourceProductId: ProductId? = null,
        templateId: Int? = null
    ) {
        // Uses the same rule as the requisites helper: a source product is wrapped into a
        // reiteration model, and without one the first argument is null.
        navigation.globalRouter.navigateTo(
            navigation.TransferToJuridicalPersonScreen(
                if (sourceProductId.isNotNull()) {
                    TransferByRequisitesReiterationModel(source = sourceProductId)
                } else null,
                templateId = templateId
            )
        )
    }

    private fun onAccrualClick() {

    }

    private fun onDeepLinkButtonClick(button: DeepLinkButton) {
        // Deep-link tiles are handed to the app-link handler marked as a private origin instead of
        // being mapped to a screen here.
        appLinkHandler.handleAppLink(
            link = button.deepLink,
            queryOriginName = QueryOrigin.PRIVATE,
        )
    }

    /**
     * Public entry for choosing a payment receiver within a category; the title and source product
     * are forwarded to the screen as given.
     */
    fun navigateToPaymentReceiverScreen(
        paymentCategory: Int,
        screenTitle: TextData,
        sourceProductId: ProductId?
    ) {
        navigation.globalRouter.navigateTo(
            PaymentReceiverScreen(
                paymentCategory,
                screenTitle,
                sourceProductId
            )
        )
    }

    fun navigateToQrCodeScanner() {
        navigation.globalRouter.navigateTo(navigation.QrScannerScreen())
    }

    fun navigateToTransferAbroadSbp() {
        navigation.globalRouter.navigateTo(navigation.TransferAbroadSbpScreen())
    }

    fun navigateToTransferByUin() {
        navigation.globalRouter.navigateTo(PaymentsSearchByUinScreen())
    }

    /**
     * This public overload opens the budget transfer by type; the private overload below opens it
     * from a saved template id.
     */
    fun navigateToTransferToBudget(transferToBudgetType: TransferToBudgetType) {
        navigation.globalRouter.navigateTo(
            navigation.TransferToBudgetScreen(transferToBudgetType)
        )
    }

    private fun navigateToTransferToBudget(templateId: Int) {
        navigation.globalRouter.navigateTo(navigation.TransferToBudgetScreen(templateId))
    }

    /**
     * Dispatches a favorite tile click by its runtime type. Accrual goes to an empty handler,
     * Loading placeholders are ignored, deep-link buttons go to the app-link handler, and every
     * Base subtype maps to a detail or form screen.
     */
    fun onFavoriteClick(favorite: PaymentFavoriteNewDesign) {
        when (favorite) {
            is PaymentFavoriteUiModel.Accrual -> {
                onAccrualClick()
            }

            is PaymentFavoriteUiModel.Base -> {
                when (favorite) {
                    is AutoPay -> {
                        navigateToDisableAutoPay(favorite)
                    }

                    is RegularPay -> {
                        // The literal is placed on the left so that a null actionType is simply
                        // unequal. Any value other than ENABLE_REGULAR_PAYMENT, null included,
                        // opens the regular transfer detail.
                        if ("ENABLE_REGULAR_PAYMENT" == favorite.actionType) {
                            navigateToRegularPayDetail(favorite)
                        } else {
                            navigateToRegularTransferDetail(favorite)
                        }
                    }

                    is Templates -> {
                        // Saved templates are routed by their transfer type, and the template id
                        // is passed as templateId to each target. Types not listed fall into the
                        // empty else branch, so their clicks do nothing.
                        when (favorite.actionType) {
                            // Both fast-payment and internal-mobile templates open the
                            // phone-transfer form through the private template-id overload.
                            TRANSFER_BY_FAST_PAYMENT, INTERNAL_TRANSFER_MOBILE -> {
                                navigateToTransferByPhoneScreen(favorite.id)
                            }

                            TransferTypeEnum.PAYMENT -> {
                                // The dynamic flag takes precedence over the category. A
                                // non-dynamic template whose categoryId matches MOBILE_PHONE or
                                // MOBILE_PHONE_PROD opens the mobile payment screen, and its
                                // receiverId is not passed. Any other non-dynamic category opens
                                // the standard payment form with receiver, category and template.
                                if (favorite.dynamic) {
                                    navigateToDynamicPaymentScreen(
                                        favorite.receiverId,
                                        favorite.categoryId,
                                        favorite.id
                                    )
                                } else {
                                    if (favorite.categoryId == PaymentCategoriesEnum.MOBILE_PHONE.id ||
                                        favorite.categoryId == PaymentCategoriesEnum.MOBILE_PHONE_PROD.id
                                    ) {
                                        navigateToMobilePaymentScreen(
                                            favorite.categoryId,
                                            favorite.id
                                        )
                                    } else {
                                        navigateToStandardPaymentScreen(
                                            favorite.receiverId,
                                            favorite.categoryId,
                                            favorite.id
                                        )
                                    }
                                }
                            }

                            // Internal transfer templates reuse the between-accounts form and pass
                            // no source product.
                            INTERNAL_TRANSFER -> {
                                navigateToTransferBetweenAccountsScreen(templateId = favorite.id)
                            }

                            CARD_TRANSFER -> {
                                // A card-transfer template aimed at the user's own product is
                                // treated as a transfer between accounts. For example, targetType
                                // SELF opens TransferBetweenAccountsScreen, while any other
                                // target, null included, opens the card-to-card form.
                                when (favorite.targetType) {
                                    TargetType.SELF -> {
                                        navigateToTransferBetweenAccountsScreen(templateId = favorite.id)
                                    }

                                    else -> {
                                        navigateToTransferCardToCardScreen(templateId = favorite.id)
                                    }
                                }
                            }

                            EXTERNAL_TRANSFER, INDIVIDUAL_EXTERNAL_TRANSFER -> {
                                // Both external and individual-external templates open the
                                // requisites form with toYourSelf stated as false and no source
                                // product, so no reiteration model is built.
                                navigateToTransferByRequisitesScreen(
                                    templateId = favorite.id,
                                    toYourSelf = false
                                )
                            }

                            ABROAD_EXTERNAL_TRANSFER -> {
                                navigateToTransferAbroadByRequisites(templateId = favorite.id)
                            }

                            ORGANIZATION_EXTERNAL_TRANSFER -> {
                                navigateToTransferToJuridicalPerson(templateId = favorite.id)
                            }

                            // Both credit-payment types reuse the public credit helper with only
                            // the template id set.
                            PAY_CREDIT, PAY_CREDIT_FROM_EXTERNAL_CARD -> {
                                navigateToPaymentCredit(templateId = favorite.id)
                            }

                            BUDGET_TRANSFER -> {
                                // Resolves to the private Int overload, which opens the budget
                                // form by template id rather than by budget type.
                                navigateToTransferToBudget(favorite.id)
                            }

                            else -> {}
                        }
                    }

                    is SubscriptionSbpUiModel -> {
                        navigateToSubscriptionsSbpDetail(favorite)
                    }
                }
            }

            // Loading is matched as an object, so a placeholder tile click is deliberately
            // ignored.
            Loading -> {/*Do nothing*/
            }

            is DeepLinkButton -> {
                onDeepLinkButtonClick(favorite)
            }
        }
    }

    fun onMe2meClick() {
        navigation.globalRouter.navigateTo(navigation.Me2meScreen())
    }

    /**
     * A mobile payment click does not open the payment form directly; it first shows the contact
     * picker in MobilePayment mode with the category id.
     */
    fun onMobilePaymentClick(
        categoryId: Int,
        sourceProductId: ProductId?,
        contacts: List<ContactsModel>?
    ) {
        navigation.globalRouter.navigateTo(
            navigation.ContactsScreen(
                ContactsInputType.MobilePayment(categoryId),
                contacts,
                sourceProductId
            )
        )
    }

    /**
     * Recommendations carry their own deep link, which is opened with the same private origin as
     * deep-link favorite buttons.
     */
    fun onRecommendationClick(recommendation: TransferProductsRecommendationModel) {
        appLinkHandler.handleAppLink(
            link = recommendation.deepLink,
            queryOriginName = QueryOrigin.PRIVATE,
        )
    }

    /**
     * Routes a transfer tile by its type, forwarding initSourceProductId as the preselected source
     * where the target screen accepts one. ME_2_ME_PULL and BY_UIN ignore the source, and types
     * not listed do nothing.
     */
    fun onTransferClick(
        transfer: Transfer,
        initSourceProductId: ProductId?,
        contacts: List<ContactsModel>?,
        operationsCountriesModel: OperationsCountriesModel?
    ) {
        when (transfer.type) {
            TransferType.PAY_CREDIT -> {
                navigateToPaymentCredit(initSourceProductId)
            }

            TransferType.SELF_TRANSFER -> {
                navigateToTransferBetweenAccountsScreen(initSourceProductId)
            }

            TransferType.PHONE_NUMBER_TRANSFER -> {
                navigateToContacts(initSourceProductId, contacts)
            }

            TransferType.ME_2_ME_PULL -> {
                onMe2meClick()
            }

            TransferType.CARD_TRANSFER -> {
                navigateToTransferCardToCardScreen(initSourceProductId)
            }

            TransferType.ORGANIZATION_TRANSFER -> {
                navigateToTransferToJuridicalPerson(initSourceProductId)
            }

            TransferType.BY_UIN -> navigateToTransferByUin()
            TransferType.ABROAD_TRANSFER -> {
                // Abroad transfers go through the enable check in navigateToTransferAbroad, so a
                // missing or disabled countries model blocks navigation.
                navigateToTransferAbroad(sourceProductId = initSourceProductId, operationsCountriesModel)
            }

            else -> {}
        }
    }

    /**
     * Builds the fast-payment target from a chosen contact. Without a phone number nothing
     * happens. An UnknownUser supplies its own targetModel, and any other contact is wrapped as
     * FastPaymentTargetModel(phone = phone). The second safe call skips navigation whenever the
     * chosen target is null.
     */
    fun navigateToTransferByPhoneScreen(contacts: ContactsModel, sourceProductId: ProductId?) {
        contacts.phoneNumber?.let { phone ->
            if (contacts is ContactsModel.UnknownUser) {
                contacts.targetModel
            } else {
                FastPaymentTargetModel(phone = phone)
            }
        }?.let {
            navigation.globalRouter.navigateTo(
                navigation.TransferByPhoneScreen(
                    sourceId = sourceProductId,
                    target = it
                )
            )
        }
    }
}
