/*
 * Dagger module that assembles the credit detail feature for the app graph.
 * providesCreditDetailNavDependencies wraps the router and the target-screen APIs in
 * NavDependenciesImpl. provideCreditDetailDependencies wraps the network, OTP, repayment, product
 * detail, database and common APIs together with those nav dependencies in
 * CreditDetailDependenciesImpl. provideCreditDetailApi then hands the result to
 * CreditDetailComponentHolder and returns its api. Dagger resolves this chain itself: nav
 * dependencies feed the dependencies, which feed the api. None of the methods carries a scope
 * annotation, so Dagger invokes them again for each request of their type.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.example.feature_document_list.api.DocumentListApi
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.elletix.feature_account_requisites.api.AccountRequisitesApi
import ru.elletix.feature_credit_payment.api.CreditPaymentApi
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_change_credit_payment_date.api.ChangeCreditPaymentDateApi
import ru.melsarel.brs2.feature_credit_detail.di.CreditDetailComponentHolder
import ru.melsarel.brs2.feature_credit_detail.di.CreditDetailDependencies
import ru.melsarel.brs2.feature_credit_detail.navigation.CreditDetailNavDependencies
import ru.melsarel.brs2.feature_credit_detail_api.CreditDetailApi
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.CreditEarlyPaymentApi
import ru.melsarel.brs2.feature_credit_full_repayment.api.CreditFullRepaymentApi
import ru.melsarel.brs2.feature_me2me_api.Me2meApi
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi
import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasApi
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi

@Module
internal class CreditDetailModule {

    @Provides
    fun provideCreditDetailApi(creditDetailDependencies: CreditDetailDependencies): CreditDetailApi {
        // The holder receives the dependencies built by provideCreditDetailDependencies through
        // setDependenciesIsNull first. Only after that is get() asked for the CreditDetailApi.
        CreditDetailComponentHolder.setDependenciesIsNull(creditDetailDependencies)
        return CreditDetailComponentHolder.get()
    }

    @Provides
    fun provideCreditDetailDependencies(
        networkApi: NetworkApi,
        creditDetailNavDependencies: CreditDetailNavDependencies,
        otpVerificationApi: Provider<OtpVerificationApi>,
        productDetailApi: Provider<ProductDetailApi>,
        fullRepaymentApi: Provider<CreditFullRepaymentApi>,
        partRepaymentApi: Provider<CreditEarlyPaymentApi>,
        db: Provider<DatabaseApi>,
        commonFunctionalityApi: Provider<CommonFunctionalityApi>
    ): CreditDetailDependencies {
        // Named arguments tie each value to its constructor parameter, so the differing parameter
        // order here does not matter.
        return CreditDetailDependenciesImpl(
            networkApi = networkApi,
            otpVerificationApi = otpVerificationApi,
            fullRepaymentApi = fullRepaymentApi,
            partRepaymentApi = partRepaymentApi,
            creditDetailNavDependencies = creditDetailNavDependencies,
            productDetailApi = productDetailApi,
            db = db,
            commonFunctionalityApi = commonFunctionalityApi
        )
    }

    @Provides
    fun providesCreditDetailNavDependencies(
        router: Router,
        creditEarlyPaymentApi: Provider<CreditEarlyPaymentApi>,
        productDetailApi: Provider<ProductDetailApi>,
        transferToAccount: Provider<TransferBetweenAccountsApi>,
        changeCreditPaymentDateApi: Provider<ChangeCreditPaymentDateApi>,
        documentListApi: Provider<DocumentListApi>,
        paymentCreditApi: Provider<CreditPaymentApi>,
        profileApi: Provider<ProfileApi>,
        requisitesApi: Provider<AccountRequisitesApi>,
        renameProductAliasApi: Provider<RenameProductAliasApi>,
        pdfViewerApi: Provider<PdfViewerApi>,
        me2meApi: Provider<Me2meApi>
    ): CreditDetailNavDependencies {
        // me2meApi and pdfViewerApi are passed in the opposite order to this method's parameters.
        // This is harmless because the arguments are named.
        return NavDependenciesImpl(
            globalRouter = router,
            creditEarlyPaymentApi = creditEarlyPaymentApi,
            productDetailApi = productDetailApi,
            transferToAccount = transferToAccount,
            changeCreditPaymentDateApi = changeCreditPaymentDateApi,
            documentListApi = documentListApi,
            paymentCreditApi = paymentCreditApi,
            profileApi = profileApi,
            requisitesApi = requisitesApi,
            renameProductAliasApi = renameProductAliasApi,
            me2meApi = me2meApi,
            pdfViewerApi = pdfViewerApi
        )
    }

}
