/*
 * Runs an in-app search screen. A toolbar SearchView sends trimmed, debounced query text to
 * AppSearchPresenter, and the presenter calls back through the AppSearchView methods to show
 * progress, errors and pages of results, which are rendered as views into searchResultContainer.
 * onCreate reads the search context extra and starts a one-shot location lookup, but the presenter
 * is only created or restored on the first onResume. A chosen result is dispatched on its runtime
 * type to the matching screen.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.MaterialToolbar
import com.jakewharton.rxbinding.support.v7.widget.RxSearchView

import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.UninitializedPropertyAccessException

import kotlinx.android.synthetic.main.app_search_activity.*

import org.greenrobot.eventbus.Subscribe

import ru.melsarel.brs2.commons.functions.latLng
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultItem
import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResults
import ru.melsarel.brs2.commons.modules.appfunctions.OnAppSearchResultItemSelectedListener
import ru.melsarel.brs2.commons.modules.bankinfo.news.domain.NewsItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.BriefContractor
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.appfunctions.domain.SearchContext
import ru.melsarel.brs2.mobbank.modules.appsearch.ui.adapterviews.AppSearchResultAdapterViewBuilder
import ru.melsarel.brs2.mobbank.modules.bankinfo.BankInfoFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.geo.detail.PoiDetailsActivity
import ru.melsarel.brs2.mobbank.modules.geo.dialogs.PermissionDialogFragment
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDeposit
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SimplePaymentDocument
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.router.PayByTemplateIdRouterActivity
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateHome

/**
 * Every constructor parameter has a default, so Kotlin also provides a no-argument constructor; an
 * instance built through it has loginRequired set to true.
 */
class AppSearchActivity(private val loginRequired: Boolean = true) : BaseActivity(), 
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        OnAppSearchResultItemSelectedListener,
        AppSearchView {

    private val logger = LoggerFactory.appSearchLogger()

    override fun isLoginRequired() = loginRequired

    private lateinit var appSearchViewBuilder: AppSearchResultAdapterViewBuilder
    private lateinit var searchView: SearchView
    private lateinit var searchMenuItem: MenuItem
    /**
     * Stays ANY unless onCreate finds a "search-context" extra naming another SearchContext
     * constant.
     */
    private var searchContext = SearchContext.ANY

    lateinit var presenter: AppSearchPresenter
    
    /**
     * Kept from onCreate until the first onResume builds the presenter, then cleared so a later
     * resume does not restore again.
     */
    private var savedInstanceState: Bundle? = null

    private lateinit var googleApiClient: GoogleApiClient
    /**
     * Stays null if permission is never granted, the connection fails or no last location exists;
     * the presenter reads it through getLocation.
     */
    private var lastKnownLocation: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
        setContentView(R.layout.app_search_activity)

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.title = "Поиск по приложению"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)

        appSearchViewBuilder = AppSearchResultAdapterViewBuilder(this, requestManager, iconImageHelper, appProperties, this)
        showEnterTextMessage()
        hideProgressBar()

        val intent = intent
        // A missing extra falls back to ANY; a string that matches no SearchContext constant makes
        // valueOf throw IllegalArgumentException.
        searchContext = SearchContext.valueOf(intent.extras?.getString("search-context") ?: SearchContext.ANY.name)

        googleApiClient = GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build()

        // The location client is only connected once the permission is held, either now or after
        // the request or rationale flow below grants it.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            onLocationPermissionGranted()
        } else {
            askLocationPermission()
        }

    }

    override fun onResume() {
        super.onResume()

        // hasResumeError is set by createOrRestorePresenter when injection is impossible. The
        // second check below catches the case where it was set during this same call, when
        // presenter is still unassigned.
        if (hasResumeError) return

        if (!isInitialized) {
            createOrRestorePresenter(savedInstanceState)

            presenter.onViewCreate(this)

            isInitialized = true
            savedInstanceState = null
        }

        if (hasResumeError) return

        presenter.onResume()
    }

    override fun onPause() {
        // presenter is lateinit and stays unassigned when injection failed; the resulting
        // UninitializedPropertyAccessException is swallowed here, in onSaveInstanceState and in
        // onDestroy.
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
        }

        super.onPause()
    }

    override fun onStop() {
        // The client disconnects itself in onConnected, so this only matters if the activity stops
        // before the connection completes.
        if (googleApiClient.isConnected) {
            googleApiClient.disconnect()
        }
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        try {
            // The saved presenter is picked up again by createOrRestorePresenter when the activity
            // is recreated with this bundle.
            PresenterManager.savePresenter(presenter, outState)
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    override fun onDestroy() {
        try {
            // !isFinishing tells the presenter whether this destruction is followed by a recreated
            // view or is final.
            presenter.onViewDestroy(!isFinishing)
        } catch (e: UninitializedPropertyAccessException) {
        }

        super.onDestroy()
    }

    override fun getAppSearchContext() = searchContext

    override fun exit() {
        // super.exit is posted to the handler, so it runs after the current callback returns,
        // including the collapse listener that may have called exit.
        searchView.isIconified = true
        searchMenuItem.expandActionView()
        handler.post {
            super.exit(Activity.RESULT_CANCELED, null)
        }
    }

    override fun onBackPressed() {
        // Back navigation is left to the presenter, which decides whether to exit.
        presenter.onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                presenter.onUp()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun createOrRestorePresenter(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val savedPresenter = PresenterManager.restorePresenter(savedInstanceState)
            // A restored object of any other type is ignored and a fresh presenter is obtained
            // through injection.
            if (savedPresenter != null && savedPresenter is AppSearchPresenter) {
                presenter = savedPresenter
                return
            }
        }

        val appSearchComponent =
                brsMobileApplication().bankUserComponent?.plusAppSearchComponent()

        // With no bank user component nothing can be injected, so the activity records the error
        // and finishes; onResume then stops before touching presenter.
        if (appSearchComponent != null) {
            appSearchComponent.inject(this)
        } else {
            hasResumeError = true
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        initSearchView(menu)
        return super.onCreateOptionsMenu(menu)
    }

    private fun initSearchView(menu: Menu) {
        searchMenuItem = menu.findItem(R.id.menuSearch)
        searchView = searchMenuItem.actionView as SearchView

        // Collapsing the search action closes the whole screen through exit.
        searchMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                exit()
                return true
            }
        })

        // skip(1) drops the value emitted on subscription. A submit hides the keyboard before
        // debouncing. Text is trimmed, and only the last value after 500 ms of quiet passes, and
        // only if it differs from the previous one: typing "a" then "ab " quickly sends just "ab",
        // and a later "ab" alone sends nothing.
        addSubscription(
                RxSearchView.queryTextChangeEvents(searchView)
                        .skip(1)
                        .doOnNext { event -> if (event.isSubmitted) hideKeyboard(this@AppSearchActivity) }
                        .map { event -> event.queryText().toString().trim() }
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged()
                        .subscribe({ presenter.onSearchTextChanged(it) },
                                {
                                    // Any stream error ends the screen, because the subscription
                                    // would not deliver further text.
                                    logger.e(it, "AppSearchActivity#queryTextChangeEvents: ${it.message}")
                                    exit()
                                }))

        // The field opens expanded at once; collapsing it afterwards triggers exit.
        searchView.isIconified = false
        searchMenuItem.expandActionView()
    }

    /**
     * Разрешение на определения местоположения получено
     */
    private fun onLocationPermissionGranted() {
        googleApiClient.connect()
    }

    private fun askLocationPermission() {
        hideKeyboard(this)

        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // The rationale dialog reports the user's choice back as a
            // PermissionRationaleResultEvent, handled by onEvent.
            PermissionDialogFragment.show(supportFragmentManager, "Данные о местоположении устройства используются для определения ближайших отделений банка, банкоматов и скидок")
        } else {
            // Request code 100 is also used for the template payment activity, but that result
            // arrives in onActivityResult, not here.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 100)
        }
    }

    @Subscribe
    fun onEvent(event: PermissionDialogFragment.PermissionRationaleResultEvent) {
        // data is compared with true, so a null value counts as a refusal.
        if (event.data == true) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 100)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked; an empty permissions array, as delivered for an
        // interrupted request, grants nothing.
        if (requestCode == 100 && permissions.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onLocationPermissionGranted()
        }
    }

    /**
     * Connection failures are ignored and lastKnownLocation stays null.
     */
    override fun onConnectionFailed(result: ConnectionResult) {}

    override fun onConnected(p0: Bundle?) {
        logger.d("... onConnected")
        // The location is read once and the client disconnected immediately; getLastLocation can
        // return null, leaving lastKnownLocation null.
        val lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient)
        logger.d("... last known location: $lastLocation")
        googleApiClient.disconnect()

        lastKnownLocation = if (lastLocation != null) lastLocation.latLng() else null
    }

    override fun onConnectionSuspended(p0: Int) {}

    override fun getLocation(): LatLng? = lastKnownLocation

    /**
     * Set once after the presenter is created, so later resumes skip creation and
     * presenter.onViewCreate.
     */
    private var isInitialized = false

    private fun showEnterTextMessage() {
        searchMessage.text = "Введите текст для поиска"
        show(searchMessage)
    }

    fun hideProgressBar() {
        gone(progressBottomBar)
    }

    override fun showProgressBar() {
        gone(searchMessage)
        show(progressBottomBar)
    }

    override fun showError(error: String) {
        hideProgressBar()
        showSnackbar(coordinatorLayout, error, null)
    }

    /**
     * Holds every successfully rendered item for the current search text, across pages; the shared
     * empty result has an empty search text.
     */
    private var searchResult: AppSearchResults = nullSearchResult

    companion object {
        private val nullSearchResult = AppSearchResults.EmptyResult("")
    }

    override fun showSearchResults(result: AppSearchResults) {
        gone(searchMessage)

        if (result is AppSearchResults.SearchTextIgnored) {
            // An ignored query clears the shown views and shows the prompt; the result is stored
            // only when its text is new.
            if (searchResult.searchText != result.searchText) searchResult = result

            hideProgressBar()

            searchResultContainer.removeAllViews()
            showEnterTextMessage()
        } else if (result is AppSearchResults.EmptyResult) {
            // An empty result changes no views; onSearchCompleted shows the "nothing found"
            // message when the stored list is empty.
            if (searchResult.searchText != result.searchText) searchResult = result
        } else {
            // A result whose text matches the stored one is treated as the next page: with 20
            // items stored for "card" and a second page of 20, only the new 20 views are added and
            // the stored list grows to 40.
            if (searchResult.searchText == result.searchText) {//change page
                val addedItems = addSearchResults(result.results)

                val items = ArrayList<AppSearchResultItem>()
                items.addAll(searchResult.results)
                items.addAll(addedItems)

                searchResult = AppSearchResults.Result(result.searchText, items)
            } else { //new search or lost previously
                searchResultContainer.removeAllViews()

                val addedItems = addSearchResults(result.results)
                searchResult = AppSearchResults.Result(result.searchText, addedItems)
            }
        }
    }

    override fun onSearchCompleted() {
        hideProgressBar()

        // Checks the accumulated list, so an empty later page does not hide earlier results.
        if (searchResult.results.isEmpty()) {
            searchResultContainer.removeAllViews()
            showEmptySearchResult()
        }
    }

    override fun clearSearchResult() {
        searchResultContainer.removeAllViews()
        // Resetting to the shared empty result makes the next non-empty search text count as a new
        // search, which clears the container first.
        searchResult = nullSearchResult
    }

    private fun showEmptySearchResult() {
        searchMessage.text = "Ничего не найдено, попробуйте изменить условие поиска"
        show(searchMessage)
    }

    /**
     * Each item's view is built with the previous item passed as context. An item whose view
     * throws is logged, skipped and left out of the returned list, yet it still becomes previous
     * for the next item.
     */
    private fun addSearchResults(list: List<AppSearchResultItem>): List<AppSearchResultItem> {
        var previous: AppSearchResultItem? = null
        val successful = ArrayList<AppSearchResultItem>(list.size)

        list.forEach { item ->
            val adapterView = try {
                val v = appSearchViewBuilder.createView(this, item, previous, presenter.contractorGroupIcons)
                successful.add(item)
                v
            } catch (e: Exception) {
                logger.e(e)
                null
            }

            adapterView?.let { searchResultContainer.addView(it) }

            previous = item
        }

        return successful
    }

    override fun onItemSelected(item: AppSearchResultItem) {
        when {
            // The first matching type wins, so an item implementing several of these types is
            // routed by the earliest branch.
            item is AppFunction -> item.execute(this)
            item is BankProduct -> BankProductsFacade.showDetailView(this, item.createBankProductInfo())
            // Request code 100 ties this launch to onActivityResult below.
            item is TemplateThrough -> PayByTemplateIdRouterActivity.show(this, 100, null, template = item)
            item is NewsItem -> BankInfoFacade.showNewsItem(this, item)
            item is CardOffer -> BankInfoFacade.showBankProductOffer(this, item, false)
            item is MobileDeposit -> BankInfoFacade.showBankProductOffer(this, item, false)
            item is BriefContractor -> PaymentsFacade.contractorPayment(this, contractorId = item.id)
            item is SimplePaymentDocument -> PaymentsFacade.showOperationHistoryDetailView(this, simplePaymentDocument = item)
            item is Poi -> {
                // The Poi object is not put into the intent. It is stored under a random UUID key,
                // and only the key travels as the "poi-key" extra for PoiDetailsActivity to look
                // up.
                val key = UUID.randomUUID().toString()
                ObjectStorage.put(key, item)

                val intent = Intent(this, PoiDetailsActivity::class.java)
                intent.putExtra("poi-key", key)
                startActivity(intent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A successful result from the template payment started with code 100 opens the my-bank
        // screen; other codes and results are ignored.
        if (requestCode == 100 &&
            resultCode == Activity.RESULT_OK) {
            PrivateHome.showMyBank(this)
        }
    }
}
