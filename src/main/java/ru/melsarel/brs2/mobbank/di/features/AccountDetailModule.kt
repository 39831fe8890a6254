/*
 * Plugs the account-detail feature into the Dagger graph. It builds the feature's dependencies and
 * navigation objects and returns its API from AccountDetailComponentHolder. The dependencies
 * object gets the REST client from NetworkComponent, preferences and the account detail info store
 * from DatabaseApi, and two use cases plus the API itself from ProductDetailApi; it also exposes
 * PaymentHelpApi. Each member reaches its source through a Provider or factory call when it is
 * invoked, not when the object is created. The navigation object maps each screen request to a
 * starter of another feature API and shares the global Cicerone router.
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
import ru.melsarel.brs2.api.AccountDetailInfoDb
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.feature_account_detail.di.AccountDetailComponentHolder
import ru.melsarel.brs2.feature_account_detail.di.AccountDetailDependencies
import ru.melsarel.brs2.feature_account_detail.navigation.AccountDetailNavDependencies
import ru.melsarel.brs2.feature_account_detail_api.AccountDetailApi
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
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
import ru.melsarel.brs2.rest_api.di.NetworkComponent
import ru.melsarel.brs2.rest_api.di.NetworkDependencies
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.general_models.models.product.ArrestInfoModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

@Module
class AccountDetailModule {


    /**
     * The dependencies are passed to the holder through setDependenciesIsNull before get() is
     * called. Swapping the two calls would request the API before any dependencies had been handed
     * over.
     */
    @Provides
    fun api(dependencies: AccountDetailDependencies): AccountDetailApi {
        AccountDetailComponentHolder.setDependenciesIsNull(dependencies)
        return AccountDetailComponentHolder.get()
    }

    @Provides
    fun provideDependencies(
        accountDetailNavDependencies: AccountDetailNavDependencies,
        networkDependencies: NetworkDependencies,
        productDetailApi: Provider<ProductDetailApi>,
        db: Provider<DatabaseApi>,
        paymentsHelpApi: Provider<PaymentHelpApi>,
    ): AccountDetailDependencies {
        // Every override delegates on each call, so this object keeps no state beyond the injected
        // arguments it captures.
        return object : AccountDetailDependencies {
            override fun navigation(): AccountDetailNavDependencies {
                return accountDetailNavDependencies
            }

            /**
             * NetworkComponent.get is called with the injected NetworkDependencies on every call
             * to bankRestApi(). Whether the result is shared between calls is decided by
             * NetworkComponent.get.
             */
            override fun bankRestApi(): BankNetwork {
                return NetworkComponent.get(networkDependencies).bankRestApi()
            }

            /**
             * prefsManager is called as a method on DatabaseApi, while accountDetailInfoDb below
             * is read as a property. Both go through db.get() at the moment they are used.
             */
            override fun prefsManager(): PrefsManager {
                return db.get().prefsManager()
            }

            /**
             * Both use cases come from the same ProductDetailApi provider that productDetailApi()
             * returns, so feature code can reach them directly or through the API.
             */
            override fun getDocumentByUrlUseCase(): GetDocumentByFullUrlUseCase =
                productDetailApi.get().getDocumentByFullUrlUseCase()
            override fun getArrestInfoUseCase(): GetArrestInfoUseCase =
                productDetailApi.get().getArrestInfoUseCase()

            override fun paymentsHelp(): PaymentHelpApi {
                return paymentsHelpApi.get()
            }

            override fun accountDetailInfoDb(): AccountDetailInfoDb {
                return db.get().accountDetailInfoDb
            }

            override fun productDetailApi(): ProductDetailApi {
                return productDetailApi.get()
            }
        }
    }

    /**
     * As in the dependencies object, every target is a Provider, so none of the nine feature APIs
     * is resolved until its screen method runs.
     */
    @Provides
    fun provideNavDependencies(
        router: Router,
        operationsApi: Provider<OperationsApi>,
        transferBetweenAccountsApi: Provider<TransferBetweenAccountsApi>,
        productDetailApi: Provider<ProductDetailApi>,
        profileApi: Provider<ProfileApi>,
        documentListApi: Provider<DocumentListApi>,
        requisitesApi: Provider<AccountRequisitesApi>,
        renameProductAliasApi: Provider<RenameProductAliasApi>,
        pdfViewerApi: Provider<PdfViewerApi>,
        issueCardApi: Provider<IssueCardApi>,
    ) = object : AccountDetailNavDependencies {
        override val globalRouter
            get() = router

        override fun OperationDetailsScreen(operation: ProductOperation): Screen =
            operationsApi.get().starter().OperationDetailsScreen(operation)

        // This is one of two overloads. This one opens the transfer with the account as its
        // source. The overload below makes the account the target and can preset amount and
        // currency, both of which may be null.
        override fun TransferBetweenAccountScreen(sourceContractId: Int): Screen =
            transferBetweenAccountsApi.get().starter()
                .TransferBetweenAccountScreenWithSource(sourceContractId)


        override fun TransferBetweenAccountScreen(
            targetContractId: Int,
            amount: Double?,
            currency: CurrencyIsoCode?
        ): Screen =
            transferBetweenAccountsApi.get().starter()
                .TransferBetweenAccountScreenWithTarget(
                    targetContractId = targetContractId,
                    amount = amount,
                    currency = currency
                )

        // Conditions are shown through the product-detail starter's Condotions method, so this
        // feature uses product detail's screen for them.
        override fun ConditionsScreen(conditions: List<Condition>): Screen =
            productDetailApi.get().starter().Condotions(conditions)

        override fun DocumentListScreen(documentList: List<SignedDocumentsModel>): Screen =
            documentListApi.get().starter().DocumentListScreen(documentList)

        override fun ReferencesListScreen(): Screen =
            profileApi.get().starter().ReferencesListScreen()

        // Only the contract id is passed on, and the requisites feature uses it to identify the
        // account.
        override fun AccountRequisitesScreen(contractId: Int): Screen = requisitesApi.get().starter().AccountRequisitesScreen(contractId)

        override fun RenameProductAliasScreen(
            productId: ProductId,
            productName: TextData
        ): Screen {
            // toMainScreen is always true, so every rename started from account detail opens the
            // rename screen in that mode.
            return renameProductAliasApi.get().starter()
                .RenameProductAliasScreen(productId, productName, toMainScreen = true)
        }

        override fun PdfViewerScreen(pdfFile: File): Screen {
            // The second argument is fixed to true for every PDF that is opened from account
            // detail.
            return pdfViewerApi.get().starter().PdfViewerScreen(pdfFile, true)
        }

        override fun IssueDebitCardScreen(): Screen {
            return issueCardApi.get().starter().IssueDebitCardScreen()
        }

        // This member returns a BottomSheetScreen rather than a Screen, so callers must handle it
        // through that type and not as an ordinary Cicerone screen.
        override fun ArrestListBottomSheetScreen(arrestInfoModel: ArrestInfoModel) : BottomSheetScreen {
            return productDetailApi.get().starter().ArrestListBottomSheetScreen(arrestInfoModel)
        }

    }

}
