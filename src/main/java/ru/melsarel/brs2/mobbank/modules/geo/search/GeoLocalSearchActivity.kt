/*
 * Shows a searchable list of points of interest handed over through ObjectStorage and opens a
 * details screen for the tapped entry. onCreate moves the stored list into poiList and renders it
 * whole. onCreateOptionsMenu builds the search view, whose reactive query pipeline debounces and
 * checks each query, filters poiList and renders the result on the main thread. Selecting an item
 * stores it under a fresh UUID for PoiDetailsActivity, while the home button, collapsing the
 * search field or a pipeline error calls exit().
 */
package ru.melsarel.brs2.mobbank.modules.geo.search

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.jakewharton.rxbinding.support.v7.widget.RxSearchView
import java.util.UUID
import java.util.concurrent.TimeUnit
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.functions.appComponent
import ru.melsarel.brs2.mobbank.modules.geo.detail.PoiDetailsActivity
import ru.melsarel.brs2.mobbank.modules.geo.ui.GeoListViewAdapter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Activity for displaying filtered list of [Poi]
 */
class GeoLocalSearchActivity: BaseActivity() {

    private lateinit var searchMenuItem: MenuItem
    private lateinit var searchView: SearchView

    /**
     * Full unfiltered list, filled once in onCreate; filterData reads it for every query.
     */
    private val poiList = ArrayList<Poi>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_geo_local_search)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
        supportActionBar?.title = "Поиск"

        val extras = intent.getStringExtra(ARG_OBJECT_KEY)
        // The stored list is taken out of the storage once and removed from it
        var list: Collection<Poi>? = null
        // A missing key or a value that is not a Collection leaves list null, so poiList stays
        // empty and showData shows the "nothing found" message.
        if (ObjectStorage.map.containsKey(extras)) {
            list = ObjectStorage.map[extras] as? Collection<Poi>
            (ObjectStorage.map as MutableMap<String?, Any?>).remove(extras)
        }

        poiList.addAll(list ?: emptyList())

        val container = findViewById<RecyclerView>(R.id.searchResultContainer)
        container.layoutManager = LinearLayoutManager(this)
        showData(poiList)
    }

    override fun isLoginRequired(): Boolean {
        return false
    }

    /**
     * The Poi goes to the details screen by storage key rather than inside the intent; a random
     * UUID keeps this entry apart from other stored entries, and the key travels as "poi-key".
     */
    private fun onItemSelected(poi: Poi) {
        val randomKey = UUID.randomUUID().toString()
        ObjectStorage.put(randomKey, poi)
        val intent = Intent(this, PoiDetailsActivity::class.java)
        intent.putExtra("poi-key", randomKey)
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            exit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        initSearchView(menu)
        return true
    }

    private fun initSearchView(menu: Menu) {
        searchMenuItem = menu.findItem(R.id.menuSearch)
        searchView = MenuItemCompat.getActionView(searchMenuItem) as SearchView

        // Collapsing the search action view calls exit(), so closing the search field leaves the
        // screen; expanding is always allowed.
        MenuItemCompat.setOnActionExpandListener(searchMenuItem, object : MenuItemCompat.OnActionExpandListener {
            override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                exit()
                return true
            }

            override fun onMenuItemActionExpand(item: MenuItem?): Boolean = true
        })

        // RxSearchView emits the current text on subscribe, which skip(1) drops. An empty query
        // passes the debounce at once, others after 500 ms without typing. Queries of one or two
        // characters show the hint and are filtered out, so "ab" shows the hint, "abc" is searched
        // and "" shows the whole list. switchMap keeps only the newest query's result.
        val searchViewSubscription = RxSearchView.queryTextChangeEvents(searchView)
                .skip(1)
                .doOnNext { event ->
                    if (event.isSubmitted()) {
                        hideKeyboard(this)
                    }
                }
                .map { event -> event.queryText().toString().trim() }
                .debounce { query -> Observable.empty<String>().delay(if (query.isEmpty()) 0L else 500L, TimeUnit.MILLISECONDS) }
                .distinctUntilChanged()
                .doOnNext { query ->
                    if (query.length in 1..2) {
                        // The debounce delay runs off the main thread, so view changes are posted
                        // through handler.
                        handler.post {
                            showEnterTextMessage()
                        }
                    }
                }
                .filter { query -> query.length < 1 || query.length > 2 }
                .doOnNext { handler.post {
                    showProgress()
                } }
                .delay(300, TimeUnit.MILLISECONDS)
                .switchMap { query -> filterData(query) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showData(it)
                }, { e ->
                    Timber.e(e)
                    // An error ends the subscription and the search could not recover, so it is
                    // logged and the screen closed.
                    exit()
                })

        addSubscription(searchViewSubscription)
        // Запускаем поиск
        searchView.isIconified = false
        // Expanding the item right away opens the search field without a tap on the icon.
        searchMenuItem.expandActionView()
    }

    private fun showProgress() {
        val progress = findViewById<TextView>(R.id.progressBottomBar)
        progress.show()
    }

    private fun hideProgress() {

            val progress = findViewById<TextView>(R.id.progressBottomBar)
            progress.gone()

    }

    /**
     * Hides progress and the list so only the prompt for a longer query is visible.
     */
    private fun showEnterTextMessage() {
        hideProgress()
        val searchMessage = findViewById<TextView>(R.id.searchMessage)
        searchMessage.show("Введите текст для поиска")
        val container = findViewById<RecyclerView>(R.id.searchResultContainer)
        container.gone()
    }

    /**
     * Hides progress first, then shows either the empty-result message or the list, with a new
     * adapter built on each call.
     */
    private fun showData(list: List<Poi>){
        hideProgress()
        if (list.isEmpty()) {
            val searchMessage = findViewById<TextView>(R.id.searchMessage)
            searchMessage.show("Ничего не найдено, попробуйте изменить условие поиска")
            val container = findViewById<RecyclerView>(R.id.searchResultContainer)
            container.gone()
        } else {
            val searchMessage = findViewById<TextView>(R.id.searchMessage)
            searchMessage.gone()
            val container = findViewById<RecyclerView>(R.id.searchResultContainer)
            container.show()
            val container2 = findViewById<RecyclerView>(R.id.searchResultContainer)
            container2.adapter = GeoListViewAdapter(list, this, false, appComponent().picasso(), appComponent().appProperties()) { item -> onItemSelected(item) }
        }
    }

    /**
     * Фильтрует текщий список [poiList] по условию поиска [query]
     * Список создаётся по запросу (см. [Observable.fromCallable]) для того чтобы фильтровать его в любой момент
     */
    private fun filterData(query: String): Observable<List<Poi>> {
        // fromCallable defers filtering until switchMap subscribes, so each query reads poiList at
        // that moment and runs on the delay's background thread.
        return Observable.fromCallable {
            if (query.isEmpty()) poiList else poiList.filter { it.containsText(query) }
        }
    }

    companion object {
        /**
         * Intent extra naming the ObjectStorage key that holds the list to search.
         */
        private const val ARG_OBJECT_KEY = "key.storage.geo_list"
    }
}
