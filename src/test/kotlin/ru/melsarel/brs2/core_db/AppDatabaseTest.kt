/*
 * Checks the Room database layer on Robolectric by writing DBO models through the same Db wrappers
 * the app uses and reading them back. Every test except the first uses a fresh in-memory
 * AppDatabase from setUp and wraps its DAOs, either directly or through paymentsDb. The first test
 * goes through AppDatabase.getInstance instead and runs on the IO dispatcher. setUp has to run
 * before any DAO call, because db is lateinit, and tearDown closes the database after each test so
 * that no rows carry over.
 */
package ru.melsarel.brs2.core_db

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.core_db.api_impl.NewsDbImpl
import ru.melsarel.brs2.core_db.api_impl.PaymentsDbImpl
import ru.melsarel.brs2.core_db.api_impl.ProductBonusCashbackAvailabilityDbImpl
import ru.melsarel.brs2.core_db.model.generals.ImageDBO
import ru.melsarel.brs2.core_db.model.generals.ProductBalanceDBO
import ru.melsarel.brs2.core_db.model.news.NewsDbo
import ru.melsarel.brs2.core_db.model.payments.AccrualDBO
import ru.melsarel.brs2.core_db.model.payments.AccrualsAddressDBO
import ru.melsarel.brs2.core_db.model.payments.CategoryAccrualsDBO
import ru.melsarel.brs2.core_db.model.payments.FastPaymentSubscriptionDBO
import ru.melsarel.brs2.core_db.model.payments.SubscriptionAccrualDBO
import ru.melsarel.brs2.core_db.model.payments.TemplateDBO
import ru.melsarel.brs2.core_db.model.product_bonus_cashback.ProductBonusCashbackAvailabilityDBO

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    /**
     * Rebuilt for every test in setUp; reading it before then throws, since it is lateinit.
     */
    private lateinit var db: AppDatabase
    /**
     * One image value shared by templates, accruals and fast-payment subscriptions, so the tests
     * can check that an embedded image comes back equal after a round trip.
     */
    private val image = ImageDBO("https://img/1.png", null, "#112233", true)

    @Before
    fun setUp() {
        // An in-memory database starts empty and is gone once closed; allowMainThreadQueries lets
        // the non-suspending DAO calls below run on the test thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    /**
     * Runs after each test, so the next test's setUp starts from an empty database.
     */
    @After
    fun tearDown() = db.close()

    /**
     * Wraps seven DAOs of the current db. The argument order must match the PaymentsDbImpl
     * constructor, and the method is only usable after setUp.
     */
    private fun paymentsDb() = PaymentsDbImpl(
        db.paymentsDao(), db.subscriptionAccrualsDao(), db.templatesDao(), db.autoPaysDao(),
        db.transfersDao(), db.fastPaymentSubscriptionsDao(), db.regularPaysDao()
    )

    @Test
    fun appBuilderOpensDatabaseAndNewsRoundTrips() = runBlocking(Dispatchers.IO) {
        // The app's own builder has no allowMainThreadQueries, so its callers run off the main thread.
        val context = ApplicationProvider.getApplicationContext<Application>()
        // This is the app's shared instance, not the in-memory one from setUp, so this test closes
        // it itself at the end.
        val appDb = AppDatabase.getInstance(context)
        assertSame(appDb, AppDatabase.getInstance(context))
        val newsDb = NewsDbImpl(appDb.newsDao())
        // isRead starts false so the update below has something to change; "Rates" is the value
        // that isExists is later asked about.
        val news = NewsDbo("12.12.2026", "Rates", "New deposit rates", isRead = false)

        newsDb.addNews(news)
        // The expected list holds only the updated copy, so updateNews must replace the stored row
        // rather than add a second one.
        newsDb.updateNews(news.copy(isRead = true))

        assertEquals(listOf(news.copy(isRead = true)), newsDb.getNewsList())
        // One present and one absent title, so isExists is shown to answer both ways.
        assertTrue(newsDb.isExists("Rates"))
        assertFalse(newsDb.isExists("Other"))
        // tearDown only closes the in-memory db, so the shared instance is closed here.
        appDb.close()
    }

    @Test
    fun templatesWithSameIdGetOwnRowsAndAreRenamedAndDeletedTogether() {
        val payments = paymentsDb()
        // Two templates share id 7. The test expects them in separate rows with their own dboId
        // values, so id cannot be what keys the table.
        payments.addTemplates(listOf(
            TemplateDBO(id = 7, name = "Rent", image = image, actionType = "PAY", targetType = null, dynamic = false, receiverId = 5, categoryId = null),
            TemplateDBO(id = 7, name = "Rent copy", image = image, actionType = null, targetType = "CARD", dynamic = true, receiverId = null, categoryId = 2),
            TemplateDBO(id = 8, name = "Phone", image = image, actionType = null, targetType = null, dynamic = false, receiverId = null, categoryId = null),
        ))

        // Renaming by id 7 is expected to rename both rows with that id and leave template 8
        // alone.
        payments.updateTemplateName(7, "Flat")
        val stored = payments.getTemplates()
        // Three distinct dboIds show that neither id 7 row overwrote the other.
        assertEquals(3, stored.map { it.dboId }.toSet().size)
        // Sorted by dboId, the rows come out in insertion order here: the two id 7 rows, both now
        // "Flat", and then "Phone".
        assertEquals(listOf("Flat", "Flat", "Phone"), stored.sortedBy { it.dboId }.map { it.name })
        assertEquals(image, stored.first().image)
        // Only the second id 7 row had targetType CARD and categoryId 2, so this checks that
        // nullable columns stay with the right row.
        assertEquals(2, stored.single { it.targetType == "CARD" }.categoryId)

        // Deleting by id removes every row with that id, which leaves only template 8.
        payments.deleteTemplateById(7)
        assertEquals(listOf(8), payments.getTemplates().map { it.id })
    }

    @Test
    fun subscriptionAccrualsKeepTheirJsonColumns() {
        // Most fields are null. The nested ProductBalanceDBO, the image and the empty properties
        // list are the parts that have to survive storage in JSON columns.
        val accrual = AccrualDBO(
            discountInfo = null, description = "Water", createDate = "2026-12-01", amount = ProductBalanceDBO(150.5, "RUB"),
            status = "NEW", uin = "0001", payeeId = 11L, payeeName = "Water supply", internalId = 12L, subscriptionId = 13L,
            subscriptionNumber = "A-1", paymentTypeEnum = null, subscriptionsAbsence = false, type = "HOUSING", image = image,
            properties = emptyList(), descriptionMB = null, number = "42", addressMatch = true, receiverAccountNumber = null,
            receiverInn = "7700000000", receiverKpp = null, receiverBankName = null, receiverBankBik = null,
            receiverBankCorrespondentAccount = null, kbk = null, oktmo = null, taxPeriod = null, purpose = null,
            documentTypeCode = null, documentNumber = null, documentDate = null, paymentReasonCodeValue = 3, actualPayerInn = null
        )
        val payments = paymentsDb()
        // Before anything is added, the read gives null, not an empty object.
        assertNull(payments.getSubscriptionAccruals())

        val withoutAddress = SubscriptionAccrualDBO(accrualsCount = 1, awSessionId = null,
            categoryAccruals = listOf(CategoryAccrualsDBO(3, listOf(accrual), image)), address = null)
        // The first stored version has neither an address nor a session id.
        payments.addSubscriptionAccruals(withoutAddress)
        assertEquals(withoutAddress, payments.getSubscriptionAccruals())

        // The address carries a ProductBalanceDBO with a null amount, so a null nested inside a
        // nested object is also round-tripped.
        val withAddress = withoutAddress.copy(awSessionId = "s1", address = AccrualsAddressDBO("Main st", 2, ProductBalanceDBO(null, "RUB")))
        // A second add with an address and a session id. The next read must return it, so a later
        // add replaces the earlier value.
        payments.addSubscriptionAccruals(withAddress)
        assertEquals(withAddress, payments.getSubscriptionAccruals())
    }

    @Test
    fun clearAlsoRemovesFastPaymentSubscriptions() {
        val payments = paymentsDb()
        payments.addFastPaymentSubscriptions(listOf(FastPaymentSubscriptionDBO(5, "tok", "qrc", "Shop", "Goods", image)))
        assertEquals(1, payments.getFastPaymentSubscriptions().size)

        // After clear, the fast-payment list reads back as an empty list, not null.
        payments.clear()
        assertEquals(emptyList<FastPaymentSubscriptionDBO>(), payments.getFastPaymentSubscriptions())
    }

    @Test
    fun bonusCashbackAvailabilityIsGoneAfterDelete() = runBlocking {
        // This DAO's calls are suspending, which is why the test body runs in runBlocking.
        val availability = ProductBonusCashbackAvailabilityDbImpl(db.productBonusCashbackAvailabilityDao())
        availability.addProductWithBonusCashbackAvailability(ProductBonusCashbackAvailabilityDBO(77))
        assertEquals(ProductBonusCashbackAvailabilityDBO(77), availability.getProductWithBonusCashbackAvailabilityById(77))

        availability.deleteProductWithBonusCashbackAvailability(77)
        // After the delete, the lookup by 77 returns null instead of throwing.
        assertNull(availability.getProductWithBonusCashbackAvailabilityById(77))
    }
}
