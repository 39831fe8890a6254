/*
 * Tests DynamicPaymentsNextUseCase against a scripted repository that answers each next request
 * with the next prepared step and records what was sent. The flag passed as the fourth argument of
 * each step's attribute responses decides the case. When every flag is false, the use case sends a
 * second request with the same data but no fields and returns that answer. When any flag is true,
 * the first step is returned after one request.
 */
package ru.melsarel.brs2.feature_dynamic_payments

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsNextUseCase
import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsRepository
import ru.melsarel.brs2.feature_dynamic_payments.model.AttributeResponsesModel
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicFieldsRequestModel
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentNextModel
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentNextRequestModel
import ru.melsarel.brs2.rest_api.RequestResult

class DynamicPaymentStepTest {

    /**
     * Every method of this proxy throws. Steps delegates to it, so only dynamicPaymentsNext
     * behaves, and any other repository call made by the use case fails the test.
     */
    private val unused = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(DynamicPaymentsRepository::class.java)
    ) { _, m, _ -> error("unused ${m.name}") } as DynamicPaymentsRepository

    /** Answers each "next" request with the next prepared step, recording what was sent. */
    private inner class Steps(vararg steps: DynamicPaymentNextModel) : DynamicPaymentsRepository by unused {
        val queue = steps.toMutableList()
        val sent = mutableListOf<DynamicPaymentNextRequestModel>()
        override suspend fun dynamicPaymentsNext(request: DynamicPaymentNextRequestModel): RequestResult<DynamicPaymentNextModel> {
            sent += request
            // Steps are handed out in the order given. A request beyond the prepared steps throws
            // IndexOutOfBoundsException from removeAt, so an extra round trip fails the test.
            return RequestResult.Success(queue.removeAt(0))
        }
    }

    private val entered = DynamicPaymentNextRequestModel(
        "s1", payeeId = 9, fields = listOf(DynamicFieldsRequestModel("account", "123", "INPUT_FIELD", null))
    )
    /**
     * Each Boolean becomes one AttributeResponsesModel, with that Boolean as its fourth argument.
     * step(false, false) therefore yields two attributes, both false.
     */
    private fun step(vararg attributesVisible: Boolean) = DynamicPaymentNextModel(
        fields = emptyList(),
        attributeResponses = attributesVisible.map { AttributeResponsesModel("a", "A", "v", it) },
        lastFields = false, firstField = false
    )

    @Test
    fun aStepWithNothingToShowIsSkippedOnceWithoutTheEnteredFields() = runBlocking {
        val last = step(true)
        val repo = Steps(step(false, false), last)
        val result = DynamicPaymentsNextUseCase(repo).run(entered)
        assertEquals(last, (result as RequestResult.Success).data)
        // Two requests are expected: the original one, then a copy with its fields replaced by an
        // empty list.
        assertEquals(listOf(entered, entered.copy(fields = listOf())), repo.sent)
    }

    @Test
    fun aStepWithAVisibleAttributeIsShown() = runBlocking {
        val shown = step(false, true)
        val repo = Steps(shown)
        assertEquals(shown, (DynamicPaymentsNextUseCase(repo).run(entered) as RequestResult.Success).data)
        // Exactly one request: a step with a true attribute is returned without a follow-up call.
        assertEquals(1, repo.sent.size)
    }
}
