/*
 * Checks against a MockWebServer that two Retrofit endpoints put their fields in the request body:
 * idBlank and startDate for the unlimited statement list, and the id for saveActionState. Each
 * test queues an empty JSON reply, makes the call, then reads the body the server received. The
 * server is shut down after each test.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.melsarel.brs2.mobbank.modules.offers2.SaveActionApi

class BankProductsApiTest {

    private val server = MockWebServer()

    /**
     * Both RxJava 1 and RxJava 2 call adapters are added, because one API is read with
     * toBlocking().value() and the other with blockingGet().
     */
    private fun retrofit() = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun unlimitedFilterListGoesOutWithoutFilterMap() {
        // An empty JSON object is enough for the call to finish, so the request can be inspected.
        server.enqueue(MockResponse().setBody("{}"))
        retrofit().create(BankProductsApi::class.java)
            .loadPfmStatementListWithFilterUnlimited("7", startDate = "20240101").toBlocking().value()
        val body = server.takeRequest().body.readUtf8()
        // The body is the assertion message, so a failure shows what was sent.
        assertTrue(body, body.contains("idBlank=7") && body.contains("startDate=20240101"))
    }

    @Test
    fun saveActionStateGoesOutWithoutParams() {
        server.enqueue(MockResponse().setBody("{}"))
        retrofit().create(SaveActionApi::class.java).saveActionState("5", "CREDIT_ONLINE").blockingGet()
        assertTrue(server.takeRequest().body.readUtf8().contains("id=5"))
    }
}
