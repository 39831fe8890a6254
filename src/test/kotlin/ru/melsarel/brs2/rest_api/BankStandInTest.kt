/*
 * Runs the app's network layer, wired by its own Dagger components, against the shared
 * BankStandIn. It signs in, reads products and balances, and moves money between the client's own
 * accounts with OTP confirmation. setUp resets the bank and installs an in-memory AndroidKeyStore
 * provider. It sets up the push SDK, ANDROID_ID and connectivity shadow, builds the database
 * component, and hands that component's PrefsManager and SessionDb to the network component. It
 * then waits up to 20 seconds for certManager to load before taking bankRestApi. The tests compare
 * what the app reads with the bank's own figures from bank.balance and bank.otpCode.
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
import java.math.BigDecimal
import java.nio.file.Paths
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import kotlinx.coroutines.runBlocking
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
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.api.SessionDb
import ru.melsarel.brs2.core_db.di.DaggerDatabaseComponent
import ru.melsarel.brs2.core_db.di.DatabaseDependencies
import ru.melsarel.brs2.rest_api.di.DaggerNetworkComponent
import ru.melsarel.brs2.rest_api.di.NetworkDependencies
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.RequestProductBalance
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestCommissionTransferInternal
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestCreateInternalTransfer
import standin.bank.BankStandIn

/**
 * The app's network layer, built by its own Dagger components with the release server and
 * certificate pinning, against the stand-in bank (stubs/bank). Runs in the surefire execution
 * "stand-in-bank", whose JVM resolves the bank's host to the stand-in and trusts its certificate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankStandInTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var bank: BankStandIn
    private lateinit var network: BankNetwork

    /**
     * The two products the transfer moves money between. They match the card (contract 3101, card
     * 4101) and the account (contract 3103, no card) that bank.balance(3101, 4101) and
     * bank.balance(3103, null) read in the transfer test.
     */
    private val card = ProductIdDTO(contractId = 3101, cardId = 4101, productType = "CARD")
    private val account = ProductIdDTO(contractId = 3103, cardId = null, productType = "ACCOUNT")

    @Before
    fun setUp() {
        // reset runs before every test: the transfer test expects the card to start from the same
        // 45250.0 the sign-in test reads, so no earlier test's transfer may linger.
        bank = BankStandIn.shared().apply { reset() }
        // The provider is added once per JVM, and later tests find it by name. Its keys live in a
        // static map, so they survive from test to test.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreForTests())
        PushTestSetup.freshSdk(context)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5e7c1a2b9d004f31")
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)

        // The database component needs only the context. It is built first because its
        // prefsManager and sessionDB feed the network dependencies.
        val database = DaggerDatabaseComponent.builder()
            .databaseDependencies(object : DatabaseDependencies {
                override fun context(): Context = context
            }).build()
        val networkApi = DaggerNetworkComponent.builder()
            .networkDependencies(object : NetworkDependencies {
                override fun context(): Context = context
                override fun prefsManager(): PrefsManager = database.prefsManager()
                override fun sessionDb(): SessionDb = database.sessionDB()
                override fun tempDataDir(): File = File(context.cacheDir, "temp")
                override fun getVantaApiKey(): String = ""
            }).build()
        // The pinned client trusts the chain once the pins of rest/common/certs/pins are in.
        val certManager = networkApi.certManager()
        // Polls certManager.isLoaded every 50 ms for at most 20 000 ms. If the deadline passes,
        // setUp goes on anyway without failing.
        val deadline = System.currentTimeMillis() + 20_000
        while (!certManager.isLoaded && System.currentTimeMillis() < deadline) Thread.sleep(50)
        network = networkApi.bankRestApi()
    }


    /**
     * Signs in with the seed client's phone and password. The transfer test calls it first so its
     * calls run in a session.
     */
    private fun signIn() = runBlocking { network.authPhoneWithPassword("79991234567", "Passw0rd!", null) }

    /**
     * Reads a product's balance the way the app does. productType!! throws for an id without a
     * type, and the cast throws when the call failed, so a failing request fails the test here.
     * The Double amount is compared with a delta.
     */
    private fun balance(id: ProductIdDTO) = runBlocking {
        network.getProductBalance(RequestProductBalance(id.contractId, id.cardId, id.productType!!))
    }.let { (it as RequestResult.Success).data.productBalance.amount }

    @Test
    fun signInByPhoneAndPassword_givesTheClientsProductsAndBalances() {
        val signedIn = (signIn() as RequestResult.Success).data
        assertEquals(1001L, signedIn.clientId)
        assertTrue(signedIn.token!!.isNotEmpty())

        val products = runBlocking { network.getAllProductsClient() } as RequestResult.Success
        // Products come in the order the bank lists them: two cards, then an account, a deposit
        // and a credit.
        assertEquals(
            listOf("CARD", "CARD", "ACCOUNT", "DEPOSIT", "CREDIT"),
            products.data.cardProducts.map { it.productId.productType }
        )
        // 45250.0 is the card's starting balance, from which the transfer test takes 1500.
        assertEquals(45250.0, balance(card)!!, 0.001)
    }

    @Test
    fun wrongPassword_givesTheBanksError() {
        val result = runBlocking { network.authPhoneWithPassword("79991234567", "wrong", null) }

        val error = (result as RequestResult.Failure).error
        // 600 is the bank's code for a rejected login, and its text gains a trailing ". " in
        // errorStr.
        assertEquals(600, error.code)
        assertEquals("Неверный логин или пароль. ", error.errorStr)
    }

    @Test
    fun ownAccountsTransfer_confirmedByTheOtp_movesTheMoney() {
        signIn() as RequestResult.Success
        // The seed's card operations may fall on today: only those the transfer adds are compared.
        val today = java.time.LocalDate.now().toString()
        // A lambda, so the same query for today's card operations, from today to today, can run
        // before and after the transfer.
        val operations = {
            (runBlocking { network.getCardOperations(4101, 3101, "CARD", today, today) } as RequestResult.Success).data.operations
        }
        // Remembers the ids already present, so seed operations dated today stay out of the final
        // comparison.
        val before = operations().map { it.transactionId }
        val amount = ProductBalanceDTO(1500.0, "RUB", null)
        // The commission call must succeed before the transfer is created. Its figures are not
        // checked.
        val check = runBlocking {
            network.getInternalTransferCommission(RequestCommissionTransferInternal(card, account, amount))
        }
        assertTrue(check is RequestResult.Success)
        val created = runBlocking {
            network.createInternalTransfer(
                RequestCreateInternalTransfer(amount, ProductBalanceDTO(0.0, "RUB", null), card, account, "ACCOUNT", template = null, unpaid = null)
            )
        } as RequestResult.Success
        // The otpId comes from the created transfer's operationConfirmationRequired, and both
        // confirm calls refer to it.
        val otpId = created.data.transferOtp.operationConfirmationRequired.otpId

        // What the OTP screen sends for NetworkOTP.INTERNAL_TRANSFER: a wrong code moves nothing.
        val confirm = { code: String ->
            runBlocking {
                network.confirmOtpWithoutNumber(NetworkOTP.INTERNAL_TRANSFER.url, RequestOperationConfirmWithoutValue(otpId, code))
            }
        }
        // The bank answers a wrong code with 610 and leaves the balances as they were.
        assertEquals(610, (confirm("000000x") as RequestResult.Failure).error.code)
        assertTrue(confirm(bank.otpCode(otpId)) is RequestResult.Success)

        // The card goes from 45250.00 − 1500 to 43750.00, and the account ends at 121500.00.
        // BigDecimal.equals also compares scale, so the expected values carry two decimals.
        assertEquals(BigDecimal("43750.00"), bank.balance(3101, 4101))
        assertEquals(BigDecimal("121500.00"), bank.balance(3103, null))
        // The app's own balance read agrees with the bank's figure.
        assertEquals(121500.0, balance(account)!!, 0.001)
        // Exactly one new card operation appears, a debit shown as −1500.0.
        assertEquals(listOf(-1500.0), operations().filter { it.transactionId !in before }.map { it.amount })
    }
}

/**
 * The JVM has no Android keystore, which core_db's PrefsManagerImpl asks for its master key: this
 * provider keeps AES keys in memory under the same name.
 */
class AndroidKeyStoreForTests : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests") {
    /**
     * The JCA creates these nested classes by reflection from their registered names, so each
     * needs a public no-argument constructor.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    /**
     * Holds only keys, in the shared map. It keeps no certificates, and store and load do nothing,
     * so the keys last as long as the JVM and never reach disk.
     */
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is kept: an existing alias reports the current time on each call, and a
         * missing one reports null.
         */
        override fun engineGetCreationDate(alias: String): Date? = keys[alias]?.let { Date() }
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            keys[alias] = key
        }
        /**
         * Raw-byte keys and certificate entries are refused with UnsupportedOperationException.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Enumerates a copy of the key set taken at the time of the call.
         */
        override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
    }

    /**
     * A KeyGenParameterSpec passed to engineInit sets the alias and size. The generated key is put
     * under that alias in the shared map, where Store.engineGetKey then finds it.
     */
    class AesGenerator : KeyGeneratorSpi() {
        private var alias = ""
        private var size = 256
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) {
            size = keysize
        }
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // A parameter spec of any other type throws ClassCastException.
            val spec = params as android.security.keystore.KeyGenParameterSpec
            alias = spec.keystoreAlias
            // A key size of zero or below falls back to 256 bits.
            size = spec.keySize.takeIf { it > 0 } ?: 256
        }
        /**
         * A real AES key of the chosen size comes from KeyGenerator and is recorded under the
         * alias before it is returned.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES").apply { init(size) }.generateKey().also { keys[alias] = it }
    }

    companion object {
        /**
         * A ConcurrentHashMap shared by Store and AesGenerator, and by every test in the JVM.
         * Nothing clears it.
         */
        private val keys = java.util.concurrent.ConcurrentHashMap<String, Key>()
    }
}
