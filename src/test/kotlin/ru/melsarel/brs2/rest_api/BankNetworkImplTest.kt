/*
 * Exercises BankNetworkImpl over real HTTP. Each test queues one canned MockResponse on a local
 * MockWebServer, calls a suspend method of the network through runBlocking, and then checks both
 * the request the server recorded and the RequestResult that came back. setUp has to keep its
 * order: the server starts first so its URL can feed the ServerSelector, and the push SDK,
 * ANDROID_ID and connectivity shadow are in place before BankNetworkImpl is built. tearDown shuts
 * the server after every test.
 */
package ru.melsarel.brs2.rest_api

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.elvevan.android.push_lite.PushTestSetup
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.melsarel.brs2.api.ServerSelector
import ru.melsarel.brs2.rest_api.di.NetworkModule
import ru.melsarel.brs2.rest_api.dowloaders.FileDownloaderImpl
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.CookieManagerImpl
import ru.melsarel.brs2.rest_api.utils.DeviceManager

/**
 * BankNetworkImpl over BankRestApi as NetworkModule builds it, against a local MockWebServer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankNetworkImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit 4 builds a new test instance for each test, so each test gets its own server and
     * queued responses never carry over.
     */
    private val server = MockWebServer()
    private lateinit var network: BankNetworkImpl

    @Before
    fun setUp() {
        server.start()
        // BankNetworkImpl's DeviceManager starts the push SDK, which reads its manifest meta-data.
        PushTestSetup.freshSdk(context)
        // The device id is derived from ANDROID_ID, which a device always has.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5e7c1a2b9d004f31")
        // The calls check for an internet connection before they go out.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Robolectric gives an empty capabilities set, INTERNET is added to it, and the set is
        // attached to the shadowed ConnectivityManager's active network.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)

        // The selector points the API at the mock server's root URL. Both key methods return null,
        // and nothing in these tests sets a key.
        val selector = object : ServerSelector {
            override val serverName = server.url("/").toString()
            override suspend fun getServerKey() = null
            override suspend fun setServerKey(key: ServerSelector.Companion.ServKey) = null
        }
        // NetworkModule's own provider builds BankRestApi, so the request building and response
        // reading under test are the ones it wires. Here they run over a default OkHttpClient,
        // which has no certificate pinner.
        val api = NetworkModule().provideBankRestApi(OkHttpClient(), selector)
        // FileDownloaderImpl gets a cache subdirectory, which mkdirs creates if it is missing.
        val tempDir = File(context.cacheDir, "network-test").apply { mkdirs() }
        network = BankNetworkImpl(context, api, CookieManagerImpl(context), FileDownloaderImpl(tempDir))
    }

    @After
    fun tearDown() {
        // Shutting down releases the server's port after every test.
        server.shutdown()
    }

    @Test
    fun authPhone_sendsPhoneAndDevice_andReadsOtpFromThe601Body() {
        // Code 601 is not a 2xx, yet the test expects Success: the body of a 601 reply is read as
        // the OTP data, with otpId 42 and confirmType SMS.
        server.enqueue(MockResponse().setResponseCode(601).setBody("""{"otpId":42,"otpNumber":"3","confirmType":"SMS"}"""))

        val result = runBlocking { network.authPhone("79990001122") }

        // takeRequest returns the one recorded request. The body checks use contains, so field
        // order in the JSON does not matter, and the message argument prints the whole body when a
        // check fails.
        val request = server.takeRequest()
        assertEquals("/rest/common/auth/phone/init", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"phoneNumber\":\"79990001122\""))
        assertTrue(body, body.contains("\"device\":\"${DeviceManager.deviceUUID}\""))
        val otp = (result as RequestResult.Success).data
        assertEquals(42, otp.otpId)
        assertEquals("SMS", otp.confirmType)
    }

    @Test
    fun authPhone_errorStatus_becomesFailureWithTheServerTexts() {
        server.enqueue(
            MockResponse().setResponseCode(400)
                .setBody("""{"errors":["Номер не найден"],"errorRecommendation":"Проверьте номер"}""")
        )

        val result = runBlocking { network.authPhone("79990001122") }

        val error = (result as RequestResult.Failure).error
        assertEquals(400, error.code)
        // This shows how the texts are joined. The errors entry and errorRecommendation each end
        // with ". ", and a blank line sits between them, giving "Номер не найден. \n\nПроверьте
        // номер. ".
        assertEquals("Номер не найден. \n\nПроверьте номер. ", error.errorStr)
    }

    @Test
    fun authPhone_requestTextWithSquareBrackets_staysOneServerText() {
        server.enqueue(
            MockResponse().setResponseCode(400)
                .setBody("""{"request":{"phoneNumber":"Формат [7XXXXXXXXXX]"}}""")
        )

        val result = runBlocking { network.authPhone("79990001122") }

        val error = (result as RequestResult.Failure).error
        assertEquals(400, error.code)
        // A request text with square brackets comes back as the one text "Формат [7XXXXXXXXXX]. "
        // and is not split at the brackets.
        assertEquals("Формат [7XXXXXXXXXX]. ", error.request)
    }

    @Test
    fun confirmOtp_postsToTheConfirmPathOfItsOperation() {
        // With no response code set, MockResponse answers 200.
        server.enqueue(MockResponse().setBody("""{"status":"DONE"}"""))

        val result = runBlocking {
            network.confirmOtp(NetworkOTP.P2P_TRANSFER.url, RequestOperationConfirm(7, "1234"))
        }

        val request = server.takeRequest()
        // The path is sent pre-encoded, so its slashes stay path separators.
        assertEquals("/rest/biz/transfer/p2p/confirm", request.path)
        assertEquals("""{"operationId":7,"otpValue":"1234"}""", request.body.readUtf8())
        // The Success data's body holds the raw JSON string of the reply.
        assertEquals("""{"status":"DONE"}""", (result as RequestResult.Success).data?.body)
    }

    @Test
    fun successWithoutData_isAFailureWithTheDefaultMessage() {
        // A 200 whose body is JSON null carries no data. It becomes a Failure with code 200 and
        // BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT.
        server.enqueue(MockResponse().setBody("null"))

        val result = runBlocking { network.checkUserPhone("79990001122") }

        // The phone number goes in the query string, not in a body.
        assertEquals("/rest/biz/user/check-phone?phoneNumber=79990001122", server.takeRequest().path)
        val error = (result as RequestResult.Failure).error
        assertEquals(200, error.code)
        assertEquals(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, error.errorStr)
    }

    @Test
    fun stringResponse_isReadAsPlainText() {
        // The body is not JSON, and getUserMobilePhone returns it unchanged as the Success data.
        server.enqueue(MockResponse().setBody("+7 999 000-11-22"))

        val result = runBlocking { network.getUserMobilePhone() }

        assertEquals("+7 999 000-11-22", (result as RequestResult.Success).data)
    }
}
