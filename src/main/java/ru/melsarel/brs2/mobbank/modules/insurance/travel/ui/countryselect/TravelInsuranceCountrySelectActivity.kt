/*
 * Lets the user pick one country from a list passed in through the launching intent and returns
 * that country's code to the caller as an activity result. The companion's selectCountry packs the
 * list and a title into the intent. onCreate sets up the toolbar and the list, and the first
 * onResume injects the presenter and hands it this view, which reads the list back through
 * getCountries. Search text flows from the toolbar SearchView to the presenter's filter, which
 * calls back showCountries, showEmpty or showNoSearchResults. Tapping an unselected row ends the
 * screen with RESULT_OK and the chosen code.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import com.jakewharton.rxbinding.support.v7.widget.RxSearchView

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_travel_ins_select_country.*
import kotlinx.android.synthetic.main.activity_travel_ins_select_country.view.*

import org.jetbrains.anko.layoutInflater

import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect.model.TravelCountriesListModel
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect.model.TravelCountrySelectModel

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * Экран переключения выбора стран
 */
class TravelInsuranceCountrySelectActivity(
    private val loginRequired: Boolean = true
) : BaseActivity(), TravelInsuranceCountrySelectView {

    /**
     * Android creates activities through the no-argument constructor that Kotlin generates when
     * every parameter has a default, so this is true unless the activity is constructed directly
     * with false.
     */
    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    companion object {
        /**
         * @param countries - используется для отображения списка стран
         */
        fun selectCountry(
            intentStarter: IntentStarter,
            requestCode: Int,
            title: String,
            countries: List<TravelCountrySelectModel>
        ) {
            // The caller gets its result under requestCode, with the chosen code in the
            // selectedCountryCode extra that onCountrySelected sets.
            intentStarter.createIntent(TravelInsuranceCountrySelectActivity::class.java)
                .apply {
                    putExtra(KEY_COUNTRIES_LIST, TravelCountriesListModel(countries))
                    putExtra(KEY_TITLE, title)
                }.also {
                    intentStarter.start(it, requestCode, null)
                }
        }

        /**
         * These keys are shared by selectCountry, onCreate and getCountries, so renaming one on a
         * single side breaks the lookup.
         */
        private const val KEY_COUNTRIES_LIST = "countries"
        private const val KEY_TITLE = "title"
    }

    @Inject
    lateinit var presenter: TravelInsuranceCountrySelectPresenter
    /**
     * Makes injection and onViewCreate run once, on the first qualifying resume; later resumes
     * only forward onResume.
     */
    private var isInitialized: Boolean = false
    private val adapter = TravelCountriesAdapter(::onCountrySelected)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_travel_ins_select_country)
        setSupportActionBar(toolbar)

        // Falls back to a fixed title when the caller passed none.
        supportActionBar?.title = intent.getStringExtra(KEY_TITLE) ?: "Страны"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left)

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // The presenter is injected here rather than in onCreate. When a resume error or an exit
        // skips this block, the lateinit field stays unset, which is why onPause and onDestroy
        // catch UninitializedPropertyAccessException.
        if (!hasResumeError && !isExiting) {
            if (!isInitialized) {
                isInitialized = true
                brsApplication.getInsuranceComponent().plusInsuranceActivityComponent().inject(this)

                presenter.onViewCreate(this)
            }
            presenter.onResume()

        }
    }

    override fun onPause() {
        // Covers the case where onResume never injected the presenter.
        try {
            presenter.onPause()
        } catch (ignored: UninitializedPropertyAccessException) {
        }

        super.onPause()
    }

    override fun onDestroy() {
        try {
            presenter.onViewDestroy()
        } catch (ignored: UninitializedPropertyAccessException) {

        }

        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)

        initSearchMenu(menu)

        return true
    }

    private fun initSearchMenu(menu: Menu) {
        val searchMenuItem = menu.findItem(R.id.search)
        val searchView = searchMenuItem.actionView as SearchView
        // queryTextChanges emits the current query on subscribe, so skip(1) drops that initial
        // value. The trimmed text is debounced for 300 ms and repeated values are dropped, so
        // quickly typing "ge" then "ger", or adding a trailing space, sends at most one new
        // filter. debounce emits off the main thread, so observeOn is needed before calling the
        // presenter, which updates views.
        RxSearchView.queryTextChanges(searchView)
            .skip(1)
            .map { text -> text.toString().trim() }
            .debounce(
                300,
                TimeUnit.MILLISECONDS
            )
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text ->
                Timber.d("*** $text")
                presenter.onFilterChanged(text)
            }.also(::addSubscription)
    }

    override fun exit(resultCode: Int, data: Intent?) {
        super.exit(resultCode, data)
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * Back is routed to the presenter instead of calling the default implementation.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            android.R.id.home -> {
                onUp()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun getCountries(): TravelCountriesListModel? {
        // Returns null when the extra is absent, and the presenter then exits the screen.
        return intent.getParcelableExtra(KEY_COUNTRIES_LIST) as TravelCountriesListModel?
    }

    private fun onCountrySelected(country: TravelCountrySelectModel) {
        val data = Intent().apply {
            putExtra("selectedCountryCode", country.code)
        }
        exit(Activity.RESULT_OK, data)
    }

    /**
     * Each show method calls this first so that only one of the list and the message panel is
     * visible.
     */
    private fun hideAll() {
        recyclerView.gone()
        emptyMessagePanel.gone()
    }

    override fun showCountries(countries: List<TravelCountrySelectModel>) {
        hideAll()
        recyclerView.show()
        // The diff is computed against the adapter's current list before setData replaces it.
        // dispatchUpdatesTo runs only after setData, so the adapter already reports the new items
        // when it is notified. Scrolling to 0 shows the start of each new result.
        DiffUtil.calculateDiff(TravelCountriesDiffCallback(adapter.getData(), countries))
            .apply {
                adapter.setData(countries)
                dispatchUpdatesTo(adapter)
            }
        recyclerView.scrollToPosition(0)
    }

    override fun showEmpty() {
        hideAll()
        emptyMessagePanel.run {
            emptyMessage.text = "Ошибка приложения"
            emptyMessageDescription.text = "Пустой список стран."

            show()
        }
    }

    override fun showNoSearchResults() {
        hideAll()
        // Animates the layout changes made after this call, here the message panel appearing.
        TransitionManager.beginDelayedTransition(root)
        emptyMessagePanel.run {
            emptyMessage.text = "Ничего не найдено"
            emptyMessageDescription.text = "Попробуйте изменить критерий поиска."
            show()
        }
    }

    class TravelCountriesDiffCallback(
        private val oldList: List<TravelCountrySelectModel>,
        private val newList: List<TravelCountrySelectModel>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // Old and new rows are matched by country code alone.
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Contents count as equal whenever the codes match, so a matched row may be moved but
            // is not rebound.
            return areItemsTheSame(oldItemPosition, newItemPosition)
        }

    }

    private class TravelCountriesAdapter(
        private val listener: (TravelCountrySelectModel) -> Unit
    ) : RecyclerView.Adapter<TravelCountriesAdapter.Holder>() {
        private var countries: List<TravelCountrySelectModel> = listOf()

        fun setData(countries: List<TravelCountrySelectModel>) {
            // Stores copy() of each item, so the next diff's old list is the adapter's own list
            // and not the list object the presenter passed in.
            this.countries = countries.map { it.copy() }
        }

        fun getData() = countries
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = parent.context.layoutInflater.inflate(R.layout.item_dropdown_with_desc, parent, false)
            return Holder(view)
        }

        override fun getItemCount(): Int {
            return countries.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val country = countries[position]
            holder.title.text = country.title
            // The description shows only when it is non-empty and not already contained in the
            // title, ignoring case. For example, a title "Spain, Canary Islands" with the
            // description "canary islands" hides it.
            holder.description.showIf(
                country.description,
                country.description.isNotEmpty()
                        && !country.title.contains(country.description, ignoreCase = true)
            )

            // Selected rows are dimmed and made unclickable. Holders are recycled, so a listener
            // from an earlier bind may still be attached, and isClickable false keeps taps from
            // reaching it. Unselected rows get a new listener bound to this row's country.
            if (country.isSelected) {
                holder.root.isClickable = false
                holder.root.alpha = 0.54f
            } else {
                holder.root.isClickable = true
                holder.root.setOnClickListener {
                    listener(country)
                }

                holder.root.alpha = 1f
            }
        }

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val root: ViewGroup = view.findViewById<View>(R.id.root) as ViewGroup
            val title: TextView = view.findViewById<View>(R.id.title) as TextView
            val description: TextView = view.findViewById<View>(R.id.description) as TextView
        }
    }
}
