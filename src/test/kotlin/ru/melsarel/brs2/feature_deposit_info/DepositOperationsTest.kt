/*
 * Drives the deposit withdrawal and interest-account change view models, and the auto-renewal use
 * case, through proxy fakes. The repository proxy logs every method name into calls. It answers
 * the two create requests with a fixed OTP and fails the details and auto-renewal requests. The
 * navigation proxy rejects every call. The shared deposit fixture has a balance of 1000 and an
 * irreducible balance of 100, and the assertions hinge on these two numbers. Tests drain the main
 * looper after actions that reach the repository, then check the recorded calls and the exposed
 * state.
 */
package ru.melsarel.brs2.feature_deposit_info

import android.os.Looper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlinx.coroutines.runBlocking
import ru.melsarel.brs2.api.DepositDetailInfoDb
import ru.melsarel.brs2.core_db.model.deposit_detail_info.DepositDetailInfoDBO
import ru.melsarel.brs2.feature_deposit_info.domain.DepositAutoRenewalUseCase
import ru.melsarel.brs2.feature_deposit_info.domain.DepositInfoRepository
import ru.melsarel.brs2.feature_deposit_info.model.DepositInfoComposite
import ru.melsarel.brs2.feature_deposit_info.model.toDBO
import ru.melsarel.brs2.feature_deposit_info.model.BalanceWithBooleanValue
import ru.melsarel.brs2.feature_deposit_info.model.DepositDetail
import ru.melsarel.brs2.feature_deposit_info.model.DoubleWithBooleanValue
import ru.melsarel.brs2.feature_deposit_info.model.InterestCard
import ru.melsarel.brs2.feature_deposit_info.model.LongWithBooleanValue
import ru.melsarel.brs2.feature_deposit_info.navigation.DepositInfoNavDependencies
import ru.melsarel.brs2.feature_deposit_info.presenter.DepositAccountChangeViewModel
import ru.melsarel.brs2.feature_deposit_info.presenter.DepositWithdrawalViewModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateNullable

/** Deposit withdrawal and change of the interest account, through the screens' view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DepositOperationsTest {

    private val otp = Otp(7, "1", ConfirmType.SMS)
    /**
     * JUnit creates a fresh test instance for each test method, so this log starts empty in every
     * test. Equality checks on it prove both which requests were sent and that no extra ones were.
     */
    private val calls = mutableListOf<String>()

    /** Answers the requests these screens send; any other call fails the test. */
    private val repository = Proxy.newProxyInstance(
        DepositInfoRepository::class.java.classLoader, arrayOf(DepositInfoRepository::class.java)
    ) { _, method, args ->
        calls += method.name
        // Both create requests succeed with the same otp, so the tests can compare by equality.
        // The details and auto-renewal requests always fail. Any other method throws, listing its
        // arguments.
        when (method.name) {
            "createDepositWithdrawal", "depositAccountChangeCreate" -> RequestResult.Success(otp)
            "getDepositAccountDetails", "depositAutorenewal" -> RequestResult.Failure<Any>()
            else -> error("unexpected call ${method.name} ${args?.toList()}")
        }
    } as DepositInfoRepository

    /**
     * Every navigation call throws, so none of these flows may navigate while under test.
     */
    private val navigation = Proxy.newProxyInstance(
        DepositInfoNavDependencies::class.java.classLoader, arrayOf(DepositInfoNavDependencies::class.java)
    ) { _, method, _ -> error("unexpected call ${method.name}") } as DepositInfoNavDependencies

    private fun rub(amount: Double) = ProductBalance(amount, CurrencyIsoCode.RUB)
    /**
     * All three helpers set the Boolean flag of the wrapper to true.
     */
    private fun long(value: Long?) = LongWithBooleanValue(value, true)
    private fun balance(amount: Double) = BalanceWithBooleanValue(rub(amount), true)

    /**
     * Key numbers are accountSaldo 1000 and irreducibleBalance 100, which give the 900 withdrawal
     * limit. contractId 11 matches the id given to init and toDBO. autoRenewalEnabled false is the
     * value the auto-renewal test expects to survive.
     */
    private val deposit = DepositDetail(
        productId = ProductId(contractId = 11, cardId = null, productType = ProductType.DEPOSIT),
        accountNumber = "42301810000000000001", contractNumber = "D-11", labelText = "Savings",
        currency = "RUB", currentDate = 0L, availableOperationList = emptyList(), conditions = emptyList(),
        image = ImageModel(), accountSaldo = balance(1000.0), period = long(367),
        rate = DoubleWithBooleanValue(7.5, true), ratePeriod = null, baseRate = null, newRate = null,
        earlyWithdrawalRate = 0.01,
        interestCard = InterestCard(
            id = 1, productId = ProductId(contractId = 5, cardId = null, productType = ProductType.ACCOUNT),
            accountType = "CURRENT", caption = "Current account", contractNumber = 5, image = ImageModel(),
            colorCode = null, cardNumber = "*0005", accountFunds = rub(10.0), status = "ACTIVE",
            accountNumber = "40817810000000000005", paymentSystem = "", favourite = true, pslogoNeeded = false
        ),
        signDate = 0L, depositBeginDate = null, depositEndDate = long(1_700_000_000_000),
        autoRenewalDate = long(null), autoRenewalsCount = long(0), replenishStatus = "", replenishPeriod = 0L,
        interestPaidAmount = balance(0.0), futurePaidAmount = balance(0.0),
        totalEarlyWithdrawalInterestAmount = balance(0.0), depositPeriodLabel = "", canPartialWithdrawal = true,
        irreducibleBalance = rub(100.0), canEarlyWithdrawal = true, replenishmentTillDate = null, digital = true,
        autoRenewalToggleVisible = false, autoRenewalEnabled = false, autoRenewalCancel = false, replenish = false,
        capitalize = false, arrested = false, referencesExist = false, isArrested = false,
        isReplenishInfoViewEnabled = false, isRequisitesViewEnabled = false
    )

    /**
     * Only contractId and the favorite flag differ between accounts. The id also becomes the label
     * and the last digit of the account number.
     */
    private fun account(contractId: Int, favorite: Boolean) = ProductModel.Product(
        productId = ProductId(contractId = contractId, cardId = null, productType = ProductType.ACCOUNT),
        label = "Account $contractId", image = ImageModel(), productType = null, productNumber = null,
        accountNumber = "4081781000000000000$contractId", contractNumber = null, paymentSystem = null,
        currencyIsoCode = CurrencyIsoCode.RUB, favorite = favorite, isAdditionalCard = false
    )

    @Test
    fun partialWithdrawalKeepsTheIrreducibleBalanceAndAsksForAnOtp() {
        val viewModel = DepositWithdrawalViewModel(repository, navigation)
        viewModel.init(isPartialWithdrawal = true, depositInfo = deposit, availableAccounts = emptyList())
        // 900 = accountSaldo 1000 − irreducibleBalance 100.
        assertEquals(900.0, viewModel.amountLimit, 0.0)

        // 950 exceeds the 900 limit, so the error flag rises and the click that follows must not
        // reach the repository.
        viewModel.setAmount(950.0)
        assertTrue(viewModel.amountErrorState.value)
        viewModel.createWithdrawalClick()
        assertFalse("no request above the limit", "createDepositWithdrawal" in calls)

        viewModel.setAmount(0.0)
        // The lower bound is checked as well: 0 is flagged, not just amounts above 900.
        assertTrue("a zero amount is refused too", viewModel.amountErrorState.value)

        viewModel.setAmount(500.0)
        assertFalse(viewModel.amountErrorState.value)
        viewModel.createWithdrawalClick()
        // Draining runs the request the click started. The log must then hold exactly one entry,
        // which shows the earlier refused click sent nothing.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("createDepositWithdrawal"), calls)
        assertEquals(rub(500.0), viewModel.depositWithdrawalData?.withdrawalAmount)
    }

    @Test
    fun accountChangeSelectsTheFavouriteAccountAndConfirmsByOtp() {
        val viewModel = DepositAccountChangeViewModel(repository, navigation)
        // Account 2 is listed second but is the favourite. The assertion that follows shows the
        // selection comes from the flag, not from list order.
        viewModel.init(11, deposit, listOf(account(1, favorite = false), account(2, favorite = true)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, viewModel.viewState.value.card?.productId?.contractId)
        // The balance shown is the deposit's accountSaldo of 1000.
        assertEquals(rub(1000.0), viewModel.viewState.value.depositBalance)

        viewModel.changeAccount()
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails unless the state is Success. The !! fails if its wrapped value, or the
        // one-shot value inside it, is null.
        val state = viewModel.accountDetailState.value as ScreenStateNullable.Success
        val otpData = state.value?.getValue()!!
        assertEquals(NetworkOTP.DEPOSIT_ACCOUNT_CHANGE, otpData.url)
        assertEquals(otp, otpData.otp)
    }

    @Test
    fun failedAutoRenewalRequestLeavesTheCachedDepositAsItWas() {
        // stored starts as the database form of the deposit under id 11, with autoRenewalEnabled
        // false. The fake database overwrites it on add and returns it on get, so any write by the
        // use case would show here.
        var stored = DepositInfoComposite(deposit, null, emptyList(), emptyList()).toDBO(11)
        val db = object : DepositDetailInfoDb {
            override fun addDepositDetailInfoDBO(detail: DepositDetailInfoDBO) { stored = detail }
            override fun getDepositDetailInfoDBOById(depositId: Int) = stored
            override fun clear() {}
        }
        // runBlocking waits for the suspend use case to finish. It asks for renewal to be enabled
        // (true), but the repository's depositAutorenewal answers Failure. The assertion then
        // requires the cached flag to remain false.
        runBlocking { DepositAutoRenewalUseCase(repository, db).run(DepositAutoRenewalUseCase.Params(11, true)) }
        assertFalse(stored.info.autoRenewalEnabled)
    }
}
