/*
 * Serves as the application object of the banking app. On start it builds the root Dagger graph,
 * restores a saved login, sets up logging, Realm, push, shortcuts and NFC, migrates stored data
 * after a version change, and subscribes to the inherited binding and auth-error streams. Login
 * and logout callbacks create or drop a per-user graph and the feature components derived from it.
 * Some of those components are cached strongly and some through weak references. While a user is
 * logged in, an RxJava ticker pings the session until a check fails, and eight count subjects are
 * merged into one AppCountersData stream that also sets the launcher badge. A separate chain gets
 * a location fix through Google Play services, classifies it, stores it, and uses a volatile flag
 * to block overlapping runs.
 */
package ru.melsarel.brs2.mobbank

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenneno.android.push_lite.PushController

import im.threads.controllers.ChatController

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.log.RealmLog
import io.realm.log.RealmLogger

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import me.leolin.shortcutbadger.ShortcutBadger

import org.jetbrains.anko.doAsync

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.BindingResultStatus
import ru.melsarel.brs2.commons.functions.latLng
import ru.melsarel.brs2.commons.functions.distanceBetween
import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.model.AccrualsCounter
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.auth.domain.Session
import ru.melsarel.brs2.commons.modules.auth.domain.model.SessionToken
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsDaoModule
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.ServerResultCodes
import ru.melsarel.brs2.commons.modules.core.injection.components.AppComponent
import ru.melsarel.brs2.commons.modules.core.injection.components.BankUserComponent
import ru.melsarel.brs2.commons.modules.core.injection.components.DaggerAppComponent
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.geo.GeoCheckLocation
import ru.melsarel.brs2.commons.modules.geo.isGeoLocationPermissionGranted
import ru.melsarel.brs2.commons.modules.geo.isGooglePlayServicesAvailable
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoParamsStorage
import ru.melsarel.brs2.commons.modules.geo.domain.LastKnownLocationInfo
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatLocation
import ru.melsarel.brs2.commons.utils.isActive
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.appinfo.domain.model.AppCountersData
import ru.melsarel.brs2.mobbank.modules.applinks.AppLinkRouteActivity
import ru.melsarel.brs2.mobbank.modules.auth.injection.LoginAndUnlockComponent
import ru.melsarel.brs2.mobbank.modules.bankinfo.injection.BankInfoComponent
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection.InstallmentComponent
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSComponent
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin
import ru.melsarel.brs2.mobbank.modules.discounts2020.injection.Discounts2020Component
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.di.NoveltyCounterComponent
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.injection.DiscountsAndGiftsComponent
import ru.melsarel.brs2.mobbank.modules.documents.requests.SignRequestsListActivity
import ru.melsarel.brs2.mobbank.modules.geo.GeoData
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.InsuranceComponent
import ru.melsarel.brs2.mobbank.modules.investment.injection.InvestmentComponent
import ru.melsarel.brs2.mobbank.modules.nfccardreader.ui.NfcCardReaderActivity
import ru.melsarel.brs2.mobbank.modules.payments.accruals.injection.AccrualsComponent
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.injection.RecurringPaymentsComponent
import ru.melsarel.brs2.mobbank.modules.payments.templates2.injection.TemplatesComponent
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateHome
import ru.melsarel.brs2.mobbank.modules.push.PushFacade
import ru.melsarel.brs2.mobbank.modules.push.injection.PushComponent
import ru.melsarel.brs2.mobbank.modules.webimchat.injection.WebimChatComponent

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.functions.Func8
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

import timber.log.Timber

/**
 * Most fields here read appComponent, so they are only usable once onCreate has assigned it.
 * bindingResultSubject, authErrorSubject and pushController are used but not declared in this
 * class.
 */
class BrsMobileApp : BaseApplication() {

    /**
     * Assigned to applicationContext as the first step after super.onCreate(). Reading it before
     * that throws, because Delegates.notNull holds no value yet.
     */
    var context: Context by Delegates.notNull()
    /**
     * Every lazy property below resolves from this graph on first access, so touching any of them
     * before onCreate builds the graph throws.
     */
    var appComponent: AppComponent by Delegates.notNull()

    /**
     * Each lazy delegate resolves once and then keeps that same instance for the life of the
     * process, including across logout and a new login.
     */
    val appSessionData: AppSessionData by lazy { appComponent.appSessionData() }
    val appProperties: AppProperties by lazy { appComponent.appProperties() }

    val sessionManager: SessionManager by lazy { appComponent.sessionManager() }
    val bankInfoComponent: BankInfoComponent by lazy { appComponent.plusBankInfoComponent() }
    val pushComponent: PushComponent by lazy { appComponent.plusPushComponent() }
    /**
     * Resolving pushFacade first forces pushComponent to be created from appComponent.
     */
    val pushFacade: PushFacade by lazy {pushComponent.pushFacade()}

    val analyticsHelper: AnalyticsHelper by lazy { appComponent.analyticsHelper }
    private val logger: Logger = LoggerFactory.appLogger()

    /**
     * geoStorage, googleApiClient and locationTimeOutHandler are all set in onCreate. The location
     * methods below rely on them being initialised.
     */
    private lateinit var geoStorage: GeoParamsStorage
    /**
     * NULL_LOCATION means no fix yet. onLocationChanged skips the distance check while the
     * previous value is still this marker.
     */
    private var myLocation = GeoData.NULL_LOCATION
    private lateinit var googleApiClient: GoogleApiClient
    private lateinit var locationTimeOutHandler: LocationTimeoutHandler
    /**
     * Prevents a second location chain from starting while one runs. It is volatile because the
     * connection, settings and timeout callbacks clear it, and so does the doAsync background
     * block in onLocationSearchCompleted.
     */
    @Volatile
    private var isLocationInfoUpdateInProgress: Boolean = false
    lateinit var discountsAndGiftsComponent: DiscountsAndGiftsComponent
        private set
    /**
     * Must be assigned before uiPreferences is read, since that getter reads sharedUIPrefs from
     * it.
     */
    lateinit var appDataPrefs: AppDataPrefs

    /**
     * Non-null only from a login, or a session restored in onCreate, until onLoggedOut. Most
     * feature components below are derived from it.
     */
    var bankUserComponent: BankUserComponent? = null
        private set
    /**
     * Components held through a WeakReference are rebuilt by their getters once they have been
     * collected. The plain nullable fields keep their component until the matching clear method or
     * onLoggedOut nulls them.
     */
    private var loginAndUnlockComponentRef: WeakReference<LoginAndUnlockComponent>? = null
    private var qpsComponent: QPSComponent? = null
    private var webimComponentRef: WeakReference<WebimChatComponent>? = null
    private var accrualsComponentRef: WeakReference<AccrualsComponent>? = null
    private var aInsuranceComponent: InsuranceComponent? = null
    private var aInstallmentComponent: InstallmentComponent? = null
    private var aInvestmentComponent: InvestmentComponent? = null
    private var recurringPaymentsComponentRef: WeakReference<RecurringPaymentsComponent>? = null
    private var templatesComponentsRef: WeakReference<TemplatesComponent>? = null
    private var discounts2020ComponentRef: WeakReference<Discounts2020Component>? = null
    private var _noveltyCounterComponent: NoveltyCounterComponent? = null
    /**
     * Builds the component from bankUserComponent on first use and caches it. While there is no
     * user component it returns null and caches nothing, so a call after login can still build it.
     */
    val noveltyCounterComponent: NoveltyCounterComponent?
        get() {
            if (_noveltyCounterComponent != null) {
                return _noveltyCounterComponent
            } else {
                val noveltyCounterComponent = bankUserComponent?.getNoveltyCounterComponent()
                    ?: return null
                this._noveltyCounterComponent = noveltyCounterComponent
                return this._noveltyCounterComponent
            }
        }

    /**
     * The ping chain currently running, if any. startSessionPing will not start a second one while
     * this is still subscribed.
     */
    private var pingSessionSubscription: Subscription? = null

    /**
     * Constructed during application field initialisation, so it is bound to the main looper.
     * Runnables posted to it emit counter values on the main thread.
     */
    private val handler = Handler()

    private val connectionCallbacks = object : GoogleApiClient.ConnectionCallbacks {
        // Second step of the location chain: once connect() succeeds, the device location settings
        // are checked before any updates are requested.
        override fun onConnected(p0: Bundle?) {
            logger.d("... ... on connected")
            checkLocationSettings()
        }

        // Clears the flag and disconnects so that a later updateLastKnownLocationInfo call can
        // start over.
        override fun onConnectionSuspended(p0: Int) {
            logger.d("... ... connection suspended, exit")
            isLocationInfoUpdateInProgress = false
            googleApiClient.disconnect()
        }
    }

    private val connectionFailedListener = object : GoogleApiClient.OnConnectionFailedListener {
        // Only clears the flag. After a failed connect there is nothing to disconnect or
        // unregister.
        override fun onConnectionFailed(cr: ConnectionResult) {
            logger.d("... ... connection failed, exit")
            isLocationInfoUpdateInProgress = false
        }
    }

    private val locationListener = object : LocationListener {
        // Each fix replaces myLocation before the comparison, so the newest fix is what gets saved
        // when the search ends.
        override fun onLocationChanged(location: Location) {
            val prevLocation = myLocation
            myLocation = location.latLng()
            if (prevLocation == GeoData.NULL_LOCATION) return

            val delta: Float = distanceBetween(
                prevLocation.latitude,
                prevLocation.longitude,
                location.latitude,
                location.longitude
            )
            // Example: previous fix and new fix 20 apart finishes the search. At 50 apart, the new
            // fix becomes the reference and listening continues until two consecutive fixes are at
            // most 30 apart or the timeout fires.
            if (delta <= 30) {
                onLocationSearchCompleted()
            }
        }
    }

    private val pushLogger = LoggerFactory.pushLogger()
    private val chatLogger = LoggerFactory.chatLogger()

    /**
     * Holds the latest combined counters, starting from AppCountersData.NULL. As a BehaviorSubject
     * it hands its current value to each new subscriber straight away.
     */
    val appCountersSubject = BehaviorSubject.create<AppCountersData>(AppCountersData.NULL)
    /**
     * These feed the combineLatest in initAppCountersDataSubscription. PublishSubjects do not
     * replay, so only values emitted after that subscription reach it.
     */
    private val unreadNewsSubject = PublishSubject.create<Int>()
    private val targetedOffersSubject = PublishSubject.create<Int>()
    private val promoObjectsCountSubject = PublishSubject.create<Int>()
    private val mainChatCountSubject = PublishSubject.create<Int>()
    private val conciergeChatCountSubject = PublishSubject.create<Int>()
    private val accrualsCountSubject = PublishSubject.create<AccrualsCounter>()
    /**
     * Public so that other code can push sign-request and appeals counts directly.
     * updateAccrualsCounter and updateAppeals also feed them.
     */
    val signRequestsSubject = PublishSubject.create<Int>()
    val appealsSubject = PublishSubject.create<Int>()


    /**
     * The order matters. The graph must exist before any lazy property is read, the user component
     * before the novelty count refresh, and appDataPrefs before the version migration and the NFC
     * restore.
     */
    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        // Runs before the graph is built, so the provider update happens before any component can
        // open a network connection.
        checkSecurityProvider()
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()

        initLogs()

        // Receives errors that RxJava 2 cannot deliver, such as failures from the bare subscribe()
        // calls below. Without this handler RxJava 2 rethrows them on the current thread.
        RxJavaPlugins.setErrorHandler { t -> logger.e(t,"RxJavaPlugin") }

        // Cleared first, so it only holds a login when sessionManager reports a saved session,
        // which is then restored along with the per-user graph.
        appSessionData.currentLogin = null
        if (sessionManager.isLoggedIn()) {
            logger.d("... is logged in, restore session")
            val login = sessionManager.sessionLogin()
            appSessionData.currentLogin = login
            FirebaseCrashlytics.getInstance().setUserId(login)
            createBankUserComponent()
        }

        initAnalytics()
        initRealm()
        initPush()


        // The client is built here but not connected. connect() only happens in
        // updateLastKnownLocationInfo.
        geoStorage = appComponent.geoParamsStorage()
        locationTimeOutHandler = LocationTimeoutHandler(this)
        googleApiClient = GoogleApiClient.Builder(applicationContext)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(connectionCallbacks)
            .addOnConnectionFailedListener(connectionFailedListener)
            .build()

        discountsAndGiftsComponent = appComponent.plusDiscountsAndGiftsComponent()

        // For a restored session this starts a novelty count refresh. With no user component it
        // only logs and returns.
        updateNewPromoObjectsCount()

        // Both subscriptions last for the life of the process and are never disposed.
        initBindingRequestProcessing()
        initAuthErrorProcessing()

        // The returned object is discarded; the call only makes the graph provide it.
        appComponent.sessionManagerPrefsHelper()

        CurrencyAndNumbers.setCustomCurrencyNamesDataManager(appComponent.customCurrencyNamesDataManager())

        // Has to come before handleAppVersionCodeChange, which reads and writes app data through
        // it, and before uiPreferences is read two lines down.
        appDataPrefs = AppDataPrefs(context, appComponent.gson())
        handleAppVersionCodeChange()

        // Re-applies the saved NFC choice on every start, defaulting to enabled when nothing was
        // saved. Because save is true, the same value is written back to appInfo and the
        // preferences.
        setNFCState(uiPreferences.getBoolean("ui_pref_nfc_enabled", true), true)

        initShortcuts()
        // These cleanups run on the io scheduler with no error consumer, so any failure goes to
        // the RxJavaPlugins handler set above.
        clearTempData().subscribeOn(Schedulers.io()).subscribe()
        clearOldUseCaseFiles().subscribeOn(Schedulers.io()).subscribe()

        // Called last, after the user component is ready, so the counter pipeline starts from a
        // consistent state.
        initAppCountersDataSubscription()
    }

    /**
     * Reads through appDataPrefs, so it throws if used before onCreate has assigned that field.
     */
    val uiPreferences: SharedPreferences
        get() = appDataPrefs.sharedUIPrefs

    /**
     * Debug builds also log to the console through DebugTree. All builds forward every Timber
     * message to Crashlytics, and record the throwable as well when one is passed.
     */
    private fun initLogs() {
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        if (appProperties.IS_DEBUG) {
            Timber.plant(Timber.DebugTree())
        }
        // forwards log output and errors to Crashlytics
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                firebaseCrashlytics.log(message)
                if (t != null) {
                    firebaseCrashlytics.recordException(t)
                }
            }
        })
    }

    /**
     * The analytics user id is set only for a restored session. A login made later does not pass
     * through here.
     */
    private fun initAnalytics() {
        if (sessionManager.isLoggedIn()) {
            analyticsHelper.setUserId(sessionManager.session?.login)
        }
    }

    /**
     * Realm.init must precede any Realm use. In debug builds every Realm log line is also sent to
     * Logcat under Realm's own tag.
     */
    private fun initRealm() {
        Realm.init(this)
        if (appComponent.appProperties().IS_DEBUG) {
            val realmLogger = RealmLogger { _, tag, throwable, message ->
                Log.d(tag, message, throwable)
            }
            RealmLog.add(realmLogger)
        }
    }

    /**
     * Marks the root check as done, then builds a fresh per-user graph that replaces any existing
     * one.
     */
    override fun onLoginRequestCompleted() {
        setRootCheckCompleted()
        createBankUserComponent()
    }

    /**
     * Every call builds a new graph. Strongly cached feature components built from an older graph
     * stay cached until cleared.
     */
    private fun createBankUserComponent() {
        bankUserComponent =
            appComponent.plusBankUserComponent(BankProductsDaoModule(false))
    }

    override fun onLoggedIn() {
        // Resetting to NONE matters because the binding stream drops repeated values. Without it,
        // a status equal to the one last seen in an earlier session would be ignored now.
        bindingResultSubject.onNext(BindingResultStatus.NONE)
        clearAppCounters()

        // A missing user component at this point ends the session instead of continuing with
        // half-initialised state.
        val bankUserComponent = bankUserComponent ?: run {
            logoutAndGoPrelogin("WTF: bankUserComponent in onLoggedIn is null")
            return
        }

        // Drops offers, banners and info messages cached from any earlier session, so that the new
        // user starts with empty data.
        val bankProductOffersDataManager = bankUserComponent.bankProductOffersDataManager()
        bankProductOffersDataManager.clearDepositOffers()
        bankProductOffersDataManager.clearCardOffers()
        bankUserComponent.promoBannersDataManager().resetAllData()
        bankUserComponent.infoMessagesDataManager().resetAllData()

        // setPackage limits delivery of this broadcast to receivers inside this app.
        val intent = Intent().apply {
            action = "ru.melsarel.brs2.mobbank.modules.auth.LOGGED_IN"
            setPackage(context.packageName)
        }
        context.sendBroadcast(intent)

        // Starting the ping, the chat and the profile load all depend on bankUserComponent, which
        // is guaranteed non-null past the check above.
        startSessionPing()
        initWebimChat()

        updateUserProfile()
    }

    /**
     * Sends the unlock-kind broadcast on every call. The ping restart and the push check only
     * happen while logged in.
     */
    fun onLoginParamsChanged() {
        logger.d("... onLoginParamsChanged")
        // будем начинать пинговать при любом изменении способа входа
        val intent = Intent()
        intent.action = "ru.melsarel.brs2.mobbank.modules.auth.UNLOCK_KIND_CHANGED"
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)

        if (sessionManager.isLoggedIn()) {
            // Does nothing when a ping chain is already running, so repeated calls are harmless.
            startSessionPing()

            // сняли привязку устройства
            if (sessionManager.sessionUnlockData == null &&
                appSessionData.sessionToken != SessionToken.NULL
            ) {
                // Reached when the unlock data has been removed while a session token still
                // exists; push is then deactivated for this device.
                pushFacade.deactivatePush()
            }
        }
    }

    /**
     * Needs bankUserComponent, which is why onLoggedOut calls it before nulling that field. A
     * failure is only logged.
     */
    private fun clearWebimChatData() {
        logger.d("... clearWebimChatData")
        if (bankUserComponent == null) return

        webimChatComponent(bankUserComponent!!).clearSessionOnLogout()
            .invoke()
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(
                { logger.d("... clear Webim data DONE") },
                { t -> logger.e(t, "... clear Webim data ERROR") }
            )
    }

    /**
     * Everything that reads the user component (chat data, novelty counter, user params) runs
     * before the field is nulled further down. Reversing that order would turn those steps into
     * no-ops.
     */
    override fun onLoggedOut(session: Session?) {
        logger.d("*** onLoggedOut, clientId: ${session?.clientId}")

        clearAppCounters()
        bindingResultSubject.onNext(BindingResultStatus.NONE)
        clearWebimChatData()

        // Invalidation is started without an error handler and is not waited for.
        noveltyCounterComponent?.getInvalidateNoveltyCounter()?.invoke()?.subscribe()
        bankUserComponent
            ?.currentUserParamsStorage()
            ?.apply {
                clearTargetedOffersInfo()
                clearAppealsInfo()
            }

        appSessionData.currentLogin = null
        // Clears the UI preferences as well. The NFC flag is stored there, so its saved value is
        // lost here while the component state keeps its last setting.
        appDataPrefs.clearUIPreferences()

        stopSessionPing()

        // Dropping these references means the next getters build components from the next user's
        // graph. discounts2020ComponentRef is not reset here.
        bankUserComponent = null
        qpsComponent = null
        webimComponentRef = null
        aInsuranceComponent = null
        accrualsComponentRef = null
        aInstallmentComponent = null
        aInvestmentComponent = null
        templatesComponentsRef = null
        _noveltyCounterComponent = null
        loginAndUnlockComponentRef = null
        recurringPaymentsComponentRef = null

        val intent = Intent()
        intent.action = "ru.melsarel.brs2.mobbank.modules.auth.LOGGED_OUT"
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)

        // Session data is cleared after the logged-out broadcast has been sent.
        appComponent.appSessionData().clear()

        // Deletes per-user use-case files in the background. Failures reach the RxJavaPlugins
        // handler.
        clearUseCaseDataDir().subscribeOn(Schedulers.io()).subscribe()
    }

    override fun logout(reason: String) {
        // All logout work is delegated to authFacade. The result presumably reaches this class
        // through onLoggedOut, which is not called here directly.
        appComponent.authFacade().logout(reason)
    }

    override fun logoutAndGoPrelogin(reason: String) {
        logout(reason)
        // Logs out first, then closes every screen and shows the pre-login screen.
        appComponent.authFacade().closeAllAndShowPrelogin()
    }

    /**
     * The same request, with a 1000 ms interval and balanced power accuracy, is used both for the
     * settings check and for the actual updates.
     */
    private fun createLocationRequest(): LocationRequest {
        return LocationRequest.create()
            .setInterval(1000)
            .setFastestInterval(1000)
            .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
    }

    /**
     * Entry point of the location chain. It returns at once while a run is in progress and does
     * nothing while the stored info is present and unexpired. Otherwise it deletes the stale info,
     * sets the flag and connects, and the rest continues in the callbacks. Example: with no stored
     * info and permission granted but Play services missing, the flag is set and then cleared
     * again, and nothing is saved.
     */
    fun updateLastKnownLocationInfo() {
        if (isLocationInfoUpdateInProgress) return

        logger.d("... updateLastKnownLocationInfo")
        var lastKnownLocationInfo = geoStorage.loadLastKnownLocationInfo()
        if (lastKnownLocationInfo == null || lastKnownLocationInfo.isExpired) {
            geoStorage.deleteLastKnownLocationInfo()
            // The flag is set before the checks, and each failed check clears it so that a later
            // call can try again.
            isLocationInfoUpdateInProgress = true

            if (!applicationContext.isGeoLocationPermissionGranted()) {
                logger.d("... ... no permission granted, exit")
                isLocationInfoUpdateInProgress = false
            } else if (!applicationContext.isGooglePlayServicesAvailable()) {
                logger.d("... ... services not available, exit")
                isLocationInfoUpdateInProgress = false
            } else {
                googleApiClient.connect()
            }
        } else {
            logger.d("... ... lastKnown is actual, exit")
            logger.d("... ... lastKnown is " + lastKnownLocationInfo)
        }
    }

    /**
     * Asks Play services whether current settings can satisfy createLocationRequest. Only a
     * SUCCESS status continues the chain.
     */
    private fun checkLocationSettings() {
        logger.d("... ... checkLocationSettings")
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(createLocationRequest())

        val settingsResult =
            LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
        settingsResult.setResultCallback(object : ResultCallback<LocationSettingsResult> {
            override fun onResult(locationSettingsResult: LocationSettingsResult) {
                val status = locationSettingsResult.status

                // Any other status, including one that would need the user to change settings,
                // ends the run here without prompting.
                if (status.statusCode != LocationSettingsStatusCodes.SUCCESS) {
                    logger.d("... ... LocationSettingsStatusCodes/ERROR")
                    googleApiClient.disconnect()
                    isLocationInfoUpdateInProgress = false
                } else {
                    logger.d("... ... LocationSettingsStatusCodes/SUCCESS")
                    updateLocation()
                }
            }
        })
    }

    private fun updateLocation() {
        // Seeds myLocation with the cached fix. The first update can then be compared right away,
        // and one update near that cached fix ends the search.
        val firstLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient)
        if (firstLocation != null) {
            myLocation = firstLocation.latLng()
        }

        LocationServices.FusedLocationApi
            .requestLocationUpdates(googleApiClient, createLocationRequest(), locationListener)

        // A fresh handler is made on each run and stored. A what=0 message is posted after 30000
        // ms, that is 30 seconds; if it fires first, the search is ended as timed out.
        locationTimeOutHandler = LocationTimeoutHandler(this)
        locationTimeOutHandler.sendEmptyMessageDelayed(0, 30000L)
    }

    /**
     * Ends a successful search. It unregisters the listener and disconnects, then classifies and
     * stores the position off the main thread.
     */
    private fun onLocationSearchCompleted() {
        logger.d("... ... onLocationSearchCompleted")

        // Cancels the pending timeout, so onLocationSearchTimedOut will not fire for this finished
        // run.
        locationTimeOutHandler.removeMessages(0)

        LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, locationListener)
        googleApiClient.disconnect()

        // The flag is cleared only after the save. A concurrent call therefore sees either a run
        // in progress or the freshly stored info.
        doAsync {
            val geoCheckLocation = GeoCheckLocation(applicationContext)
            val isInMoskow = geoCheckLocation.isInMoskow(myLocation.latitude, myLocation.longitude)
            val isInSanktPetersburg = geoCheckLocation.isInSanktPetersburg(
                myLocation.latitude, myLocation.longitude
            )
            val isInRussia = geoCheckLocation.isInRussia(myLocation.latitude, myLocation.longitude)

            val lastLocationInfo = LastKnownLocationInfo(
                myLocation.latitude,
                myLocation.longitude,
                System.currentTimeMillis(),
                isInMoskow,
                isInSanktPetersburg,
                isInRussia
            )

            geoStorage.save(lastLocationInfo)
            isLocationInfoUpdateInProgress = false

            logger.d("... ... lastKnownLocationInfo saved: " + lastLocationInfo)
        }
    }

    /**
     * Nothing is saved on timeout. The stored info stays missing, so the next
     * updateLastKnownLocationInfo call starts a new search.
     */
    private fun onLocationSearchTimedOut() {
        logger.d("... ... onLocationSearchTimedOut")
        isLocationInfoUpdateInProgress = false
        // Disconnecting only when connected keeps a late timeout from touching a client that
        // another path already disconnected.
        if (googleApiClient.isConnected) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, locationListener)
            googleApiClient.disconnect()
        }
    }

    /**
     * Runs one-off data clean-ups when the stored version code differs from the running one, then
     * records the new version.
     */
    private fun handleAppVersionCodeChange() {
        logger.d("handleAppVersionCodeChange")

        val appData = appDataPrefs.getAppData()
        // A missing stored version becomes 0, which skips every migration below. A fresh install
        // therefore only records its version.
        val storedVersion = appData.appVersionCode ?: 0
        val appInfo = appComponent.appInfo()

        // The comparison is against the raw nullable value, so a first start with no stored
        // version also enters this block.
        if (appInfo.appVersionCode != appData.appVersionCode) {
            if (storedVersion > 0) {
                // Example: a stored version of 23000 skips this first block, then clears
                // contractors and private data (below 23800) and templates (below 24800).
                if (storedVersion < 201) {
                    logger.d("... storedVersion < 201, clear private data")
                    appComponent.authFacade().clearPrivateData()
                }
                if (storedVersion < 23800) {
                    logger.d("... Удаление данных о контрагентах и связанных данных")
                    with (appComponent.authDao()) {
                        clearContractors()
                        clearPrivateData()
                    }
                }
                if (storedVersion < 24800) {
                    logger.d("... Удаление данных о шаблонах и связанных данных")
                    with (appComponent.authDao()) {
                        clearTemplates()
                    }
                }
            }

            // root check ====
            if (sessionManager.isLoggedIn()) {
                // A user already logged in at upgrade time does not get a root check.
                appData.doRootCheck = false
            }

            // прописать текущую версию
            appData.appVersionCode = appInfo.appVersionCode
            appDataPrefs.saveAppData(appData)
        }

        // проверки
        if (AppBuildConfig.FORCE_DELETE_TEMPLATES_ON_START) {
            // Runs on every start whenever the build flag is set, whether or not the version
            // changed.
            with (appComponent.authDao()) {
                logger.d("XXX Удаление шаблонов")
                clearTemplates()
            }
        }
    }

    /**
     * Defaults to true when no value has ever been stored.
     */
    fun shouldDoRootCheck(): Boolean {
        return appDataPrefs.getAppData().doRootCheck ?: true
    }

    private fun setRootCheckCompleted() {
        // Read, modify and save the whole app-data object, so that its other fields are written
        // back unchanged.
        val appData = appDataPrefs.getAppData()
        appData.doRootCheck = false
        appDataPrefs.saveAppData(appData)
    }

    /**
     * Any exception, including a failed cast of the listener, is logged and swallowed. Startup
     * continues, possibly with push not set up.
     */
    private fun initPush() {
        pushLogger.d("*** Init Push Controller")
        try {
            pushController = PushController.getInstance(applicationContext)
            val deviceId = appComponent.appInfo().deviceId
            pushController?.setDeviceUid(deviceId)

            pushLogger.d("... push: deviceUid: ${pushController?.deviceUid}"  )
            pushController?.init()

            ChatController.setFullPushListener(pushComponent.pushFullMessageListener() as ChatController.FullPushListener)
        } catch (e: Exception) {
            pushLogger.e(e, "Ошибка при инициализации PUSH-библиотеки")
        }
    }

    /**
     * Cached strongly until clearInstallmentComponent or onLoggedOut. Throws IllegalStateException
     * when no user is logged in and nothing is cached.
     */
    val installmentComponent: InstallmentComponent get() {
        logger.d("... getInstallmentComponent, exists: ${aInstallmentComponent != null}")

        aInstallmentComponent?.let {
            return it
        }

        val userComponent = bankUserComponent ?: throw IllegalStateException("userComponent is null")
        val installmentComponent = userComponent.plusInstallmentComponent()
        aInstallmentComponent = installmentComponent
        return installmentComponent
    }

    fun clearInstallmentComponent() {
        logger.d("... clearInstallmentComponent")
        aInstallmentComponent = null
    }

    /**
     * The argument is used only when nothing is cached. Once cached, the same component is
     * returned for any argument.
     */
    fun getInvestmentComponent(aBankUserComponent: BankUserComponent): InvestmentComponent {
        logger.d("... getInvestmentComponent, exists: ${aInvestmentComponent != null}")

        aInvestmentComponent?.let {
            return it
        }

        val investmentComponent = aBankUserComponent.plusInvestmentComponent()
        aInvestmentComponent = investmentComponent
        return investmentComponent
    }

    fun clearInvestmentComponent() {
        logger.d("... clearInvestmentComponent")
        aInvestmentComponent = null
    }

    /**
     * Same pattern as installmentComponent: built from bankUserComponent on first use, and throws
     * when there is none.
     */
    fun getInsuranceComponent(): InsuranceComponent {
        aInsuranceComponent?.let{ return it }

        val userComponent = bankUserComponent ?: throw IllegalStateException("userComponent is null")
        val insuranceComponent = userComponent.plusInsuranceComponent()
        aInsuranceComponent = insuranceComponent
        return insuranceComponent
    }

    fun clearInsuranceComponent() {
        aInsuranceComponent = null
    }

    /**
     * Cached strongly, so once set the argument is ignored until onLoggedOut clears the field.
     */
    fun getQPSComponent(bankUserComponent: BankUserComponent): QPSComponent {
        logger.d("... getQPSComponent")
        qpsComponent?.let{ return it }

        val qpsComponent = bankUserComponent.plusQPSComponent()
        this.qpsComponent = qpsComponent
        return qpsComponent
    }

    /**
     * Held weakly, so it is rebuilt from the given user component whenever no one else still holds
     * the previous one.
     */
    fun templatesComponent(bankUserComponent: BankUserComponent): TemplatesComponent {
        logger.d("... templatesComponent()")

        var component = templatesComponentsRef?.get()
        if (component == null) {
            logger.d("... ... component is null, create new one")
            component = bankUserComponent.plusTemplatesComponent()
            templatesComponentsRef = WeakReference(component)
        }
        return component
    }

    /**
     * Built from appComponent rather than the user graph, so it is available before login.
     */
    fun loginAndUnlockComponent(): LoginAndUnlockComponent {
        logger.d("... loginAndUnlockComponent()")
        var component = loginAndUnlockComponentRef?.get()
        if (component == null) {
            component = appComponent.plusLoginAndUnlockComponent()
            loginAndUnlockComponentRef = WeakReference(component)
        }
        return component
    }

    fun recurringPaymentsComponent(bankUserComponent: BankUserComponent): RecurringPaymentsComponent {
        logger.d("... recurringPaymentsComponent")

        var component = recurringPaymentsComponentRef?.get()
        if (component == null) {
            component = bankUserComponent.plusRecurringPaymentComponent()
            recurringPaymentsComponentRef = WeakReference(component)
        }
        return component
    }

    fun webimChatComponent(bankUserComponent: BankUserComponent): WebimChatComponent {
        logger.d("... webimChatComponent")
        var component = webimComponentRef?.get()
        if (component == null) {
            component = bankUserComponent.plusWebimChatComponent()
            webimComponentRef = WeakReference(component)
        }
        return component
    }

    /**
     * One component is kept per origin. Example: a component made for origin A is returned for A,
     * but a request for origin B clears it and builds a new one for B.
     */
    fun discounts2020Component(origin: PromoObjectsStartOrigin): Discounts2020Component {
        logger.d("... discounts2020Component for $origin")

        var discounts2020Component = discounts2020ComponentRef?.get()
        if (discounts2020Component != null &&
            discounts2020Component.startOrigin != origin) {
            logger.d("... ... discounts2020Component has another origin, clean")
            clearDiscount2020Component()
            discounts2020Component = null
        }

        if (discounts2020Component == null) {
            logger.d("... ... create new discounts2020Component")
            discounts2020Component = appComponent.discounts2020ComponentFactory.create(origin)
            discounts2020ComponentRef = WeakReference(discounts2020Component)
        }
        return discounts2020Component
    }

    fun clearDiscount2020Component() {
        // clear() drops the referent before the reference itself is nulled.
        discounts2020ComponentRef?.clear()
        discounts2020ComponentRef = null
    }

    /**
     * Starts the periodic ping only if a session exists, login is complete, background requests
     * are on and a token is set, and no chain is already running.
     */
    override fun startSessionPing() {
        logger.d("... startSessionPing")
        val session = sessionManager.session
        if (session == null) {
            logger.d("... ... session is null, do nothing")
            return
        }
        val enablePing = session.isLoginCompleted &&
                sessionManager.areBackgroundRequestsEnabled() &&
                appSessionData.sessionToken != SessionToken.NULL

        if (!enablePing) {
            logger.d("... ... is not enabled, do nothing")
            return
        }

        // Only one ping chain runs at a time. An unsubscribed leftover does not block a new start.
        if (pingSessionSubscription != null && !pingSessionSubscription!!.isUnsubscribed) {
            logger.d("... ... is already subscribed, to nothing")
            return
        }

        val period: Long = session.pingSessionPeriodSec
        // emits each tick after the ping period has passed
        val tickGenerator = Func1<Int, Observable<Int>> { tick ->
            Observable.just(tick).delay(period, TimeUnit.SECONDS)
        }
        // Example with a period of 60: -1 is emitted at once, 0 at 60 s, 1 at 120 s, and so on.
        // concatMap keeps the delays sequential, and checkPingIsActive runs before each tick goes
        // on.
        val startTicker = Observable.range(0, Integer.MAX_VALUE)
            .concatMap(tickGenerator)
            .startWith(-1)
            .doOnNext { checkPingIsActive() }

        val userSessionUseCase = appComponent.userSessionUseCase()
        // concatMap sends one ping per tick in order. An exception from checkPingIsActive ends the
        // whole chain through the error branch, which only logs.
        pingSessionSubscription = startTicker
            .concatMap(SessionPingFunc(userSessionUseCase))
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(
                { logger.d("... ping session executed ...") },
                { e -> logger.d("SESSION PING ERROR: ${e.message}")},
                { logger.d("PING SESSION COMPLETED") }
            )
    }

    /**
     * Throwing is how the ping stops itself. Every failed condition terminates the chain.
     */
    private fun checkPingIsActive() {
        val session = sessionManager.session
            ?: throw RuntimeException("Отправка пингов прекращена: session is null")

        if (!session.isLoginCompleted)
            throw RuntimeException("Отправка пингов прекращена: login is not completed")
        if (appSessionData.sessionToken == SessionToken.NULL)
            throw RuntimeException("Отправка пингов прекращена: session token is null")
        if (!sessionManager.areBackgroundRequestsEnabled())
            throw RuntimeException("Отправка пингов прекращена: background requests are disabled")

        // Example: a 300 s session timeout gives a limit of 900. With 1000 s since the last
        // secret-UI activity the chain stops, and with 600 s it continues.
        val secondsSinceActivity = sessionManager.millisSinceLastSecretUiActivity() / 1000
        val timeoutLimit = 3 * session.sessionTimeoutInSec
        val somethingWrong = secondsSinceActivity > timeoutLimit

        logger.d("... ping $secondsSinceActivity - $timeoutLimit - $somethingWrong")
        if (somethingWrong)
            throw RuntimeException("Отправка пингов прекращена")
    }

    override fun stopSessionPing() {
        // Setting the field to null lets startSessionPing start a new chain later.
        pingSessionSubscription?.unsubscribe()
        pingSessionSubscription = null
    }

    /**
     * Because of distinctUntilChanged, a repeated status is ignored until a different one arrives.
     * A status skipped while binding is in progress still counts as the last one seen.
     */
    private fun initBindingRequestProcessing() {
        bindingResultSubject.distinctUntilChanged().subscribe(
            { bindingStatus ->
                logger.d("... bindingResultSubject: " + bindingStatus)
                if (appComponent.appSessionData().isBindingInProgress) {
                    logger.d("... binding in action, do nothing")
                    return@subscribe
                }

                when (bindingStatus) {
                    BindingResultStatus.REQUESTED -> {
                        logger.d("... ... start bindDeviceNewTask")
                        // A device-binding task is started when binding has been requested.
                        appComponent.authFacade().bindDeviceNewTask()
                    }
                    BindingResultStatus.SUCCESS -> {
                        logger.d("... onBindStatus: SUCCESS")
                        // After a successful binding, private data is cleared and the main screen
                        // reopened, but only while logged in.
                        if (sessionManager.isLoggedIn()) {
                            appComponent.authFacade().clearPrivateData()

                            logger.d("... ... showMyBank")
                            PrivateHome.showMyBankByContext(this)
                        }
                    }
                    BindingResultStatus.FAIL -> {
                        logger.d("... onBindStatus: FAIL")
                        logoutAndGoPrelogin("BindingResultStatus.FAIL")
                    }
                    else  -> { }
                }
            },
            {
                t -> logger.e(t, "bindingResultSubjectError: $t")
            }
        )
    }

    private fun initAuthErrorProcessing() {
        // The log before distinctUntilChanged shows every code received. The one after shows only
        // those that will be handled.
        authErrorSubject.doOnNext { e -> logger.d("... AuthErrorProcessor (1): $e") }
            .distinctUntilChanged()
            .doOnNext { e -> logger.d("... AuthErrorProcessor (2): $e") }
            .subscribe(
                { errorCode ->
                    when {
                        // The checks are tried in order, so a code matching several categories
                        // gets the first: logout, then session error, then binding request.
                        ServerResultCodes.isLogoutError(errorCode) ->
                        {
                            logger.d("... ... logout error, bye")
                            // Background requests are disabled before logout, and
                            // checkPingIsActive stops any running ping once this is off.
                            sessionManager.disableBackgroundRequests()
                            logoutAndGoPrelogin("AuthErrorProcessing: $errorCode")
                        }
                        ServerResultCodes.isSessionError(errorCode) ->
                        {
                            logger.d("... ... session error, go to prelogin")
                            // Only the token is removed and screens are reset. The user is not
                            // logged out.
                            sessionManager.deleteSessionToken()
                            appComponent.authFacade().closeAllAndShowPrelogin()
                        }
                        ServerResultCodes.isDeviceBindRequestedError(errorCode) ->
                        {
                            logger.d("... ... request binding")
                            requestBinding()
                        }
                        else -> logger.d("... ... do nothing")
                    }
                },
                { t -> logger.e(t, "AuthErrorProcessor error: ${t.message}") }
            )
    }

    /**
     * Does nothing without a user component. Errors are only logged to the chat logger.
     */
    private fun initWebimChat() {
        chatLogger.d("... initWebimChat")
        if (bankUserComponent != null) {
            webimChatComponent(bankUserComponent!!).initWebimChat().invoke()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(
                    { chatLogger.d("...initWebimChat DONE")},
                    { e -> chatLogger.e(e, "... initWebimChat ERROR") }
                )
        }
    }

    /**
     * Play services updates the security provider when needed. A failure is logged and startup
     * continues with the existing provider.
     */
    private fun checkSecurityProvider() {
        Log.d("APP", "Start check/install security provider")
        try {
            ProviderInstaller.installIfNeeded(this)
        } catch (e: Exception) {
            Log.e("APP", "Failed to install ProviderInstaller", e)
        }
        Log.d("APP", "Done check/install security provider")
    }

    /**
     * Field kept so that updateUserProfile skips a new load while the previous subscription is
     * still active.
     */
    private var userProfileSubscription: Subscription? = null
    /**
     * Called after each login. A repeat call during a running load does not start a second one.
     */
    private fun updateUserProfile() {
        logger.d("... updateUserProfile")
        if (bankUserComponent == null) return

        if (!userProfileSubscription.isActive()) {
            userProfileSubscription =
                    bankUserComponent!!.userDataManager()
                    .getUserProfile()
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { logger.d("UserProfile loaded at: " + it.loadedAt) },
                        { t -> logger.e(t) }
                    )
        }
    }

    /**
     * Dynamic shortcuts exist only from API 26. Adding one with the same id on every start updates
     * it rather than piling up copies.
     */
    private fun initShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val context: Context = this
            val shortcutIntent = Intent(context, AppLinkRouteActivity::class.java)

            shortcutIntent.data = Uri.parse("/widget/private/transfers/paymentQR")
            shortcutIntent.action = Intent.ACTION_VIEW
            // The activity is started in a new, cleared task, so the shortcut always opens the QR
            // route cleanly.
            shortcutIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            val shortcutManager = getSystemService(ShortcutManager::class.java)

            val shortcut = ShortcutInfo.Builder(context, "brs_qr_shortcut")
                .setIntent(shortcutIntent)
                .setShortLabel("Оплатить по QR")
                .setDisabledMessage("Виджет оплаты по QR недоступен")
                .setIcon(Icon.createWithResource(context, R.drawable.shortcut_payment_byqr))
                .build()
            shortcutManager.addDynamicShortcuts(listOf(shortcut))
        }
    }

    /**
     * The badge is always removed first, so a count of 0 or less leaves it cleared.
     */
    private fun updateAppIconCounter(counter: Int) {
        ShortcutBadger.removeCount(applicationContext)
        if (counter > 0) {
            // One manufacturer, matched case-insensitively, gets the count through a notification.
            // Every other device has the count applied directly.
            if (Build.MANUFACTURER.equals("Xiaomi", true)) {
                val notification = NotificationCompat.Builder(this, "BRS-NOTIFICATIONS")
                    .setContentTitle("Демо Финанс")
                    .setContentText("Есть новые уведомления ($counter)")
                    .setSmallIcon(R.drawable.ic_brs_notify)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                    .setNumber(counter)
                    .build()
                ShortcutBadger.applyNotification(applicationContext, notification, counter)
            } else {
                ShortcutBadger.applyCount(applicationContext, counter)
            }
        }
    }

    /**
     * Enables or disables the NFC reader activity in the package manager without killing the app.
     * save=true also persists the choice for the next start.
     */
    fun setNFCState(enabled: Boolean, save: Boolean) {
        val comp = ComponentName(packageName, NfcCardReaderActivity::class.java.name)

        val state = if (enabled) {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        } else {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        }

        packageManager.setComponentEnabledSetting(comp, state, PackageManager.DONT_KILL_APP)

        if (save) {
            appComponent.appInfo().isNFCEnabled = enabled
            uiPreferences.edit().putBoolean("ui_pref_nfc_enabled", enabled).apply()
        }
    }

    /**
     * Resets all eight inputs. Because of the 100 ms debounce downstream, this collapses into a
     * single zero update of appCountersSubject.
     */
    private fun clearAppCounters() {
        logger.d("clearAppCounters")
        unreadNewsSubject.onNext(0)
        targetedOffersSubject.onNext(0)
        promoObjectsCountSubject.onNext(0)
        mainChatCountSubject.onNext(0)
        conciergeChatCountSubject.onNext(0)
        accrualsCountSubject.onNext(AccrualsCounter.NULL)
        signRequestsSubject.onNext(0)
        appealsSubject.onNext(0)
    }

    /**
     * Any earlier emission is lost before the subscribe below, because PublishSubjects do not
     * replay. The combine only starts after the eight seeding calls that follow it.
     */
    private fun initAppCountersDataSubscription() {
        clearAppCounters()
        Observable.combineLatest(
            unreadNewsSubject,
            targetedOffersSubject,
            promoObjectsCountSubject,
            mainChatCountSubject,
            conciergeChatCountSubject,
            accrualsCountSubject,
            signRequestsSubject,
            appealsSubject,
            Func8<Int, Int, Int, Int, Int, AccrualsCounter, Int, Int, AppCountersData> {
                    news, offers, promoObjects, mainChat, conciergeChat, accruals, signRequests, appeals ->
                AppCountersData(news, offers, promoObjects, mainChat, conciergeChat, accruals, signRequests, appeals)
            }
        )
            .doOnNext { data -> logger.d("new appCounter value: $data") }
            .distinctUntilChanged()
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The result runs on the main thread, after duplicates have been dropped and
                    // bursts within 100 ms reduced to the last value.
                    appCountersSubject.onNext(it)
                    updateAppIconCounter(it.appIconCount)
                },
                { t -> Timber.e(t) }
            )

        // combineLatest emits nothing until every source has produced a value. These eight calls
        // give it a first, all-zero state.
        unreadNewsSubject.onNext(0)
        targetedOffersSubject.onNext(0)
        promoObjectsCountSubject.onNext(0)
        mainChatCountSubject.onNext(0)
        conciergeChatCountSubject.onNext(0)
        accrualsCountSubject.onNext(AccrualsCounter.NULL)
        signRequestsSubject.onNext(0)
        appealsSubject.onNext(0)
    }

    private var appealsSubscription: Subscription? = null
    /**
     * A fresh cached value is pushed straight to the subject. When the cache has expired, the use
     * case runs and this code itself only logs the outcome.
     */
    fun updateAppeals() {
        logger.d("... updateAppeals")
        val component = bankUserComponent ?: return
        val paramsStorage = component.currentUserParamsStorage()

        if (!paramsStorage.userParams.appealsAreExpired()) {
            appealsSubject.onNext(paramsStorage.userParams.appealsUnseenCount)
        } else {
            // Any previous load is cancelled, so only the most recent request finishes.
            appealsSubscription?.unsubscribe()

            appealsSubscription =
                component.getDocumentsComponent().getAppealsUseCase().invoke()
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { logger.d("... updateAppeals SUCCESS") },
                        { t -> logger.e(t) }
                    )
        }
    }

    private var targetedOffersSubscription: Subscription? = null
    /**
     * A fresh cache yields 1 or 0 from the stored flag. When the cache has expired, offers are
     * reloaded and compared with the ids the user has already seen.
     */
    fun updateTargetedOffers() {
        logger.d("... updateTargetedOffers")

        val component = bankUserComponent ?: return
        val paramsStorage = component.currentUserParamsStorage()

        if (!paramsStorage.userParams.targetedOffersAreExpired()) {
            targetedOffersSubject.onNext(if (paramsStorage.userParams.hasUnseenTargetedOffers) 1 else 0)
        } else {
            val uc = component.targetedOffersUseCase()

            targetedOffersSubscription?.unsubscribe()

            targetedOffersSubscription =
                uc.getTargetedOffers()
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            value ->
                            var hasNewOffers = false
                            // Example: loaded ids [5, 7] with seen ids [5] leave 7 unseen, so
                            // hasNewOffers becomes true and 1 is emitted. If only [5] is loaded, 0
                            // is emitted.
                            val targetedOffersRaw = value.map { offer -> offer.id }
                            val counter =
                                bankUserComponent
                                    ?.currentUserParamsStorage()
                                    ?.apply {
                                        val seenTargetedOfferIds = userParams.targetedOffersSeenByUser
                                        hasNewOffers = (targetedOffersRaw.filter { !seenTargetedOfferIds.contains(it) }.size) > 0
                                        userParams.hasUnseenTargetedOffers = hasNewOffers
                                        userParams.targetedOffersLastLoaded = now()
                                        save()
                                    }

                            // counter is the storage object returned by apply. It is null when the
                            // user logged out before the load finished, and then 0 is emitted.
                            targetedOffersSubject.onNext(counter?.let { if (hasNewOffers) 1 else 0 } ?: 0)
                        },
                        { t -> logger.e(t) }
                    )
        }
    }

    /**
     * May be called from any thread. Posting to the handler makes the emission happen on the main
     * thread.
     */
    override fun postNewPromoObjectsCount(count: Int, origin: String) {
        logger.d("postNewPromoObjectsCount: $count from: $origin")
        handler.post(object : Runnable {
            override fun run() {
                promoObjectsCountSubject.onNext(count)
            }
        })
    }

    private var noveltyCountDisposable: Disposable = Disposables.empty()
    /**
     * Without a novelty component, which means no user component, it returns without effect.
     * Otherwise any previous refresh is disposed before a new one starts.
     */
    override fun updateNewPromoObjectsCount() {
        logger.d("... updateNewPromoObjectsCount")
        val updateCounter = noveltyCounterComponent?.getUpdateNoveltyCounter()

        if (updateCounter == null) {
            logger.d("... ... updateCounter is null, do nothing")
            return
        }

        noveltyCountDisposable.dispose()
        noveltyCountDisposable = updateCounter.invoke().subscribeOn(Schedulers.io()).subscribe()
    }

    override fun clearWebimChatUnreadMessageCount(location: WebimChatLocation) {
        // Locations other than the two known ones are ignored.
        when (location) {
            WebimChatLocation.MAIN -> {
                mainChatCountSubject.onNext(0)
            }
            WebimChatLocation.CONCIERGE -> {
                conciergeChatCountSubject.onNext(0)
            }
            else -> { }
        }
    }

    /**
     * Same routing as clearWebimChatUnreadMessageCount, but with the given count.
     */
    override fun postWebimChatUnreadMessageCount(location: WebimChatLocation, count: Int) {
        when (location) {
            WebimChatLocation.MAIN -> {
                mainChatCountSubject.onNext(count)
            }
            WebimChatLocation.CONCIERGE -> {
                conciergeChatCountSubject.onNext(count)
            }
            else -> { }
        }
    }

    /**
     * Weakly cached, so it is rebuilt from the given user component once the old one has been
     * collected.
     */
    fun accrualsComponent(bankProUserComponent: BankUserComponent): AccrualsComponent {
        var component = accrualsComponentRef?.get()
        if (component == null) {
            logger.d("(dagger) create accrualsComponent")
            component = bankProUserComponent.plusAccrualsComponent()
            accrualsComponentRef = WeakReference(component)
        }
        return component
    }

    /**
     * Does nothing without a user component or a counter use case. On error both the accruals and
     * sign-request counters are reset.
     */
    override fun updateAccrualsCounter() {

        val component = bankUserComponent ?: return
        component.getLoadAccrualsCounter()?.let {
            usecase ->
            usecase.invoke(SignRequestsListActivity.counterNeedsUpdating)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { counter ->
                        accrualsCountSubject.onNext(counter)
                        // A single load feeds two counters: the accruals value and the number of
                        // new sign requests it carries.
                        signRequestsSubject.onNext(counter.numberOfNewSignRequests)
                    },
                    { e ->
                        Timber.e(e, "Ошибка при обновлении счётчиков приложения: ${e.message}")
                        accrualsCountSubject.onNext(AccrualsCounter.NULL)
                        signRequestsSubject.onNext(0)
                    }
                )
        }
    }

    /**
     * Like postNewPromoObjectsCount, this hops to the main thread before emitting.
     */
    override fun postUnreadNewsCount(count: Int) {
        logger.d("postUnreadNewsCount: $count")
        handler.post(object : Runnable {
            override fun run() {
                unreadNewsSubject.onNext(count)
            }
        })
    }

    private var newsDisposable: Disposable = Disposables.empty()
    /**
     * With no user it emits 0. Otherwise the previous request is disposed so that only the latest
     * result reaches the subject, and on error the count falls back to 0.
     */
    override fun updateUnreadNewsCount() {
        logger.d("updateUnreadNewsCount")
        val component = bankUserComponent
        if (component == null) {
            unreadNewsSubject.onNext(0)
            return
        }
        val useCase = component.getNewsAndNotificationsComponent().loadUnreadNewsCount
        newsDisposable.dispose()
        newsDisposable =
            useCase.invoke()
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { t -> unreadNewsSubject.onNext(t) },
                    {
                        e -> logger.e(e)
                        unreadNewsSubject.onNext(0)
                    }
                )
    }

    /**
     * Holds the application only through a WeakReference. Pending delayed messages therefore do
     * not keep it reachable.
     */
    private class LocationTimeoutHandler(aContext: BrsMobileApp) : Handler() {

        private val activityRef: WeakReference<BrsMobileApp> = WeakReference<BrsMobileApp>(aContext)

        /**
         * Any message counts as the timeout. If the application has already been collected,
         * nothing happens.
         */
        override fun handleMessage(msg: Message) {
            val app = activityRef.get()
            app?.onLocationSearchTimedOut()
        }
    }
}
