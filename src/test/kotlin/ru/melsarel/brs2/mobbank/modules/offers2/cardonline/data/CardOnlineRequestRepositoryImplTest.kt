/*
 * Checks the card request repository against a local MockWebServer. One test covers how an execute
 * reply becomes the domain result, the other what the prepare request puts in its multipart body.
 * The repository is built on a Retrofit pointed at that server, with Gson conversion and RxJava 2
 * calls, and a temporary file is passed as the user photo. Each test enqueues one reply, which the
 * server gives to the next request.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data

import java.io.File
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.server.api.CardOnlineRequestApi
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestExecuteResult
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.params.CardOnlineRequestExecuteParams
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.params.CardOnlineRequestPrepareParams
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.unbuilt

/** Card request calls go out with the caller's params, and the server reply becomes the domain result. */
class CardOnlineRequestRepositoryImplTest {

    /**
     * JUnit creates a new instance for each test, so every test gets its own server and photo
     * file.
     */
    private val server = MockWebServer()
    private val photo = File.createTempFile("photo", ".jpg")

    private fun repository(): CardOnlineRequestRepositoryImpl {
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return CardOnlineRequestRepositoryImpl(unbuilt<BrsMobileApp>(), retrofit.create(CardOnlineRequestApi::class.java), retrofit)
    }

    /**
     * Runs after each test, pass or fail, shutting the server and removing the temporary file.
     */
    @After
    fun tearDown() {
        server.shutdown()
        photo.delete()
    }

    @Test
    fun executeReplyWithoutPaySystemGivesUnknownPaySystem() {
        server.enqueue(MockResponse().setBody("""{"status":0,"tariffPlan":"T1"}"""))

        val result = repository().executeCardRequest(CardOnlineRequestExecuteParams("1111", "tr1", "doc1", photo, null, null))
            .blockingGet()

        // A reply without a pay system maps to UNKNOWN, and string fields missing from the reply
        // come back empty.
        assertEquals(CardOnlineRequestExecuteResult(PaymentSystem.UNKNOWN, "T1", "", "", "", "", "", "", ""), result)
    }

    @Test
    fun prepareSendsTheIndividualDesignChoice() {
        server.enqueue(MockResponse().setBody("""{"status":0}"""))

        repository().prepareCardRequest(CardOnlineRequestPrepareParams(cardOfferId = "c1", isAgreementAccepted = true,
            amount = 1, avgProfit = 1, currency = "RUR", paySystem = "MIR", isChiped = false, extraDocument = null,
            courierDeliveryAddressId = null, officeAddressId = null, homePhone = null, workPhone = null,
            additionalMobile = null, smsPhone = null, bonusParametersMap = HashMap(), insurances = null,
            BKIgetAgree = true, termsAgreement = true, firstName = null, lastName = null, targetedOfferId = null,
            isIndividualDesign = true, userPhoto = photo)).blockingGet()

        val body = server.takeRequest().body.readUtf8()
        // Finds the multipart part named isIndividualDesign, skips its headers up to the blank
        // line and captures the first word of its value.
        val sent = Regex("name=\"isIndividualDesign\".*?\r\n\r\n(\\w+)", RegexOption.DOT_MATCHES_ALL).find(body)
        // The whole body is the failure message, so a mismatch shows what was sent.
        assertEquals(body, "true", sent?.groupValues?.get(1))
    }
}
