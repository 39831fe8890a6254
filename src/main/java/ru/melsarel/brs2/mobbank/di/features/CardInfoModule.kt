/*
 * Wires the card info feature into the Dagger graph and adapts the rest of the app to the
 * interfaces that feature asks for. provideCardInfoNavDependencies maps each screen the feature
 * can open to another feature's starter. provideCardInfoDependencies bundles that navigation
 * object with network, database, session and use-case sources. provideCardInfoApi passes the
 * bundle to CardInfoComponentHolder and returns the holder's result. Most feature APIs come in as
 * Provider and are only resolved with get() when a member is called, so building these objects
 * does not build those features.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Provider
import ru.elletix.feature_account_requisites.api.AccountRequisitesApi
import ru.elletix.feature_refinance.api.RefinanceApi
import ru.elletix.mobbank.feature_bonus_program_promo_api.BonusProgramPromoApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NBASecondZoneBannersDb
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.api.ProductBonusCashbackAvailabilityDb
import ru.melsarel.brs2.api.ProductDetailInfoDb
import ru.melsarel.brs2.common_functionality.domain.CoolingOffPeriodUseCase
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.core_app_links_api.AppLinksApi
import ru.melsarel.brs2.core_session_api.SessionApi
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.featureMainApi.MainApi
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_bonus_program_detail_api.BonusProgramDetailApi
import ru.melsarel.brs2.feature_card_block_api.CardBlockApi
import ru.melsarel.brs2.feature_card_info.di.CardInfoComponentHolder
import ru.melsarel.brs2.feature_card_info.di.CardInfoDependencies
import ru.melsarel.brs2.feature_card_info.navigation.CardInfoNavDependencies
import ru.melsarel.brs2.feature_card_info_api.CardInfoApi
import ru.melsarel.brs2.feature_card_limit_api.CardLimitApi
import ru.melsarel.brs2.feature_installments.api.InstallmentsApi
import ru.melsarel.brs2.feature_me2me_api.Me2meApi
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_portfolio_company.api.PortfolioCompanyApi
import ru.melsarel.brs2.feature_product_detail.domain.GetArrestInfoUseCase
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByIdUseCase
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.feature_product_operations_api.OperationsApi
import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasApi
import ru.melsarel.brs2.feature_sms_service.model.SmsServiceInputParams
import ru.melsarel.brs2.feature_sms_service_api.SmsServiceApi
import ru.melsarel.brs2.feature_spend_operations.domain.SpendOperationsRepository
import ru.melsarel.brs2.feature_spend_operations_api.SpendOperationsApi
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardApi
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi
import ru.melsarel.brs2.utils.general_models.models.BonusProgramPromoModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition
import ru.melsarel.brs2.utils.general_models.models.product.ArrestInfoModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

@Module
class CardInfoModule {
    @Provides
    fun provideCardInfoApi(
        dependencies: CardInfoDependencies
    ): CardInfoApi {
        // The holder receives the dependencies through setDependenciesIsNull before get() is
        // called, so keep this call first. What get() returns is handed out as the CardInfoApi
        // binding.
        CardInfoComponentHolder.setDependenciesIsNull(dependencies)
        return CardInfoComponentHolder.get()
    }
    
    /**
     * Only navigationDependencies, network and officesAndATMsApi are captured as plain instances.
     * Every other source is a Provider that is read inside the accessor, so each call goes through
     * Provider.get() again.
     */
    @Provides
    fun provideCardInfoDependencies(
            navigationDependencies: CardInfoNavDependencies,
        network: NetworkApi,
       officesAndATMsApi: OfficesAndATMsApi,
       otpVerificationApi: Provider<OtpVerificationApi>,
       operationsApi: Provider<OperationsApi>,
       db: Provider<DatabaseApi>,
       sessionApi: Provider<SessionApi>,
       productDetailApi: Provider<ProductDetailApi>,
       spendOperationsApi: Provider<SpendOperationsApi>,
       paymentsHelpApi: Provider<PaymentHelpApi>,
       appLinksApi: Provider<AppLinksApi>,
       commonFunctionalityApi: Provider<CommonFunctionalityApi>,
    ): CardInfoDependencies = object : CardInfoDependencies {
        override fun navigation(): CardInfoNavDependencies = navigationDependencies
        // bankRestApi() is called on every bankNetwork() call, not once when the object is built.
        override fun bankNetwork(): BankNetwork = network.bankRestApi()

        override fun officesAndATMsApi(): OfficesAndATMsApi = officesAndATMsApi
        // Whether repeated calls return the same OtpVerificationApi depends on how that binding is
        // scoped elsewhere in the graph, not on this object.
        override fun otpVerification(): OtpVerificationApi = otpVerificationApi.get()
        // The three database accessors and prefsManager all read from the one
        // Provider<DatabaseApi>. Each picks a different store from it.
        override fun nbaBannersDb(): NBASecondZoneBannersDb = db.get().nBASecondZoneBannersDb

        override fun productBonusCashbackAvailabilityDb(): ProductBonusCashbackAvailabilityDb =
            db.get().productBonusCashbackAvailabilityDb

        override fun sessionManager(): SessionManager = sessionApi.get().sessionManager()
        override fun productDetailApi(): ProductDetailApi = productDetailApi.get()
        // The document-by-id, document-by-full-url and arrest info use cases are all taken from
        // ProductDetailApi, which is resolved again on every call.
        override fun getDocumentByIdUseCase(): GetDocumentByIdUseCase = productDetailApi.get().getDocumentByIdUseCase()
        override fun getDocumentByUrlUseCase(): GetDocumentByFullUrlUseCase = productDetailApi.get().getDocumentByFullUrlUseCase()
        override fun operations(): OperationsApi = operationsApi.get()
        override fun spendOperationsRepository(): SpendOperationsRepository = spendOperationsApi.get().repository()
        override fun productDetailInfoDb(): ProductDetailInfoDb = db.get().productDetailInfoDb
        override fun getArrestInfoUseCase(): GetArrestInfoUseCase = productDetailApi.get().getArrestInfoUseCase()

        override fun prefsManager(): PrefsManager = db.get().prefsManager()
        // balanceCache is read as a property of the payments help API rather than through a method
        // call.
        override fun balanceCache(): BalanceCache = paymentsHelpApi.get().balanceCache
        override fun appLinkHandler(): AppLinkHandler = appLinksApi.get().appLinkHandler()
        override fun coolingOffPeriodUseCase(): CoolingOffPeriodUseCase = commonFunctionalityApi.get().coolingOffPeriodUseCase()
    }

    /**
     * Each screen method builds a Screen through the target feature's starter() at call time. Only
     * Router and MainNavCommandProvider are injected directly.
     */
    @Provides
    fun provideCardInfoNavDependencies(
        router: Router,
        pdfViewerApi: Provider<PdfViewerApi>,
        smsServiceApi: Provider<SmsServiceApi>,
        cardBlockApi: Provider<CardBlockApi>,
        operationsApi: Provider<OperationsApi>,
        installmentsApi: Provider<InstallmentsApi>,
        cardLimitApi: Provider<CardLimitApi>,
        productDetailApi: Provider<ProductDetailApi>,
        profileApi: Provider<ProfileApi>,
        bonusPromoApi: Provider<BonusProgramPromoApi>,
        transferBetweenAccountsApi: Provider<TransferBetweenAccountsApi>,
        transferCardToCardApi: Provider<TransferCardToCardApi>,
        me2meApi: Provider<Me2meApi>,
        portfolioCompanyApi: Provider<PortfolioCompanyApi>,
        refinanceApi : Provider<RefinanceApi>,
        requisitesApi : Provider<AccountRequisitesApi>,
        renameProductAliasApi: Provider<RenameProductAliasApi>,
        bonusProgramDetailApi: Provider<BonusProgramDetailApi>,
        otpVerificationApi: Provider<OtpVerificationApi>,
        mainNavCommandProvider: MainNavCommandProvider,
        mainApi: Provider<MainApi>
    ): CardInfoNavDependencies = object : CardInfoNavDependencies {
        // globalRouter is assigned once when the object is created, so every caller shares the
        // injected Router.
        override val globalRouter: Router = router
        // Condotions is the starter's own method name and must stay spelled this way to match it.
        override fun ProductDetailConditions(conditions: List<Condition>): Screen =
            productDetailApi.get().starter().Condotions(conditions)
        override fun IssuedInstallmentInfoScreen(
            installment: InstallmentModel,
            products: List<ProductId>
        ): Screen =
            installmentsApi.get().starter().IssuedInstallmentInfoScreen(installment, products)
        // cardId and contractId are both Int, and requestKey and resultKey are both String.
        // Swapping either pair would still compile, so the argument order has to match the
        // starter's parameters by position.
        override fun CardLimitScreen(
            cardId: Int,
            contractId: Int,
            requestKey: String,
            resultKey: String
        ): Screen = cardLimitApi.get().starter().CardLimitScreen(cardId, contractId, requestKey, resultKey)
        override fun TransferCardToCardScreen(
            target: ProductId
        ): Screen = transferCardToCardApi.get().starter().TransferCardToCardScreen(target = target)
        override fun ArrestListBottomSheetScreen(arrestInfoModel: ArrestInfoModel): BottomSheetScreen = productDetailApi.get().starter().ArrestListBottomSheetScreen(arrestInfoModel)
        override fun OperationDetailsScreen(operation: ProductOperation): Screen = operationsApi.get().starter().OperationDetailsScreen(operation)

        // This overload takes a local File. The one below takes a link String, and both pass true
        // as the second argument to the PDF viewer starter.
        override fun PdfViewerScreen(pdfFile: File): Screen =
            pdfViewerApi.get().starter().PdfViewerScreen(pdfFile, true)
        override fun Me2meScreen(targetContractId: Int): Screen = me2meApi.get().starter().Me2meScreen(targetContractId)

        // This is the link-based overload. It differs from the File version only in the argument
        // type it forwards.
        override fun PdfViewerScreen(pdfLink: String): Screen =
         pdfViewerApi.get().starter().PdfViewerScreen(pdfLink, true)

        // All five arguments are forwarded unchanged. requestKey and resultKey are adjacent String
        // parameters, as are title and button of type TextData, so their order must match by
        // position.
        override fun DocumentOtpVerificationScreen(
            requestKey: String,
            resultKey: String,
            documentType: SignDocumentType,
            title: TextData,
            button: TextData
        ): Screen =
            otpVerificationApi.get().starter().DocumentOtpVerificationScreen(requestKey, resultKey, documentType, title, button)

        // Asking for this screen has a side effect: updateMainProducts runs first, even if the
        // caller never navigates to the returned Screen.
        override fun MainScreen(): Screen {
            mainApi.get().mainScreenUpdater().updateMainProducts()
            return mainNavCommandProvider.MainScreen()
        }

        // A null productId is forwarded as is to MainNavCommandProvider, which handles the null
        // case.
        override fun PaymentsScreen(productId: ProductId?): Screen =
            mainNavCommandProvider.PaymentsScreen(productId)

        override fun PortfolioCompanyScreen(bannerId: Int): Screen =
            portfolioCompanyApi.get().starter().PortfolioCompanyScreen(bannerId)

        // promoModel may be null and is forwarded unchanged together with the request and result
        // keys.
        override fun BonusProgramPromoScreen(
            contractId: Int,
            promoModel: BonusProgramPromoModel?,
            requestKey: String,
            resultKey: String
        ): Screen =
            bonusPromoApi.get().starter().BonusProgramPromoScreen(
                contractId, promoModel, requestKey, resultKey
            )

        override fun BonusProgramConnectScreen(): Screen =
            bonusProgramDetailApi.get().starter().BonusProgramConnectScreen()

        // amount and currency are both nullable and passed through without defaults. For example,
        // a call with amount null and currency null leaves only targetContractId set for the
        // transfer screen.
        override fun TransferBetweenAccountScreenWithTarget(
            targetContractId: Int,
            amount: Double?,
            currency: CurrencyIsoCode?
        ): Screen =
            transferBetweenAccountsApi.get().starter().TransferBetweenAccountScreenWithTarget(targetContractId, amount, currency)

        override fun SmsServiceScreen(inputParams: SmsServiceInputParams): Screen =
            smsServiceApi.get().starter().SmsServiceScreen(inputParams)

        // A fixed true is added as the third argument, which callers of this method cannot change.
        override fun RenameProductAliasScreen(productId: ProductId, productName: TextData): Screen =
            renameProductAliasApi.get().starter().RenameProductAliasScreen(productId, productName, true)

        // The seven values are forwarded positionally. status and expiryDate are both String, and
        // so are the two block/unlock keys, so a reordering on either side would compile but send
        // values to the wrong parameters.
        override fun CardBlockScreen(
            cardId: Int,
            status: String,
            isTechnical: Boolean,
            expiryDate: String,
            isAvailableLock: Boolean,
            requestBlockUnlockCardKey: String,
            resultBlockUnlockCardKey: String
        ): Screen = cardBlockApi.get().starter().CardBlockScreen(
            cardId,
            status,
            isTechnical,
            expiryDate,
            isAvailableLock,
            requestBlockUnlockCardKey,
            resultBlockUnlockCardKey
            )

        // This screen takes no arguments and comes from the profile feature's starter.
        override fun ReferencesListScreen(): Screen = profileApi.get().starter().ReferencesListScreen()

        override fun AccountRequisitesScreen(contractId: Int): Screen = requisitesApi.get().starter().AccountRequisitesScreen(contractId)

        // source is nullable and is forwarded as is.
        override fun CreateRefinanceScreen(source: ProductId?): Screen = refinanceApi.get().starter().CreateRefinanceScreen(source)
    }



}
