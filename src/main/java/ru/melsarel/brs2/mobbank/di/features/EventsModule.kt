/*
 * Wires the events feature into the app's Dagger graph. provideEventsNavigationDependencies builds
 * an object that turns each navigation request from the events feature into a Screen made by
 * another feature's starter. provideEventsDependencies bundles that object with network, database,
 * PDF viewer and OTP access. provideEventsApi hands the bundle to EventsComponentHolder and
 * returns the API it yields. Except for the router and the PDF viewer in the navigation object,
 * every feature API arrives as a Provider and is resolved with get() only when the matching method
 * runs, so building these objects creates none of those features.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Provider

import ru.elletix.feature_credit_payment.api.CreditPaymentApi
import ru.elletix.feature_transfer_abroad_by_requisites.api.TransferAbroadByRequisitesApi
import ru.elletix.feature_transfer_abroad_sbp.api.TransferAbroadSbpApi
import ru.elletix.feature_transfer_to_budget.api.TransferToBudgetApi
import ru.elletix.mobbank.feature_transfer_to_juridical_person.api.TransferToJuridicalPersonApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.EventsDb
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsApi
import ru.melsarel.brs2.feature_events.di.EventsComponentHolder
import ru.melsarel.brs2.feature_events.di.EventsDependencies
import ru.melsarel.brs2.feature_events.presentation.navigation.EventsNavigationDependencies
import ru.melsarel.brs2.feature_events_api.EventsApi
import ru.melsarel.brs2.feature_main_menu.api.MainMenuApi
import ru.melsarel.brs2.feature_mobile_payment_api.MobilePaymentApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_standard_payment.api.StandardPaymentApi
import ru.melsarel.brs2.feature_template.api.TemplateApi
import ru.melsarel.brs2.feature_transfer_by_phone.api.TransferByPhoneApi
import ru.melsarel.brs2.feature_transfer_by_requisites.api.TransferByRequisitesApi
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardApi
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.data.TransferToBudgetReiterationModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTargetModel
import ru.melsarel.brs2.utils.general_models.models.transfer.ForeignCardModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

@Module
class EventsModule {

    /**
     * The dependencies argument is the object built by provideEventsDependencies below, which
     * Dagger uses to satisfy it.
     */
    @Provides
    fun provideEventsApi(
        dependencies: EventsDependencies
    ): EventsApi =
        EventsComponentHolder.run {
            // Inside run the holder is the receiver: setDependenciesIsNull is called with the
            // dependencies first, and get(), the block's last expression, supplies the returned
            // EventsApi.
            setDependenciesIsNull(dependencies)
            get()
        }

    /**
     * Nothing is cached: network() and database() call networkApi.bankRestApi() and read
     * databaseApi.eventsDb again on every call, and the PDF viewer and OTP APIs are taken from
     * their Provider on each call rather than when this object is built.
     */
    @Provides
    fun provideEventsDependencies(
        networkApi: NetworkApi,
        databaseApi: DatabaseApi,
        navDependencies: EventsNavigationDependencies,
        otpVerificationApi: Provider<OtpVerificationApi>,
        pdfViewerApi: Provider<PdfViewerApi>
    ): EventsDependencies = object : EventsDependencies {
        override fun network(): BankNetwork = networkApi.bankRestApi()
        override fun database(): EventsDb = databaseApi.eventsDb
        override fun navDependencies(): EventsNavigationDependencies = navDependencies
        // Inside the body, pdfViewerApi names the Provider parameter, not this method, so get()
        // resolves the injected API instead of recursing; the same holds for otpVerificationApi
        // below.
        override fun pdfViewerApi(): PdfViewerApi = pdfViewerApi.get()
        override fun otpVerification(): OtpVerificationApi = otpVerificationApi.get()
    }

    /**
     * The router and pdfViewerApi are injected directly and fixed when this object is built. The
     * other fifteen APIs are Providers, resolved on each method call, so a feature is created only
     * when one of its screens is requested.
     */
    @Provides
    fun provideEventsNavigationDependencies(
        router: Router,
        pdfViewerApi: PdfViewerApi,
        mainMenuApi: Provider<MainMenuApi>,
        transferCardToCardApi: Provider<TransferCardToCardApi>,
        transferByPhoneApi: Provider<TransferByPhoneApi>,
        transferByRequisitesApi: Provider<TransferByRequisitesApi>,
        mobilePaymentApi: Provider<MobilePaymentApi>,
        dynamicPaymentsApi: Provider<DynamicPaymentsApi>,
        transferBetweenAccountsApi: Provider<TransferBetweenAccountsApi>,
        standardPaymentApi: Provider<StandardPaymentApi>,
        templateApi: Provider<TemplateApi>,
        transferToJuridicalPersonApi: Provider<TransferToJuridicalPersonApi>,
        transferAbroadByRequisitesApi: Provider<TransferAbroadByRequisitesApi>,
        transferAbroadSbpApi: Provider<TransferAbroadSbpApi>,
        paymentHelpApi: Provider<PaymentHelpApi>,
        transferToBudgetApi: Provider<TransferToBudgetApi>,
        paymentCreditApi: Provider<CreditPaymentApi>
    ): EventsNavigationDependencies = object : EventsNavigationDependencies {
        // Returns the router injected into this provider call every time; no other router is ever
        // exposed.
        override val globalRouter: Router
            get() = router

        // This URL overload passes the caller's canBeShared through unchanged, while the File
        // overload below fixes it to true.
        override fun PdfViewerScreen(pdfUrl: String, canBeShared: Boolean): Screen =
            pdfViewerApi.starter().PdfViewerScreen(
                pdfUrl = pdfUrl,
                canBeShared = canBeShared
            )

        // This is the only method that returns a BottomSheetScreen rather than a Screen.
        override fun BottomMainMenuScreen(): BottomSheetScreen =
            mainMenuApi.get().starter().BottomMainMenuScreen()

        // All six arguments pass through under the same names, and null values reach the
        // card-to-card starter as null.
        override fun TransferCardToCardScreen(
            source: ProductId?,
            target: ProductId?,
            targetCard: ForeignCardModel?,
            amount: ProductBalance?,
            targetType: TargetType?,
            isRegular: Boolean
        ): Screen = transferCardToCardApi.get().starter().TransferCardToCardScreen(
            source = source,
            target = target,
            targetCard = targetCard,
            amount = amount,
            targetType = targetType,
            isRegular = isRegular
        )

        // Named arguments keep the mapping right even though the order differs from this override.
        override fun TransferByRequisitesScreen(
            reiterationData: TransferByRequisitesReiterationModel,
            toYourSelf: Boolean,
            isRegular: Boolean
        ): Screen = transferByRequisitesApi.get().starter().TransferByRequisitesScreen(
            reiterationData = reiterationData,
            isRegular = isRegular,
            toYourSelf = toYourSelf
        )

        // The starter calls its source parameter sourceId. The value, including null, is passed as
        // is.
        override fun TransferByPhoneScreen(
            target: FastPaymentTargetModel,
            source: ProductId?,
            amount: ProductBalance?
        ): Screen = transferByPhoneApi.get().starter().TransferByPhoneScreen(
            target = target,
            sourceId = source,
            amount = amount
        )

        // Forwards every argument under the same name.
        override fun MobilePaymentScreen(
            categoryId: Int,
            source: ProductId?,
            amount: ProductBalance?,
            phoneNumber: String?,
            isRegular: Boolean
        ): Screen {
            return mobilePaymentApi.get().starter().MobilePaymentScreen(
                categoryId = categoryId,
                source = source,
                amount = amount,
                phoneNumber = phoneNumber,
                isRegular = isRegular
            )
        }

        // Only actionId crosses over, and the screen comes from the payment help API rather than a
        // payment feature.
        override fun CreateRegularPayScreen(actionId: Long): Screen {
            return paymentHelpApi.get().starter().CreateRegularPayScreen(actionId = actionId)
        }

        override fun DynamicPaymentsScreen(
            payerId: Int,
            categoryId: Int,
            sourceId: Int?,
            paylogicField: Map<String, String>?
        ): Screen {
            // payerId is passed as the starter's payeeId and paylogicField as paylogicFields. A
            // null sourceId or paylogicField is forwarded as null.
            return dynamicPaymentsApi.get().starter().DynamicPaymentsScreen(
                payeeId = payerId,
                categoryId = categoryId,
                sourceId = sourceId,
                paylogicFields = paylogicField
            )
        }

        // Contract ids here are plain nullable Ints, where other screens take ProductId. Both
        // sides use the same names, so the arguments map one to one.
        override fun TransferBetweenAccountScreenWithTarget(
            targetContractId: Int?,
            amount: Double?,
            currency: CurrencyIsoCode?,
            sourceContractId: Int?,
            isRegular: Boolean
        ): Screen {
            return transferBetweenAccountsApi.get().starter().TransferBetweenAccountScreenWithTarget(
                targetContractId = targetContractId,
                amount = amount,
                currency = currency,
                sourceContractId = sourceContractId,
                isRegular = isRegular
            )
        }

        override fun StandardPaymentsScreen(
            receiverId: Int,
            categoryId: Int,
            amount: ProductBalance?,
            sourceId: Int?,
            paylogicFields: Map<String, String>?,
            isRegular: Boolean
        ): Screen {
            // receiverId is passed as the starter's payerId; the other five arguments keep their
            // names.
            return standardPaymentApi.get().starter().StandardPaymentsScreen(
                payerId = receiverId,
                categoryId = categoryId,
                amount = amount,
                sourceId = sourceId,
                paylogicFields = paylogicFields,
                isRegular = isRegular
            )
        }

        // This overload has no sharing flag, so every PDF file opened through it is marked
        // shareable.
        override fun PdfViewerScreen(pdfFile: File): Screen {
            return pdfViewerApi.starter().PdfViewerScreen(
                pdfFile = pdfFile,
                canBeShared = true
            )
        }

        override fun TemplateScreen(
            amount: ProductBalance?,
            actionId: Long,
            isDynamicPayment: Boolean
        ): Screen {
            // The override is named TemplateScreen but calls the template starter's
            // CreateTemplateScreen with the same three arguments.
            return templateApi.get().starter().CreateTemplateScreen(
                amount = amount,
                actionId = actionId,
                isDynamicPayment = isDynamicPayment
            )
        }

        // transferModel is forwarded as reiterationData and may be null.
        // TransferByRequisitesScreen, by contrast, requires a non-null reiteration model.
        override fun TransferToJuridicalPersonScreen(
            transferModel: TransferByRequisitesReiterationModel?,
            isRegular: Boolean
        ): Screen = transferToJuridicalPersonApi.get().starter().TransferToJuridicalPersonScreen(
            reiterationData = transferModel,
            isRegular = isRegular
        )

        // templateId and sourceProductId are always passed as null. From Events, an abroad transfer
        // can only be started from reiteration data, which may itself be null.
        override fun TransferAbroadByRequisites(transferModel: TransferByRequisitesReiterationModel?): Screen =
            transferAbroadByRequisitesApi.get().starter().AbroadTransferScreen(
                templateId = null,
                sourceProductId = null,
                transferModel = transferModel,
            )

        // Takes no arguments, so nothing from the event reaches the SBP abroad screen.
        override fun TransferAbroadSbp(): Screen =
            transferAbroadSbpApi.get().starter().TransferAbroadSbpScreen()

        // creditContractId is the credit contract that receives the payment.
        override fun CreditPaymentScreen(
            creditContractId: Int?,
            amount: Double?,
            currency: CurrencyIsoCode?,
            sourceProductId: ProductId?,
            isRegular: Boolean
        ): Screen = paymentCreditApi.get().starter().CreditPaymentScreen(
            creditContractId = creditContractId,
            amount = amount,
            currency = currency,
            sourceProductId = sourceProductId,
            isRegular = isRegular
        )

        // The reiteration model is required here and is passed on as reiterationData.
        override fun TransferToBudgetScreen(reiterationModel: TransferToBudgetReiterationModel): Screen =
            transferToBudgetApi.get().starter().TransferToBudgetScreen(
                reiterationData = reiterationModel
            )

    }

}
