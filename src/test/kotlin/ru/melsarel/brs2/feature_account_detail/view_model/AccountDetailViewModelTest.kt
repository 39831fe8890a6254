/*
 * Checks that the account detail screen's two action buttons open the between-account transfer in
 * the right direction. The navigation object records which TransferBetweenAccountScreen overload
 * was called and with which contract id. All other collaborators come from stand; only the
 * operations view state and the balances flow get real answers.
 */
package ru.melsarel.brs2.feature_account_detail.view_model

import android.app.Application
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_account_detail.domain.AccountDetailCompositeUseCase
import ru.melsarel.brs2.feature_account_detail.domain.AccountDetailUseCase
import ru.melsarel.brs2.feature_account_detail.navigation.AccountDetailNavDependencies
import ru.melsarel.brs2.feature_product_detail.data.model.base.BaseDetailBlock
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.OperationsViewState
import ru.melsarel.brs2.mobbank.stand
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountDetailViewModelTest {

    private val opened = mutableListOf<String>()

    /**
     * Calls not overridden here go to the stand implementation. The two overloads differ by arity:
     * the one-argument form records a transfer from the account and the three-argument form a
     * transfer to it.
     */
    private val navigation = object : AccountDetailNavDependencies by stand<AccountDetailNavDependencies>() {
        override val globalRouter = Router()

        override fun TransferBetweenAccountScreen(sourceContractId: Int): Screen =
            stand<Screen>().also { opened += "from $sourceContractId" }

        override fun TransferBetweenAccountScreen(targetContractId: Int, amount: Double?, currency: CurrencyIsoCode?): Screen =
            stand<Screen>().also { opened += "to $targetContractId" }
    }

    /**
     * A rouble account with contract id 3103, the id the test expects in both recorded entries.
     */
    private val account = CardModel(
        productId = ProductId(contractId = 3103, cardId = null, productType = ProductType.ACCOUNT),
        label = "Текущий счёт",
        image = ImageModel(),
        productNumber = "40817810000000003103",
        cardType = CardType.DEBIT,
        cardBalance = null,
        isAdditionalCard = false,
        isMultiCurrency = false,
        sortOrder = null,
        paymentSystem = null,
        hideDate = null,
        endDate = null,
        currencyIsoCode = CurrencyIsoCode.RUB,
        cardProductId = null,
        cardProductName = null,
        isArrested = false,
        favourite = false,
        isAvailableForMe2MeTransfer = true,
    )

    @Test
    fun replenishOpensTheTransferToTheAccountAndTransferOneFromIt() {
        val viewModel = AccountDetailViewModel(
            AccountDetailUseCase(stand()),
            AccountDetailCompositeUseCase(stand()),
            stand { if (it == "getViewState") MutableStateFlow(OperationsViewState()) else null },
            navigation,
            stand { if (it == "getBalancesFlow") emptyFlow<Nothing>() else null },
            stand(),
        )
        viewModel.initViewState(account, listOf(account))

        // single() requires exactly one action-buttons block in the built list, and the second
        // button must be present for the !! to pass.
        val buttons = viewModel.viewState.value.uiList.filterIsInstance<BaseDetailBlock.ActionButtonsData>().single().model
        buttons.firstButton.firstActionClickListener()
        buttons.secondButton!!.firstActionClickListener()

        // The first button must open the transfer to 3103 and the second the transfer from 3103,
        // in that order. Entries are added when the screen is created, before the router receives
        // it.
        assertEquals(listOf("to 3103", "from 3103"), opened)
    }
}
