/*
 * Wires the deposit-info feature into the app's Dagger graph by building its navigation and data
 * dependencies and handing them to the feature's component holder.
 * providesDepositInfoNavDependencies builds an object that turns each navigation request into a
 * Cicerone Screen taken from another feature's starter(). provideDepositInfoDependencies wraps
 * that object together with network, database, OTP and product-detail access.
 * provideDepositInfoApi passes the result to DepositInfoComponentHolder and returns what its get()
 * gives. Feature APIs injected as javax.inject.Provider are resolved with get() only inside the
 * override that needs them, so none of them is obtained while these objects are built.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.example.feature_document_list.api.DocumentListApi
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Provider
import ru.elletix.feature_account_requisites.api.AccountRequisitesApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.DepositDetailInfoDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.rest_api.di.NetworkComponent
import ru.melsarel.brs2.rest_api.di.NetworkDependencies
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_deposit_info.di.DepositInfoComponentHolder
import ru.melsarel.brs2.feature_deposit_info.di.DepositInfoDependencies
import ru.melsarel.brs2.feature_deposit_info.navigation.DepositInfoNavDependencies
import ru.melsarel.brs2.feature_deposit_info_api.DepositInfoApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_product_detail.domain.GetArrestInfoUseCase
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.feature_product_operations_api.OperationsApi
import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasApi
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.general_models.models.product.ArrestInfoModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

@Module
class DepositInfoModule {

    @Provides
    fun provideDepositInfoApi(
        depositInfoDependencies: DepositInfoDependencies
    ): DepositInfoApi {

        // The holder receives the dependencies before it is asked for the API, so the instance
        // returned next can be built from them.
        DepositInfoComponentHolder.setDependenciesIsNull(depositInfoDependencies)

        return DepositInfoComponentHolder.get()
    }

    /**
     * Only Router arrives as an instance; every feature API is a Provider whose get() runs inside
     * each override, at the moment that screen is requested.
     */
    @Provides
    fun providesDepositInfoNavDependencies(
        router: Router,
        operationsApi: Provider<OperationsApi>,
        transferBetweenAccountsApi: Provider<TransferBetweenAccountsApi>,
        pdfViewerApi: Provider<PdfViewerApi>,
        productDetailApi: Provider<ProductDetailApi>,
        profileApi: Provider<ProfileApi>,
        documentListApi: Provider<DocumentListApi>,
        requisitesApi: Provider<AccountRequisitesApi>,
        renameProductAliasApi: Provider<RenameProductAliasApi>,
        paymentHelpApi: Provider<PaymentHelpApi>
    ) = object : DepositInfoNavDependencies {
        // Captured once when this object is built, so the same router is exposed for the object's
        // lifetime.
        override val globalRouter: Router = router

        // Forwards the condition list as given to the product-detail starter's Condotions method.
        override fun ProductDetailConditions(conditions: List<Condition>): Screen {
            return productDetailApi.get().starter().Condotions(conditions)
        }

        // Arguments are passed by name, so the starter's parameter order, with amount first,
        // cannot mix them up with this signature's order.
        override fun TransferBetweenAccountScreen(
            targetContractId: Int,
            amount: Double?,
            currency: CurrencyIsoCode?
        ): Screen {
            // A null amount or currency is forwarded unchanged.
            return transferBetweenAccountsApi.get().starter().TransferBetweenAccountScreenWithTarget(
                amount = amount,
                targetContractId = targetContractId,
                currency = currency
            )
        }

        override fun OperationDetailsScreen(operation: ProductOperation): Screen {
            return operationsApi.get().starter().OperationDetailsScreen(operation)
        }

        // In this URL overload the caller decides whether sharing is allowed, unlike the File
        // overload below.
        override fun PdfViewerScreen(pdfUrl: String, canBeShared: Boolean): Screen {
            return pdfViewerApi.get().starter().PdfViewerScreen(pdfUrl, canBeShared)
        }

        // A local file is always opened with canBeShared set to true, so callers of this overload
        // cannot turn sharing off.
        override fun PdfViewerScreen(pdfFile: File): Screen = pdfViewerApi.get().starter().PdfViewerScreen(pdfFile,true)

        // selectedSource may be null, and resultListener is handed on unchanged, so the bottom
        // sheet reports back straight to the caller with a result code and a data string.
        override fun ProductListBottomSheetScreen(
            products: List<ProductModel>,
            selectedSource: ProductModel?,
            resultListener: (resultCode: String, data: String) -> Unit
        ): BottomSheetScreen {
            return paymentHelpApi.get().starter().ProductListBottomSheetScreen(
                products = products,
                selectedSource = selectedSource,
                resultListener = resultListener
            )
        }

        override fun ReferencesListScreen(): Screen {
            return profileApi.get().starter().ReferencesListScreen()
        }

        override fun DocumentListScreen(documentList: List<SignedDocumentsModel>): Screen {
            return documentListApi.get().starter().DocumentListScreen(documentList)
        }

        // Arrest details come from the same product-detail API that also supplies the conditions
        // screen.
        override fun ArrestListBottomSheetScreen(arrestInfoModel: ArrestInfoModel): BottomSheetScreen {
            return productDetailApi.get().starter().ArrestListBottomSheetScreen(arrestInfoModel)
        }

        // Both pdfUrl and pdfFile are nullable and both are forwarded; which one is used is left
        // to the pdf-viewer feature, and the request and result keys pass through untouched.
        override fun PdfAgreementScreen(
            requestKey: String,
            resultKey: String,
            pdfUrl: String?,
            pdfFile: File?,
            canBeShared: Boolean,
            title: TextData?
        ): Screen {
            return pdfViewerApi.get().starter().PdfAgreementScreen(
                requestKey = requestKey,
                resultKey = resultKey,
                pdfUrl = pdfUrl,
                pdfFile = pdfFile,
                canBeShared = canBeShared,
                title = title
            )
        }

        override fun RenameProductAliasScreen(
            productId: ProductId,
            productName: TextData
        ): Screen {
            // The third argument is fixed to true; the caller supplies only the product id and its
            // current name.
            return renameProductAliasApi.get().starter().RenameProductAliasScreen(productId, productName, true)
        }

        override fun AccountRequisitesScreen(contractId: Int): Screen {
            return requisitesApi.get().starter().AccountRequisitesScreen(contractId)
        }

    }

    /**
     * Takes the navigation object built by providesDepositInfoNavDependencies; the object returned
     * here is what provideDepositInfoApi gives to the holder.
     */
    @Provides
    fun provideDepositInfoDependencies(
        networkDependencies: NetworkDependencies,
        productDetailApi: Provider<ProductDetailApi>,
        otpVerificationApi: Provider<OtpVerificationApi>,
        db: Provider<DatabaseApi>,
        depositInfoNavDependencies: DepositInfoNavDependencies,
    ) = object : DepositInfoDependencies {

        // The use case is fetched from the product-detail API on each call rather than kept in
        // this object.
        override fun getArrestInfoUseCase(): GetArrestInfoUseCase =
            productDetailApi.get().getArrestInfoUseCase()

        override fun bankNetwork(): BankNetwork {
            // NetworkComponent.get is called with networkDependencies on every call, and
            // bankRestApi() is read from its result.
            return NetworkComponent.get(networkDependencies).bankRestApi()
        }

        override fun prefsManager(): PrefsManager {
            // DatabaseApi is resolved through its Provider on each call, here and in
            // depositDetailInfoDb below, which is read as a property.
            return db.get().prefsManager()
        }

        override fun depositDetailInfoDb(): DepositDetailInfoDb {
            return db.get().depositDetailInfoDb
        }
        // Returns the same navigation object this dependencies object was built with.
        override fun navigation(): DepositInfoNavDependencies {
            return depositInfoNavDependencies
        }

        override fun otpVerification(): OtpVerificationApi {
            return otpVerificationApi.get()
        }

        override fun productDetailApi(): ProductDetailApi {
            return productDetailApi.get()
        }

        override fun getDocumentByUrlUseCase(): GetDocumentByFullUrlUseCase =
            productDetailApi.get().getDocumentByFullUrlUseCase()
    }
}
