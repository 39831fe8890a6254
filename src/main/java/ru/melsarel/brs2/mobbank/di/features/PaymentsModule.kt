/*
 * Wires the payments feature into the app's Dagger graph through three providers.
 * providePaymentsNavDependencies turns each screen request from the payments feature into a call
 * on another feature's starter. providePaymentsDependencies wraps that navigation object together
 * with network, session, database and other feature services into one PaymentsDependencies object.
 * providePaymentsApi hands that object to PaymentsComponentHolder and returns the holder's API.
 * Dagger therefore resolves these bindings in the order navigation, then dependencies, then API.
 * Most collaborators arrive as javax.inject.Provider and are fetched with get() only inside the
 * method that needs them, so building these objects does not immediately resolve every other
 * feature.
 */
package ru.melsarel.brs2.mobbank.di.features

import android.content.Context
import com.example.feature_payment_by_accruals.api.PaymentByAccrualsApi
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.elletix.feature_credit_payment.api.CreditPaymentApi
import ru.elletix.feature_dynamic_subscription.api.DynamicSubscriptionApi
import ru.elletix.feature_transfer_abroad_by_requisites.api.TransferAbroadByRequisitesApi
import ru.elletix.feature_transfer_abroad_sbp.api.TransferAbroadSbpApi
import ru.elletix.feature_transfer_to_budget.api.TransferToBudgetApi
import ru.elletix.mobbank.feature_transfer_to_juridical_person.api.TransferToJuridicalPersonApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ContactTransferFrequencyDb
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.api.PaymentRegionsDb
import ru.melsarel.brs2.api.PaymentsDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.common_functionality.domain.CloseSecondZoneBannerUseCase
import ru.melsarel.brs2.common_functionality.domain.SecondZoneBannerUseCase
import ru.melsarel.brs2.common_functionality.navigation.SecondZoneBannerRouter
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.core_app_links_api.AppLinksApi
import ru.melsarel.brs2.core_session_api.SessionApi
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_abroad_transfer.api.AbroadTransferApi
import ru.melsarel.brs2.feature_accruals.api.AccrualsApi
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.feature_contacts_api.ContactsApi
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsApi
import ru.melsarel.brs2.feature_main_menu.api.MainMenuApi
import ru.melsarel.brs2.feature_me2me_api.Me2meApi
import ru.melsarel.brs2.feature_mobile_payment_api.MobilePaymentApi
import ru.melsarel.brs2.feature_payments.api.PaymentsApi
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsComponentHolder
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsDependencies
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.transfers.TransferToBudgetType
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerApi
import ru.melsarel.brs2.feature_standard_payment.api.StandardPaymentApi
import ru.melsarel.brs2.feature_subscriptions.api.SubscriptionsApi
import ru.melsarel.brs2.feature_subscriptions.feature.domain.FastPaymentSubscriptionDeleteUseCase
import ru.melsarel.brs2.feature_subscriptions.feature.model.SubscriptionFastPaymentDetailParam
import ru.melsarel.brs2.feature_template.api.TemplateApi
import ru.melsarel.brs2.feature_template.feature.domain.DeleteDynamicTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_transfer_by_phone.api.TransferByPhoneApi
import ru.melsarel.brs2.feature_transfer_by_requisites.api.TransferByRequisitesApi
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardApi
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.data.TransferToBudgetReiterationModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.OperationsCountriesModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTargetModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.ImageData

/**
 * The module holds no state, and none of its provider methods carries a scope annotation. Any
 * reuse of the returned objects therefore depends on how the component that installs this module
 * binds them.
 */
@Module
class PaymentsModule {
    /**
     * Builds the adapter that the payments feature reads its outside services from. networkApi,
     * db, context, sessionApi and paymentsNavDependencies are taken directly and captured as they
     * are. The remaining feature APIs are wrapped in Provider, so they are resolved only when the
     * matching method is first called, not when this adapter is created.
     */
    @Provides
    fun providePaymentsDependencies(
        networkApi: NetworkApi,
        paymentsNavDependencies: PaymentsNavDependencies,
        contactsApi: Provider<ContactsApi>,
        db: DatabaseApi,
        context: Context,
        sessionApi: SessionApi,
        appLinksApi: Provider<AppLinksApi>,
        templateApi: Provider<TemplateApi>,
        otpVerificationApi: Provider<OtpVerificationApi>,
        subscriptionApi: Provider<SubscriptionsApi>,
        paymentHelpApi: Provider<PaymentHelpApi>,
        commonFunctionalityApi: Provider<CommonFunctionalityApi>,
    ): PaymentsDependencies {
        // The anonymous object keeps no fields of its own beyond the captured parameters. Each
        // override reads from its source at call time and caches nothing.
        return object : PaymentsDependencies {
            override fun navigation(): PaymentsNavDependencies = paymentsNavDependencies

            /**
             * The REST client is fetched from networkApi on every call instead of being stored
             * when the adapter is built.
             */
            override fun bankRestApi(): BankNetwork = networkApi.bankRestApi()

            override fun sessionManager(): SessionManager = sessionApi.sessionManager()

            /**
             * commonFunctionalityApi backs three methods here: this one, secondZoneBannerUseCase
             * and secondZoneBannerRouter. Each of them goes through the Provider separately.
             */
            override fun closeSecondZoneBannerUseCase(): CloseSecondZoneBannerUseCase =
                commonFunctionalityApi.get().closeSecondZoneBannerUseCase()

            /**
             * Exposes the whole ContactsApi rather than a single service from it, as
             * paymentsHelpApi does below.
             */
            override fun contactsApi(): ContactsApi = contactsApi.get()
            /**
             * Reads the paymentsDb and contactTransferFrequencyDb properties of DatabaseApi.
             * prefsManager below is a function on that same object.
             */
            override fun paymentsDb(): PaymentsDb = db.paymentsDb
            override fun fastPaymentSubscriptionDeleteUseCase(): FastPaymentSubscriptionDeleteUseCase =
                subscriptionApi.get().fastPaymentSubscriptionDeleteUseCase()
            override fun contactTransferFrequencyDb(): ContactTransferFrequencyDb = db.contactTransferFrequencyDb
            override fun deleteDynamicTemplateUseCase(): DeleteDynamicTemplateUseCase =
                templateApi.get().deleteDynamicTemplateUseCase()

            override fun deleteTemplateUseCase(): DeleteTemplateUseCase =
                templateApi.get().deleteTemplateUseCase()

            override fun appContext(): Context = context

            override fun prefsManager(): PrefsManager = db.prefsManager()

            /**
             * The capitalised override name is declared that way by PaymentsDependencies, and it
             * returns the result of otpBuilder() from the OTP verification API.
             */
            override fun OtpDialog(): OtpDialog = otpVerificationApi.get().otpBuilder()

            override fun appLinkHandler(): AppLinkHandler = appLinksApi.get().appLinkHandler()

            override fun paymentsHelpApi(): PaymentHelpApi = paymentHelpApi.get()

            override fun secondZoneBannerUseCase(): SecondZoneBannerUseCase =
                commonFunctionalityApi.get().secondZoneBannerUseCase()

            override fun secondZoneBannerRouter(): SecondZoneBannerRouter =
                commonFunctionalityApi.get().secondZoneBannerRouter()

            override fun paymentRegionsDb(): PaymentRegionsDb = db.paymentRegionsDb
        }
    }

    /**
     * Order matters: the dependencies must reach PaymentsComponentHolder before get() is called,
     * so that the holder has them when it produces PaymentsApi.
     */
    @Provides
    fun providePaymentsApi(paymentsDependencies: PaymentsDependencies): PaymentsApi {
        PaymentsComponentHolder.setDependenciesIsNull(paymentsDependencies)
        return PaymentsComponentHolder.get()
    }

    /**
     * Maps every navigation request the payments feature can make onto a starter of the feature
     * that owns the screen. The payments feature then needs only the PaymentsNavDependencies
     * interface and never the other features' screen classes. Apart from router, every
     * collaborator is a Provider, so a feature API is resolved only when one of its screens is
     * actually requested.
     */
    @Provides
    fun providePaymentsNavDependencies(
        router: Router,
        transferByRequisitesApi: Provider<TransferByRequisitesApi>,
        transferByPhoneApi: Provider<TransferByPhoneApi>,
        mobilePaymentApi: Provider<MobilePaymentApi>,
        me2meApi: Provider<Me2meApi>,
        transferBetweenAccountsApi: Provider<TransferBetweenAccountsApi>,
        qrScannerApi: Provider<QrScannerApi>,
        mainMenuApi: Provider<MainMenuApi>,
        dynamicPaymentsApi: Provider<DynamicPaymentsApi>,
        paymentByAccrualsApi: Provider<PaymentByAccrualsApi>,
        transferCardToCardApi: Provider<TransferCardToCardApi>,
        standardPaymentApi: Provider<StandardPaymentApi>,
        transferAbroadByRequisites: Provider<TransferAbroadByRequisitesApi>,
        transferToJuridicalPersonApi: Provider<TransferToJuridicalPersonApi>,
        accrualsApi: Provider<AccrualsApi>,
        paymentHelpApi: Provider<PaymentHelpApi>,
        dynamicSubscriptionApi: Provider<DynamicSubscriptionApi>,
        contactsApi: Provider<ContactsApi>,
        creditPaymentApi: Provider<CreditPaymentApi>,
        subscriptionsApi: Provider<SubscriptionsApi>,
        templateApi: Provider<TemplateApi>,
        abroadTransferApi: Provider<AbroadTransferApi>,
        transferAbroadSbpApi: Provider<TransferAbroadSbpApi>,
        transferToBudgetApi: Provider<TransferToBudgetApi>,
    ): PaymentsNavDependencies {
        return object : PaymentsNavDependencies {
            /**
             * The router is stored once when the object is built and then returned as the global
             * router for the payments feature.
             */
            override val globalRouter: Router = router

            override fun DynamicPaymentsScreen(
                payerId: Int,
                categoryId: Int,
                isPreFillingActive: Boolean,
                sourceId: Int?,
                templateId: Int?
            ): Screen {
                // Arguments are passed by name, so this override's payerId value reaches the
                // starter's parameter called payeeId.
                return dynamicPaymentsApi.get().starter().DynamicPaymentsScreen(
                    payeeId = payerId,
                    categoryId = categoryId,
                    isPreFillingActive = isPreFillingActive,
                    sourceId = sourceId,
                    templateId = templateId
                )
            }

            override fun BottomMainMenuScreen(): BottomSheetScreen {
                return mainMenuApi.get().starter().BottomMainMenuScreen()
            }

            override fun RegularPayDetailScreen(actionId: Long): Screen {
                return paymentHelpApi.get().starter().RegularPayDetailScreen(actionId)
            }

            /**
             * A null sourceProductId or templateId is forwarded as null; the starter names the
             * product parameter source.
             */
            override fun TransferCardToCardScreen(
                sourceProductId: ProductId?,
                templateId: Int?
            ): Screen {
                return transferCardToCardApi.get().starter().TransferCardToCardScreen(source = sourceProductId, templateId = templateId)
            }

            override fun TransferToJuridicalPersonScreen(
                reiterationData: TransferByRequisitesReiterationModel?,
                templateId: Int?,
                paymentId: Long?,
                isRegular: Boolean,
            ): Screen {
                return transferToJuridicalPersonApi.get().starter().TransferToJuridicalPersonScreen(
                    reiterationData = reiterationData,
                    templateId = templateId,
                    paymentId = paymentId,
                    isRegular = isRegular,
                )
            }

            /**
             * Two ContactsScreen overloads exist. This one passes only the input type, while the
             * one below also forwards an optional contact list and source product as productId.
             */
            override fun ContactsScreen(inputType: ContactsInputType): Screen {
                return contactsApi.get().starter().ContactsScreen(inputType)
            }

            override fun ContactsScreen(
                inputType: ContactsInputType,
                contacts: List<ContactsModel>?,
                sourceProductId: ProductId?
            ): Screen {
                return contactsApi.get().starter().ContactsScreen(inputType = inputType, contacts = contacts, productId = sourceProductId)
            }

            override fun TransferBetweenAccountsScreen(
                sourceProductId: ProductId?,
                templateId: Int?,
            ): Screen {
                // Only the contract id of the product is forwarded. A null product yields a null
                // sourceContractId through the safe call, so for example no product gives
                // TransferBetweenAccountScreenWithSource(null, templateId).
                val sourceAccountId = sourceProductId?.contractId
                return transferBetweenAccountsApi.get().starter().TransferBetweenAccountScreenWithSource(
                    sourceContractId = sourceAccountId,
                    templateId = templateId
                )
            }

            /**
             * Flags and reiteration data are forwarded unchanged. toYourSelf exists only on this
             * route, not on TransferToJuridicalPersonScreen.
             */
            override fun TransferByRequisites(
                reiterationData: TransferByRequisitesReiterationModel?,
                templateId: Int?,
                toYourSelf: Boolean,
                isRegular: Boolean,
            ): Screen {
                return transferByRequisitesApi.get().starter().TransferByRequisitesScreen(
                    reiterationData = reiterationData,
                    templateId = templateId,
                    toYourSelf = toYourSelf,
                    isRegular = isRegular,
                )
            }

            override fun StandardPaymentsScreen(
                payerId: Int,
                categoryId: Int,
                sourceId: Int?,
                templateId: Int?,
                isRegular: Boolean,
            ): Screen {
                // Named arguments let templateId and sourceId appear in a different order from
                // this override's parameters without swapping their values.
                return standardPaymentApi.get().starter().StandardPaymentsScreen(
                    payerId = payerId,
                    categoryId = categoryId,
                    templateId = templateId,
                    sourceId = sourceId,
                    isRegular = isRegular,
                )
            }

            /**
             * Both this method and TransferToBugetScreen open screens from the payment-by-accruals
             * feature using a uin. The second one also takes a category id and calls a different
             * starter method.
             */
            override fun C2GScreen(uin: String): Screen =
                paymentByAccrualsApi.get().starter().C2GScreen(uin = uin)

            override fun TransferToBugetScreen(uin: String, categoryId: Int): Screen {
                return paymentByAccrualsApi.get().starter().AccrualByPaymentTransferToBugetScreen(uin, categoryId)
            }

            /**
             * This overload, chosen by its single Boolean argument, opens the target-based
             * between-accounts screen. The ProductId overload above opens the source-based one.
             */
            override fun TransferBetweenAccountsScreen(isRegular: Boolean): Screen {
                return transferBetweenAccountsApi.get().starter().TransferBetweenAccountScreenWithTarget(
                    isRegular = isRegular,
                )
            }

            /**
             * TransferByPhoneScreen has two overloads. This one forwards an optional source
             * product and a required fast-payment target, and the other opens the screen from a
             * template id alone.
             */
            override fun TransferByPhoneScreen(
                sourceId: ProductId?,
                target: FastPaymentTargetModel,
            ): Screen {
                return transferByPhoneApi.get().starter().TransferByPhoneScreen(
                    target = target,
                    sourceId = sourceId,
                )
            }

            override fun TransferByPhoneScreen(templateId: Int): Screen {
                return transferByPhoneApi.get().starter().TransferByPhoneScreen(templateId = templateId)
            }

            override fun MobilePaymentScreen(
                categoryId: Int,
                templateId: Int?,
                receiver: ReceiverModel?,
            ): Screen {
                // categoryId is passed by position as the first argument and the rest by name. The
                // second overload below passes a phone string as phoneNumber instead of a template
                // and receiver.
                return mobilePaymentApi.get().starter()
                    .MobilePaymentScreen(categoryId, templateId = templateId, receiver = receiver)
            }

            override fun MobilePaymentScreen(categoryId: Int, phone: String): Screen {
                return mobilePaymentApi.get().starter()
                    .MobilePaymentScreen(categoryId, phoneNumber = phone)
            }

            /**
             * Three TransferToBudgetScreen overloads differ only by argument type: a budget
             * transfer type, reiteration data or a template id. Kotlin picks one at compile time,
             * and each forwards to the matching starter overload.
             */
            override fun TransferToBudgetScreen(transferToBudgetType: TransferToBudgetType): Screen {
                return transferToBudgetApi.get().starter().TransferToBudgetScreen(transferToBudgetType)
            }

            override fun TransferToBudgetScreen(reiterationData: TransferToBudgetReiterationModel): Screen {
                return transferToBudgetApi.get().starter().TransferToBudgetScreen(reiterationData = reiterationData)
            }

            override fun TransferToBudgetScreen(templateId: Int): Screen {
                return transferToBudgetApi.get().starter().TransferToBudgetScreen(templateId = templateId)
            }

            override fun CreditPaymentScreen(
                sourceProductId: ProductId?,
                templateId: Int?,
                isRegular: Boolean,
            ): Screen {
                // The source product is forwarded as the whole ProductId here, unlike
                // TransferBetweenAccountsScreen, which passes only its contract id.
                return creditPaymentApi.get().starter().CreditPaymentScreen(
                    sourceProductId = sourceProductId,
                    templateId = templateId,
                    isRegular = isRegular,
                )
            }

            override fun QrScannerScreen(): Screen {
                return qrScannerApi.get().starter().QrScannerScreen()
            }

            override fun RegularTransferDetailScreen(actionId: Long): Screen {
                return paymentHelpApi.get().starter().RegularTransferDetailScreen(actionId)
            }

            /**
             * Unlike most routes, the parameters here are positional, and their order differs from
             * this override's signature.
             */
            override fun PaymentDynamicSubscriptionScreen(
                payeeId: Int,
                awSessionId: String,
                properties: Map<String, String>,
                categoryId: Int,
                internalId: Long,
                sourceProductId: ProductId?,
                subscriptionId: Long,
            ): Screen {
                // Because this call is positional, sourceProductId is passed before internalId to
                // match the starter's order. Any change to the starter's parameter order must be
                // repeated here, or values of compatible types could shift silently.
                return dynamicSubscriptionApi.get().starter().PaymentDynamicSubscriptionScreen(payeeId, awSessionId, properties, categoryId, sourceProductId, internalId, subscriptionId)
            }

            /**
             * payeeId is a Long on this route, while the dynamic subscription route above takes an
             * Int payeeId. Every argument is named.
             */
            override fun StandardPaymentByAccrualScreen(
                internalId: Long,
                payeeId: Long,
                subscriptionId: Long,
                receiverImage: ImageData?,
            ): Screen {
                return standardPaymentApi.get().starter().StandardPaymentByAccrualScreen(internalId = internalId, payeeId = payeeId, subscriptionId = subscriptionId, receiverImage = receiverImage)
            }

            override fun TransferAbroadByRequisites(
                templateId: Int?,
                sourceProductId: ProductId?,
            ): Screen {
                // This route uses the abroad-by-requisites feature's AbroadTransferScreen.
                // AbroadTransferScreen further down uses the separate abroadTransferApi instead.
                return transferAbroadByRequisites.get().starter().AbroadTransferScreen(
                    templateId = templateId,
                    sourceProductId = sourceProductId,
                )
            }

            /**
             * The detail parameters object is passed through as one value without being unpacked.
             */
            override fun SubscriptionSbpDetail(params: SubscriptionFastPaymentDetailParam): Screen =
                subscriptionsApi.get().starter().SubscriptionSbpDetailScreen(params)

            /**
             * The accruals feature backs two routes: the housing services list, and
             * AccrualsScreen, which maps to that feature's invoices-for-payment screen.
             */
            override fun HousingServicesListScreen(): Screen = accrualsApi.get().starter().HousingServicesListScreen()

            override fun AccrualsScreen(): Screen = accrualsApi.get().starter().InvoicesForPaymentScreen()

            override fun Me2meScreen(): Screen = me2meApi.get().starter().Me2meScreen()

            /**
             * actionId is an Int on this route and on RenameRegularPayScreen, while
             * RegularPayDetailScreen and RegularTransferDetailScreen take a Long.
             */
            override fun DisableAutoPay(actionId: Int, image: ImageData): Screen =
                paymentHelpApi.get().starter().DisableAutoPayScreen(actionId = actionId, image = image)

            override fun RenameTemplateScreen(
                templateId: Int,
                name: String,
                isDynamicPayment: Boolean,
                requestKey: String,
                resultKey: String,
                resultTemplateIdKey: String,
            ): Screen {
                // The request, result and result-template-id keys are forwarded unchanged together
                // with the template data. The caller's values reach the rename screen as they are.
                return templateApi.get().starter().RenameTemplateScreen(
                    templateId = templateId,
                    name = name,
                    isDynamicPayment = isDynamicPayment,
                    requestKey = requestKey,
                    resultKey = resultKey,
                    resultTemplateIdKey = resultTemplateIdKey
                )
            }

            override fun RenameRegularPayScreen(
                actionId: Int,
                actionType: String,
                paymentName: String,
            ): Screen {
                return paymentHelpApi.get().starter().RenameRegularPayScreen(
                    actionId = actionId,
                    actionType = actionType,
                    paymentName = paymentName
                )
            }

            override fun AbroadTransferScreen(
                sourceProductId: ProductId?,
                countrySendOperationModel: OperationsCountriesModel,
            ): Screen {
                // Both arguments are positional: a possibly null source product, then a required
                // country operations model.
                return abroadTransferApi.get().starter().AbroadTransferScreen(
                    sourceProductId,
                    countrySendOperationModel,
                )
            }

            /**
             * Takes no arguments and delegates directly to the abroad SBP transfer starter.
             */
            override fun TransferAbroadSbpScreen(): Screen =
                transferAbroadSbpApi.get().starter().TransferAbroadSbpScreen()
        }
    }
}
