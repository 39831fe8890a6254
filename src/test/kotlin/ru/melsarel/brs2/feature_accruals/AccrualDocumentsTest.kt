/*
 * Checks that LoadDocumentsForSubscriptionsUseCase orders the documents and drops those that can
 * no longer be added, and that it passes a load failure through. The repository answers
 * loadDocumentsForSubscriptions with a fixed result for any receiver and fails on any other call.
 */
package ru.melsarel.brs2.feature_accruals

import android.app.Application
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_accruals.feature.domain.AccrualsRepository
import ru.melsarel.brs2.feature_accruals.feature.domain.LoadDocumentsForSubscriptionsUseCase
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.SubscriptionDocumentModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.utils.ApiException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccrualDocumentsTest {

    private val unused = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(AccrualsRepository::class.java)
    ) { _, m, _ -> error("unused ${m.name}") } as AccrualsRepository

    /**
     * Only code, order and possibleToAdd vary between documents, and code also supplies the id
     * through its hash.
     */
    private fun doc(code: String, order: Int, possibleToAdd: Int?) =
        SubscriptionDocumentModel(code.hashCode(), code, code, order, 20, possibleToAdd, "\\d+", "")

    private fun repo(answer: RequestResult<List<SubscriptionDocumentModel>>) = object : AccrualsRepository by unused {
        override suspend fun loadDocumentsForSubscriptions(receiverId: Int) = answer
    }

    @Test
    fun documentsComeInOrderWithoutThoseThatCanNoLongerBeAdded() = runBlocking {
        // STS has the lowest order but possibleToAdd 0, so it is dropped, while SNILS with null is
        // kept. Sorting by order then gives INN (1) before SNILS (2).
        val docs = listOf(doc("SNILS", 2, null), doc("INN", 1, 3), doc("STS", 0, 0))
        val result = LoadDocumentsForSubscriptionsUseCase(repo(RequestResult.Success(docs))).run(7)
        assertEquals(listOf("INN", "SNILS"), (result as RequestResult.Success).data.map { it.code })
    }

    @Test
    fun aFailedLoadIsReportedAsItsFailure() = runBlocking {
        val error = ApiException()
        val result = LoadDocumentsForSubscriptionsUseCase(repo(RequestResult.Failure(error))).run(7)
        // The expected Failure is built from the same exception instance the repository returned.
        assertEquals(RequestResult.Failure<List<SubscriptionDocumentModel>>(error), result)
    }
}
