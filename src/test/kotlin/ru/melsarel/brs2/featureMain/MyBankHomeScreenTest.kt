/*
 * Tests the "My bank" view model without a DI container. fake builds an object for any requested
 * type by recursion: interfaces become proxies that return empty values, suspend calls return a
 * failed request, and concrete classes are built from a constructor whose parameters are faked in
 * turn. The tests then push products into the view model's state, poll with awaitUi until the
 * rebuilt list shows them, and toggle the balance. Two further tests check the fixed order of
 * product groups and that the injected factory creates a live view model again after the store is
 * cleared.
 */
package ru.melsarel.brs2.featureMain

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.isActive
import ru.melsarel.brs2.featureMain.di.MainComponent
import ru.melsarel.brs2.featureMain.di.MainDependencies
import ru.melsarel.brs2.featureMain.ui.my_bank.MyBankNewFragment
import ru.melsarel.brs2.featureMain.model.data.AllProductsClientModel
import ru.melsarel.brs2.featureMain.model.ui_model.AccountProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.CardProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.CreditProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem
import ru.melsarel.brs2.featureMain.presenter.MyBankNewViewModel
import ru.melsarel.brs2.featureMain.presenter.MyBankSortedUIItemsHelper
import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.mobbank.noOtherThreadIn
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * The "My bank" screen through its view model: the client's products with their balances reach the
 * list, and the eye button hides and shows the money.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyBankHomeScreenTest {

    // Interfaces answer every call with an empty value (a failed request for suspend calls); classes
    // are built from their first constructor the same way, so the view model gets its real graph.
    private fun fake(type: Class<*>): Any? = when {
        // The real application context, so code that reads resources or strings works.
        type == Context::class.java -> ApplicationProvider.getApplicationContext()
        // Primitive and boxed basics get neutral values: false, zero and the empty string.
        type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType -> false
        type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> 0
        type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType -> 0L
        type == String::class.java -> ""
        // Collections are matched by assignability, so any Set, List or Map type gets an empty
        // one.
        Set::class.java.isAssignableFrom(type) -> emptySet<Any>()
        List::class.java.isAssignableFrom(type) -> emptyList<Any>()
        Map::class.java.isAssignableFrom(type) -> emptyMap<Any, Any>()
        // Matched by name suffix, so StateFlow types get a writable MutableStateFlow that starts
        // at null.
        type == MutableStateFlow::class.java || type.name.endsWith("StateFlow") -> MutableStateFlow<Any?>(null)
        Flow::class.java.isAssignableFrom(type) -> emptyFlow<Any>()
        // equals, hashCode and toString are answered by hand so proxies behave in maps and sets
        // and show readable names.
        type.isInterface -> Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when {
                method.name == "toString" -> type.simpleName
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "equals" -> proxy === args?.get(0)
                // To reflection, a suspend function has a Continuation as its last argument.
                // Returning a Failure at once gives every suspend request a failed result without
                // suspending.
                args?.lastOrNull() is Continuation<*> -> RequestResult.Failure<Any>()
                else -> fake(method.returnType)
            }
        }
        // Enums and arrays, and primitives not handled above, get null.
        type.isPrimitive || type.isEnum || type.isArray -> null
        else -> type.declaredConstructors.firstOrNull()?.let { constructor ->
            constructor.isAccessible = true
            // Uses the first declared constructor, made accessible, with each parameter built by
            // fake, so nested dependencies are faked all the way down.
            constructor.newInstance(*constructor.parameterTypes.map { fake(it) }.toTypedArray())
        }
    }

    /**
     * Built through fake, so the view model gets the real classes it is constructed from, with
     * faked interfaces beneath them.
     */
    private val viewModel = fake(MyBankNewViewModel::class.java) as MyBankNewViewModel

    /**
     * The id serves as contract id, card id, sort order and number suffix, so card 1 sorts before
     * card 2.
     */
    private fun card(id: Int, amount: Double) = CardProductModel(
        productId = ProductId(contractId = id, cardId = id, productType = ProductType.CARD),
        label = "Card $id",
        image = ImageModel.NULL,
        productNumber = "*000$id",
        cardType = null,
        cardBalance = ProductBalance(amount, CurrencyIsoCode.RUB),
        creditDebt = null,
        isAdditionalCard = false,
        isMultiCurrency = false,
        sortOrder = id,
        paymentSystem = null,
        hideDate = null,
        endDate = null,
        currencyIsoCode = CurrencyIsoCode.RUB,
        cardProductId = null,
        cardProductName = null,
        isArrested = false,
        favourite = false,
    )

    // The list is rebuilt on background coroutines, so the state is polled until the check holds.
    private fun <T> awaitUi(read: () -> T?): T {
        // Returns the first non-null value read; after 20 seconds it fails with an AssertionError.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("the screen state never changed")
    }

    // No list update is queued or running: nothing holds the UI lock and no other thread is busy in
    // this feature's code.
    private fun backgroundIdle() = !viewModel.mutexUpdateUI.isLocked &&
        noOtherThreadIn("ru.melsarel.brs2.featureMain.", Thread.State.RUNNABLE, Thread.State.BLOCKED)

    /**
     * The first card group that has products, or null while the list has none yet.
     */
    private fun cardGroup() = viewModel.uiState.value.listContent
        .filterIsInstance<ProductItem<*>>()
        .firstOrNull { it.typeProducts == CardProductUIModel::class.java && it.products.isNotEmpty() }

    @Test
    fun `the client's cards are shown with their balances, and the eye button hides the money`() {
        // The subscription first builds the list from the empty starting state; that update must be
        // done before the products arrive, or it could land after them and empty the list again.
        awaitUi { true.takeIf { viewModel.allProductsClientState.subscriptionCount.value > 0 && backgroundIdle() } }
        // The loaders write the products into this state; the view model's subscription builds the list.
        viewModel.allProductsClientState.value = AllProductsClientModel(cards = listOf(card(1, 150.0), card(2, 20.5)))

        // Titles and amounts come back in sort order, and each card shows a single amount.
        val shown = awaitUi { cardGroup() }.products
        assertEquals(listOf("Card 1", "Card 2"), shown.map { it.title.getString(ApplicationProvider.getApplicationContext()) })
        assertEquals(listOf(150.0, 20.5), shown.map { it.money.single().amount })
        assertTrue(shown.none { it.isHideMoney })

        // Toggles hiding the balance. The list is rebuilt in the background, so the check below
        // polls for it.
        viewModel.changeInvisibleBalance()

        awaitUi { cardGroup()?.products?.takeIf { list -> list.all { it.isHideMoney } } }
        // After hiding, the screen state also reports that the balance is not shown.
        assertEquals(false, viewModel.uiState.value.isShowBalance)
    }

    @Test
    fun `product groups follow the fixed screen order whatever order they arrive in`() {
        val groups = listOf(
            ProductItem<AccountProductUiModel>(TextData.empty),
            ProductItem<CreditProductUIModel>(TextData.empty),
            ProductItem<CardProductUIModel>(TextData.empty),
        )
        // The groups arrive as account, credit, card; the fixed order expected is card, credit,
        // account.
        val sorted = MyBankSortedUIItemsHelper.sortedMainItem(groups).map { (it as ProductItem<*>).typeProducts }
        assertEquals(
            listOf(CardProductUIModel::class.java, CreditProductUIModel::class.java, AccountProductUiModel::class.java),
            sorted
        )
    }

    @Test
    fun `coming back to the main screen after its view models were cleared gives a live view model`() {
        val fragment = MyBankNewFragment()
        // Injects the fragment's viewModelFactory from a component built on faked
        // MainDependencies.
        MainComponent.initAndGet(fake(MainDependencies::class.java) as MainDependencies).inject(fragment)
        val store = ViewModelStore()
        ViewModelProvider(store, fragment.viewModelFactory)[MyBankNewViewModel::class.java]
        // Clearing the store cancels the first view model's scope, so the next get has to create a
        // new view model.
        store.clear()
        val again = ViewModelProvider(store, fragment.viewModelFactory)[MyBankNewViewModel::class.java]
        // An active scope shows that a fresh view model was created, not the cleared one handed
        // back.
        assertTrue(again.viewModelScope.isActive)
    }
}
