/*
 * Turns credit detail navigation requests into concrete screens owned by other features. Each
 * screen method resolves the target feature's API from its Provider at call time, asks that API's
 * starter() for the screen and returns it. This class only translates arguments and never
 * navigates itself: the caller pushes the returned Screen or BottomSheetScreen through the router
 * from getGlobalRouter. Some methods add a fixed true argument or rename parameters on the way, as
 * noted below. The router is the only stored value that is not a Provider.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.example.feature_document_list.api.DocumentListApi
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import java.io.File
import javax.inject.Provider
import ru.elletix.feature_account_requisites.api.AccountRequisitesApi
import ru.elletix.feature_credit_payment.api.CreditPaymentApi
import ru.melsarel.brs2.feature_change_credit_payment_date.api.ChangeCreditPaymentDateApi
import ru.melsarel.brs2.feature_credit_detail.navigation.CreditDetailNavDependencies
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.CreditEarlyPaymentApi
import ru.melsarel.brs2.feature_me2me_api.Me2meApi
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi
import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasApi
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.general_models.models.product.ArrestInfoModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

internal class NavDependenciesImpl(

    private val globalRouter: Router,
    private val creditEarlyPaymentApi: Provider<CreditEarlyPaymentApi>,
    private val productDetailApi: Provider<ProductDetailApi>,
    private val transferToAccount: Provider<TransferBetweenAccountsApi>,
    private val changeCreditPaymentDateApi: Provider<ChangeCreditPaymentDateApi>,
    private val documentListApi: Provider<DocumentListApi>,
    private val paymentCreditApi: Provider<CreditPaymentApi>,
    private val profileApi: Provider<ProfileApi>,
    private val requisitesApi: Provider<AccountRequisitesApi>,
    private val renameProductAliasApi: Provider<RenameProductAliasApi>,
    private val me2meApi: Provider<Me2meApi>,
    private val pdfViewerApi: Provider<PdfViewerApi>,

    ): CreditDetailNavDependencies {
    /**
     * contractId is forwarded unchanged to the account requisites starter.
     */
    override fun AccountRequisitesScreen(contractId: Int): Screen {
        return requisitesApi.get().starter().AccountRequisitesScreen(contractId)
    }

    /**
     * Unlike the other methods, this returns a BottomSheetScreen, which the product detail starter
     * builds from the arrest info.
     */
    override fun ArrestListBottomSheetScreen(arrestInfoModel: ArrestInfoModel): BottomSheetScreen {
        return productDetailApi.get().starter().ArrestListBottomSheetScreen(arrestInfoModel)
    }

    override fun ChangeCreditPaymentDateScreen(id: Int): Screen {
        return changeCreditPaymentDateApi.get().starter().ChangeCreditPaymentDateScreen(id)
    }

    /**
     * credit may be null and is passed on as it is. The overload at the end of the class instead
     * targets a contract id, with an optional amount and currency.
     */
    override fun CreditPaymentScreen(credit: ProductId?): Screen {
        return paymentCreditApi.get().starter().CreditPaymentScreen(credit)
    }

    override fun DocumentListScreen(documentList: List<SignedDocumentsModel>): Screen {
        return documentListApi.get().starter().DocumentListScreen(documentList)
    }

    override fun EarlyPaymentScreen(id: Int): Screen {
        return creditEarlyPaymentApi.get().starter().EarlyPaymentScreen(id)
    }

    /**
     * The nullable targetContractId is passed through, and true is always supplied as the
     * starter's second argument.
     */
    override fun Me2meScreen(targetContractId: Int?): Screen {
        return me2meApi.get().starter().Me2meScreen(targetContractId, true)
    }

    /**
     * As with Me2meScreen, the second starter argument is fixed at true for every call from this
     * feature.
     */
    override fun PdfViewerScreen(pdfFile: File): Screen {
        return pdfViewerApi.get().starter().PdfViewerScreen(pdfFile, true)
    }

    /**
     * Delegates to the product detail starter's Condotions method, so the same productDetailApi
     * Provider serves both this screen and the arrest bottom sheet.
     */
    override fun ProductDetailConditions(conditions: List<Condition>): Screen {
        return productDetailApi.get().starter().Condotions(conditions)
    }

    override fun ReferencesListScreen(): Screen {
        return profileApi.get().starter().ReferencesListScreen()
    }

    override fun RenameProductAliasScreen(
        productId: ProductId,
        productName: TextData
    ): Screen {
        // productId and productName go through unchanged, followed by a constant true.
        return renameProductAliasApi.get().starter().RenameProductAliasScreen(productId, productName, true)
    }

    override fun TransferBetweenAccountScreen(
        contractId: Int,
        amount: Double,
        currency: CurrencyIsoCode,
        isFullRepayment: Boolean
    ): Screen {
        // contractId becomes targetContractId on the transfer starter, and amount, currency and
        // isFullRepayment are forwarded as given. For example, a call with contractId 42 and
        // isFullRepayment true requests a targeted transfer to contract 42 with that flag set.
        return transferToAccount.get().starter().TransferBetweenAccountScreenWithTarget(
            targetContractId = contractId,
            amount = amount,
            currency = currency,
            isFullRepayment = isFullRepayment,
        )
    }

    /**
     * Returns the Router injected at construction, so every call gives back the same instance.
     */
    override fun getGlobalRouter(): Router {
        return globalRouter
    }
    /**
     * Second CreditPaymentScreen overload: amount and currency may be null and are handed to the
     * starter unchanged, along with the contract id.
     */
    override fun CreditPaymentScreen(
        contractId: Int,
        amount: Double?,
        currency: CurrencyIsoCode?
    ): Screen = paymentCreditApi.get().starter().CreditPaymentScreen(contractId, amount, currency)

}
