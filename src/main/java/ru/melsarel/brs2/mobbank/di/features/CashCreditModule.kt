/*
 * Dagger module that connects the cash-credit feature to the app graph.
 * provideCashCreditDependencies exposes the bank network, OTP and Gosuslugi feature APIs, a
 * temporary data directory and the file-provider authority. provideCashCreditApi hands those
 * dependencies to CashCreditComponentHolder before returning its CashCreditApi.
 * provideCashCreditNavDependencies builds the feature's outgoing navigation, turning each screen
 * request into a call on another feature's starter.
 */
package ru.melsarel.brs2.mobbank.di.features

import android.content.Context

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Provider

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_cash_credit.di.CashCreditComponentHolder
import ru.melsarel.brs2.feature_cash_credit.di.CashCreditDependencies
import ru.melsarel.brs2.feature_cash_credit.navigation.CashCreditNavDependencies
import ru.melsarel.brs2.feature_cash_credit_api.CashCreditApi
import ru.melsarel.brs2.feature_client_info_confirmation.api.ClientInfoConfirmationApi
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_user_passport_api.UserPassportApi
import ru.melsarel.brs2.mobbank.App
import ru.melsarel.brs2.mobbank.di.AuthorityOfFileProvider
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.general_models.models.EsiaProductType
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.TextData

@Module

class CashCreditModule {

    @Provides
    fun provideCashCreditDependencies(
        navigationDependencies: CashCreditNavDependencies,
        network: NetworkApi,
        otpVerificationApi: Provider<OtpVerificationApi>,
        gosuslugiApi: Provider<GosuslugiApi>,
        context: Context,
        @AuthorityOfFileProvider authorityOfFileProvider: String
    ): CashCreditDependencies = object : CashCreditDependencies {
        // Unlike the card modules, the bank API comes directly from the injected NetworkApi rather
        // than through NetworkComponent.get.
        override fun bankNetwork(): BankNetwork = network.bankRestApi()
        override fun otpVerification(): OtpVerificationApi = otpVerificationApi.get()
        // The cast requires the injected Context to be the App instance, and any other Context
        // throws ClassCastException. The cast and the directory lookup happen on each
        // tempDataDir() call.
        override fun tempDataDir(): File = (context as App).getTempDataDir()
        override fun gosuslugiApi(): GosuslugiApi = gosuslugiApi.get()
        override fun navigation(): CashCreditNavDependencies = navigationDependencies
        // Returns the string bound with the @AuthorityOfFileProvider qualifier, unchanged.
        override fun authorityOfFileProvider(): String = authorityOfFileProvider
    }

    @Provides
    fun provideCashCreditApi(
        dependencies: CashCreditDependencies
    ): CashCreditApi {
        // As in the other feature modules, the holder receives the dependencies before get()
        // returns its CashCreditApi.
        CashCreditComponentHolder.setDependenciesIsNull(dependencies)
        return CashCreditComponentHolder.get()
    }

    /**
     * pdfViewerApi and mainNavCommandProvider are injected directly, so they are obtained when
     * this object is built. The OTP, passport, card-issue, client-info and Gosuslugi APIs are
     * Providers, and each is resolved only when its screen method is called.
     */
    @Provides
    fun provideCashCreditNavDependencies(
        router: Router,
        pdfViewerApi: PdfViewerApi,
        mainNavCommandProvider: MainNavCommandProvider,
        otpVerificationApi: Provider<OtpVerificationApi>,
        userPassportApi: Provider<UserPassportApi>,
        issueCardApi: Provider<IssueCardApi>,
        clientInfoConfirmationApi: Provider<ClientInfoConfirmationApi>,
        gosuslugiApi: Provider<GosuslugiApi>
    ): CashCreditNavDependencies = object : CashCreditNavDependencies {
        // Set once from the injected Router when the object is created.
        override val globalRouter: Router = router
        // The second argument to the PDF viewer is always true for PDFs opened from this feature.
        // Only the URL varies.
        override fun PdfViewerScreen(pdfUrl: String): Screen =
            pdfViewerApi.starter().PdfViewerScreen(pdfUrl, true)

        override fun MainScreen(): Screen = mainNavCommandProvider.MainScreen()
        // Each call takes the passport API from its Provider before asking its starter for the
        // screen.
        override fun UserPassportScreen() = userPassportApi.get().starter().UserPassportScreen()

        // This overload forwards requestKey and resultKey together with the document data. The
        // overload below forwards only documentType, title and button.
        override fun DocumentOtpVerificationScreen(
            requestKey: String,
            resultKey: String,
            documentType: SignDocumentType,
            title: TextData,
            button: TextData
        ) = otpVerificationApi.get().starter().DocumentOtpVerificationScreen(
            requestKey,
            resultKey,
            documentType,
            title,
            button
        )

        override fun DocumentOtpVerificationScreen(
            documentType: SignDocumentType,
            title: TextData,
            button: TextData
        ) = otpVerificationApi.get().starter().DocumentOtpVerificationScreen(
            documentType,
            title,
            button
        )

        // Every argument is passed by name, so the different order of term and
        // receiveNotifications in the call does not change which value goes to which parameter.
        // Null values are passed on as they are, and withoutUi is the only parameter that cannot
        // be null.
        override fun GosuslugiScreen(
            type: EsiaProductType,
            suggestionId: Int?,
            sum: Int?,
            term: Int?,
            income: Int?,
            receiveNotifications: Boolean?,
            borrowerProtection: Boolean?,
            isClientIncomeConfirm: Boolean?,
            clientConfirmIncomeSum: Int?,
            inn: String?,
            email: String?,
            addressMatch: Int?,
            isOffical: Boolean?,
            isPawnRealtyOwner: Boolean?,
            egrnFileList: List<File>?,
            disclaimerConditions: Map<String, Boolean>?,
            contractAgree: Boolean?,
            insurance: String?,
            bkiAgree: Boolean?,
            withoutUi: Boolean
        ) = gosuslugiApi.get().starter().GosuslugiScreen(
            type = type,
            suggestionId = suggestionId,
            sum = sum,
            receiveNotifications = receiveNotifications,
            borrowerProtection = borrowerProtection,
            term = term,
            income = income,
            isClientIncomeConfirm = isClientIncomeConfirm,
            clientConfirmIncomeSum = clientConfirmIncomeSum,
            inn = inn,
            email = email,
            addressMatch = addressMatch,
            isOffical = isOffical,
            isPawnRealtyOwner = isPawnRealtyOwner,
            egrnFileList = egrnFileList,
            disclaimerConditions = disclaimerConditions,
            contractAgree = contractAgree,
            insurance = insurance,
            bkiAgree = bkiAgree,
            withoutUi = withoutUi
        )

        // Both productId and paymentSystem may be null and are forwarded unchanged to the
        // card-issue starter.
        override fun IssueDigitalCardScreen(
            productId: Int?,
            paymentSystem: PaymentSystem?
        ) = issueCardApi.get().starter().IssueDigitalCardScreen(
            productId,
            paymentSystem
        )

        // contractId and productType are required here, unlike most arguments of the Gosuslugi
        // screen.
        override fun ClientInfoConfirmationScreen(
            contractId: Int,
            productType: ProductType
        ) = clientInfoConfirmationApi.get().starter().ClientInfoConfirmationScreen(
            contractId,
            productType
        )
    }
}
