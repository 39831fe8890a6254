/*
 * Drives CreateStatementViewModel through fakes of its repository and balance cache: it loads the
 * statement info and source products, fills in an ATM number and note counts, and sends the
 * statement. The repository fake records each Statement sent, and the view model's state flows are
 * polled until the background work settles. The last test checks the request mapping on its own.
 * The top-level fake and waitFor are also used by the profile tests.
 */
package ru.melsarel.brs2.profile

import android.app.Application
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.mobbank.noOtherThreadIn
import ru.melsarel.brs2.profile.featureProfile.domain.claims.ClaimsRepository
import ru.melsarel.brs2.profile.featureProfile.domain.claims.CreateStatementUseCase
import ru.melsarel.brs2.profile.featureProfile.domain.claims.GetSourceProductListUseCase
import ru.melsarel.brs2.profile.featureProfile.domain.claims.GetStatementInfoUseCase
import ru.melsarel.brs2.profile.featureProfile.model.claims.CashMethodEnum
import ru.melsarel.brs2.profile.featureProfile.model.claims.Date
import ru.melsarel.brs2.profile.featureProfile.model.claims.Denomination
import ru.melsarel.brs2.profile.featureProfile.model.claims.Denominations
import ru.melsarel.brs2.profile.featureProfile.model.claims.Statement
import ru.melsarel.brs2.profile.featureProfile.model.claims.StatementInfoModel
import ru.melsarel.brs2.profile.featureProfile.model.claims.StatementType
import ru.melsarel.brs2.profile.featureProfile.model.claims.states.AtmNumberState
import ru.melsarel.brs2.profile.featureProfile.model.claims.states.CreateStatementState
import ru.melsarel.brs2.profile.featureProfile.model.claims.states.ProductListState
import ru.melsarel.brs2.profile.featureProfile.model.claims.states.StatementInfoState
import ru.melsarel.brs2.profile.featureProfile.model.toRequest
import ru.melsarel.brs2.profile.featureProfile.viewModel.claims.CreateStatementViewModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/** Interface fake: answers the named methods (suspend ones too), fails on any other call. */
inline fun <reified T> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
    val map = answers.toMap()
    // Identity answers for hashCode, equals and toString let a fake sit in hash-based collections
    // and be printed. An answer that returns null is treated as unexpected by the elvis, so
    // answers for methods without a result return Unit.
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            "toString" -> "fake ${T::class.java.simpleName}"
            else -> map[method.name]?.invoke(args ?: emptyArray()) ?: error("unexpected call ${method.name}")
        }
    } as T
}

/**
 * Polls every 10 ms for up to 20 seconds, then evaluates the condition once more and fails with
 * "timed out" if it is still false. The condition therefore runs at least twice, along with any
 * side effects it has.
 */
fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(10)
    assertTrue("timed out", condition())
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateStatementViewModelTest {

    private val card = ProductModel.Product(
        productId = ProductId(contractId = 11, cardId = 22, productType = ProductType.CARD),
        label = "Дебетовая карта", image = ImageModel(), productType = null, productNumber = "1234",
        accountNumber = "40817810000000000001", contractNumber = "K-1", paymentSystem = null,
        currencyIsoCode = CurrencyIsoCode.RUB, favorite = false, isAdditionalCard = false
    )
    /**
     * Kept as its own field because tests set its count directly. The same instance sits in info,
     * and the assertion on its count after re-selection relies on the view model holding it.
     */
    private val thousand = Denomination(1000)
    private val info = StatementInfoModel(
        listOf(StatementType(StatementType.Type.NO_CHECK_NO_MONEY, "Деньги не выданы")),
        listOf(Denominations(CurrencyIsoCode.RUB, listOf(Denomination(500), thousand)))
    )
    /**
     * Collects every Statement passed to createStatement, so a test can check that exactly one was
     * sent.
     */
    private val sent = mutableListOf<Statement>()

    private fun viewModel(): CreateStatementViewModel {
        // The product balance is 5000 RUB, and createStatement answers an OTP with id 7.
        val repository = fake<ClaimsRepository>(
            "getStatementInfo" to { _ -> RequestResult.Success(info) },
            "getStatementSourceProductList" to { _ -> RequestResult.Success(listOf(card)) },
            "getSourceProductBalance" to { _ -> RequestResult.Success(ProductBalance(5000.0, CurrencyIsoCode.RUB)) },
            "createStatement" to { args -> sent.add(args[0] as Statement); RequestResult.Success(Otp(7, "", ConfirmType.SMS)) }
        )
        val balanceCache = fake<BalanceCache>("getBalancesFlow" to { _ -> emptyFlow<List<Any?>>() })
        return CreateStatementViewModel(
            GetStatementInfoUseCase(repository), GetSourceProductListUseCase(repository),
            CreateStatementUseCase(repository), balanceCache
        ).also { vm ->
            // Both answers go on writing from their IO threads after the states turn Success (default
            // selections, the apply button), so the test acts only once those threads are done.
            waitFor {
                vm.statementInfo.value is StatementInfoState.Success && vm.productLisState.value is ProductListState.Success &&
                    callbacksDone()
            }
        }
    }

    private fun callbacksDone() = noOtherThreadIn(CreateStatementViewModel::class.java.name, Thread.State.RUNNABLE)

    @Test
    fun aFilledInStatementIsSentAndConfirmedWithACode() {
        val vm = viewModel()
        vm.setAtmNumber("71234567")
        // Two notes of 1000 make the 2000 passed to addDenominationSum, so the count and the sum
        // agree.
        thousand.count = 2
        vm.addDenominationSum(2000)
        vm.getDenominationsSum()
        assertTrue(vm.enabledApplyButton.value)

        vm.onApplyButtonClick()
        waitFor { vm.createStatementState.value is CreateStatementState.Success }

        val statement = sent.single()
        assertEquals("71234567", statement.atmNumber)
        // CARD is expected even though the test never sets it; the only source product is a card.
        assertEquals(CashMethodEnum.CARD, statement.cashMethodEnum)
        assertEquals("NO_CHECK_NO_MONEY", statement.type)
        assertEquals(card.productId, statement.productId)
        // 7 is the id returned by the fake createStatement.
        assertEquals(7, (vm.createStatementState.value as CreateStatementState.Success).otp.getValue()!!.otpId)
    }

    @Test
    fun pickingTheNotesAgainClearsTheCountsAndDisablesApply() {
        val vm = viewModel()
        vm.setAtmNumber("71234567")
        thousand.count = 2
        vm.addDenominationSum(2000)
        vm.getDenominationsSum()
        assertTrue(vm.enabledApplyButton.value)

        // Re-selecting the note set at index 0, the only rouble set, is expected to zero every
        // count and disable the apply button.
        vm.setSelectedDenominations(0)

        assertEquals(0, thousand.count)
        assertFalse(vm.enabledApplyButton.value)
    }

    @Test
    fun anAtmNumberMustStartWith41Or71() {
        val vm = viewModel()
        // A single 7 raises no error yet; 72 is rejected as a start, while 41 is accepted.
        vm.setAtmNumber("7")
        assertEquals(AtmNumberState.WithoutError, vm.atmState.value)
        vm.setAtmNumber("72")
        assertEquals(AtmNumberState.ErrorBeginCharSequence, vm.atmState.value)
        vm.setAtmNumber("41")
        assertEquals(AtmNumberState.WithoutError, vm.atmState.value)
    }

    @Test
    fun notesWithNoCountAreLeftOutOfTheRequest() {
        // Built directly, without the view model. The note of 50 has a count of 0 and is expected
        // to be dropped from the request.
        val request = Statement(
            card.productId, CashMethodEnum.CHECK, Date(exact = "2026-01-01T10:00:00.000+0000"), "71234567",
            "OTHER", CurrencyIsoCode.USD, listOf(Denomination(100, 3), Denomination(50, 0))
        ).toRequest()
        assertEquals(listOf(100), request.denominations.map { it.value })
        assertEquals("CHECK", request.cashMethod)
        assertEquals("USD", request.currency)
        assertEquals("CARD", request.productId.productType)
    }
}
