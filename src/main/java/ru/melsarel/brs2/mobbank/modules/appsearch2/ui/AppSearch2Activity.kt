/*
 * Runs an in-app search screen: text typed into the toolbar SearchView is cleaned, throttled and
 * passed with the last known location to AppSearch2ViewModel, whose LiveData state, progress and
 * toast events drive the UI. Results are shown by the nested SearchResultAdapter, which groups
 * rows under sub-category headers and updates them through a DiffUtil callback keyed on
 * uniqueCode. Tapping a contact result ends the activity with a key into ObjectStorage, and other
 * results are passed to MenuItemSelectHandler. The scope and title extras from start are required,
 * and onCreate closes the screen as canceled when either is missing. The view model is built only
 * after the scope is read.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch2.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.data.TheResult
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.FormatCurrencyParams
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.AppSearch2LayoutBinding
import ru.melsarel.brs2.mobbank.databinding.PaymentsMenuShowAllItemBinding
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.model.SearchScope
import ru.melsarel.brs2.mobbank.modules.appsearch2.ui.model.SearchViewState
import ru.melsarel.brs2.mobbank.modules.appsearch2.ui.viewmodel.AppSearch2ViewModel
import ru.melsarel.brs2.mobbank.modules.appsearch2.ui.viewmodel.AppSearch2ViewModelFactory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.MenuItemSelectHandler
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateHome
import ru.melsarel.brs2.mobbank.utils.location.LastKnownLocation

class AppSearch2Activity(
    private val isLoginRequired: Boolean = true,
) : BaseActivity() {
    /**
     * The answer comes from the constructor parameter, which defaults to true.
     */
    override fun isLoginRequired(): Boolean = isLoginRequired

    private val logger: Logger = LoggerFactory.createLogger(3, "SEARCH_UI")

    private lateinit var binding: AppSearch2LayoutBinding
    private lateinit var searchView: SearchView
    private lateinit var searchMenuItem: MenuItem
    private lateinit var adapter: SearchResultAdapter
    /**
     * Placeholder until onCreate copies the scope from the intent, which must happen before
     * initViewModel hands it to the factory.
     */
    private var searchScope: SearchScope = SearchScope.NULL
    /**
     * Starts as an empty disposable, so onDestroy can dispose it even when onCreate returned
     * before findLastKnownLocation ran.
     */
    private var disposableLastKnownLocation: Disposable = Disposables.empty()
    private lateinit var menuHandler: MenuItemSelectHandler

    @Inject
    lateinit var viewModelFactory: AppSearch2ViewModelFactory

    lateinit var viewModel: AppSearch2ViewModel

    @Inject
    lateinit var colorPalette: MenuItemsColorPalette

    @Inject
    lateinit var gson: Gson

    /**
     * Stays null until a Success location arrives, and searches run before then are sent with a
     * null location. It is written from the io scheduler and read on the main thread by the search
     * subscriber.
     */
    private var lastKnownLocation: LatLng? = null

    companion object {

        /**
         * Puts the scope and title under the "scope" and "title" keys that onCreate reads, and the
         * screen closes itself if either is missing.
         */
        fun start(
            intentStarter: IntentStarter, requestCode: Int, options: Bundle?, scope: SearchScope, title: String,
        ) {
            val starterIntent = intentStarter.createIntent(AppSearch2Activity::class.java).apply {
                putExtra("scope", scope)
                putExtra("title", title)
            }
            intentStarter.start(starterIntent, requestCode, options)
        }

    }

    /**
     * Injection runs before super.onCreate, and each early exit still calls super.onCreate before
     * exitCanceled, which the Activity lifecycle requires. In those exit paths the binding is
     * never inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val component = getBankUserComponent()
        if (component == null) {
            super.onCreate(savedInstanceState)
            exitCanceled()
            return
        }
        component.getAppSearch2Component().inject(this)
        val searchScope = intent.getSerializableExtra("scope") as? SearchScope
        if (searchScope == null) {
            logger.w("scope is null, exit")
            super.onCreate(savedInstanceState)
            exitCanceled()
            return
        }
        this.searchScope = searchScope
        val title = intent.getStringExtra("title")
        if (title == null) {
            logger.w("title is null, exit")
            super.onCreate(savedInstanceState)
            exitCanceled()
            return
        }
        super.onCreate(savedInstanceState)
        binding = AppSearch2LayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appToolbarFrame.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(title)

        // initView must come before initViewModel, because the LiveData observers call into
        // adapter and binding.
        initView()
        initViewModel()
        findLastKnownLocation()
        menuHandler = MenuItemSelectHandler(this, this, gson)
    }

    /**
     * Nothing is moved back to the main thread, so the result is stored on the emitting thread.
     * Non-Success results leave the location unchanged, and errors are only logged.
     */
    private fun findLastKnownLocation() {
        disposableLastKnownLocation = LastKnownLocation.getLastKnownLocation(this)
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it is TheResult.Success) {
                    lastKnownLocation = it.data
                }
            }, {
                logger.e(it)
            })
    }

    override fun onDestroy() {
        disposableLastKnownLocation.dispose()
        // The check is needed because the early exits in onCreate return before binding is
        // assigned. Detaching the adapter releases the RecyclerView's reference to it.
        if (this::binding.isInitialized) {
            binding.appToolbarFrame.toolBarProgress.gone()
            binding.recyclerView.adapter = null
        }
        super.onDestroy()
    }

    /**
     * Back is treated like the Up button and ends the screen as canceled instead of using the
     * default back behavior.
     */
    override fun onBackPressed() {
        exitCanceled()
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            exitCanceled()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The search field is wired here rather than in onCreate, because the SearchView exists only
     * after the menu is inflated.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        initSearchView(menu)
        return super.onCreateOptionsMenu(menu)
    }

    private fun initSearchView(menu: Menu) {
        searchMenuItem = menu.findItem(R.id.menuSearch)
        searchView = searchMenuItem.actionView as SearchView

        // Collapsing the search action view closes the whole screen through exit(), so the screen
        // cannot stay open without its search field.
        searchMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                exit()
                return true
            }

            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }
        })

        // RxSearchView emits the current query as soon as it subscribes, and skip(1) drops that
        // value. Trimming plus distinctUntilChanged means "abc " after "abc" triggers no new
        // search. With the debounce, "ab" is passed at 0 ms, while "abc" is passed only after 500
        // ms with no newer text.
        val disposable = RxSearchView.queryTextChangeEvents(searchView)
            .skip(1L)
            .doOnNext {
                if (it.isSubmitted) hideKeyboard(this)
            }
            .map { queryEvent ->
                queryEvent.queryText().toString().trim()
            }
            // short queries go through at once, longer ones wait for typing to pause
            .debounce { text ->
                Observable.empty<String>().delay(
                    if (text.length < 3) 0L else 500L, TimeUnit.MILLISECONDS
                )
            }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { text ->
                    viewModel.onSearchTextChanged(text, lastKnownLocation)
                },
                { throwable ->
                    logger.e(throwable)
                    // Any error in the query stream ends the search and closes the screen as
                    // canceled.
                    exitCanceled()
                }
            )
        addDisposable(disposable)

        // Clearing the iconified state and expanding the item opens the search field as soon as
        // the screen appears.
        searchView.isIconified = false
        searchMenuItem.expandActionView()
    }

    /**
     * The factory reads scope when it creates the view model, so the scope must be set first.
     * After recreation, ViewModelProvider returns the existing instance and does not call the
     * factory.
     */
    private fun initViewModel() {
        viewModelFactory.scope = searchScope
        viewModel = ViewModelProvider(this, viewModelFactory).get(AppSearch2ViewModel::class.java)

        // Each state replaces the list: the two message states clear the adapter, and
        // ShowSearchResult diffs the new items into it.
        viewModel.state.observe(this, { state ->
            when (state) {
                is SearchViewState.NothingWasFound -> showNoResultMessage()
                is SearchViewState.EnterSearchText -> showEnterSearchText()
                is SearchViewState.ShowSearchResult -> showResult(state)
            }
        })

        // A single boolean drives both the bottom progress bar and the toolbar progress indicator.
        viewModel.progressState.observe(this, { isShow ->
            binding.progressBottomBar.showIf(isShow)
            binding.appToolbarFrame.toolBarProgress.showIf(isShow)
        })

        // A message is shown only while getContentIfNotHandled still yields content.
        viewModel.toastMessage.observe(this, { message ->
            message.getContentIfNotHandled()?.let { toast(it) }
        })
    }

    private fun initView() {
        adapter = SearchResultAdapter(context(), requestManager, colorPalette) {
            onMenuItemSelected(it)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context())
    }

    /**
     * Results with a null menuDataCategory do nothing when tapped. For a contact, the item itself
     * goes into ObjectStorage under a random UUID, and only that key string is returned in the
     * result intent as "appSearchSelectedItem". Any other category is cast to BaseMenuItemInfo and
     * handled in place.
     */
    private fun onMenuItemSelected(info: MenuItemInfo<*>) {
        info.itemData.menuDataCategory?.let {
            if (it == MenuDataCategory.CONTACTS) {
                val key = UUID.randomUUID().toString()
                ObjectStorage.put(key, info)
                val intent = Intent()
                intent.putExtra("appSearchSelectedItem", key)
                exitSuccess(intent)
            } else {
                menuHandler.handleMenuItem(info as BaseMenuItemInfo)
            }
        }
    }

    private fun showEnterSearchText() {
        logger.d("showEnterSearchText")
        adapter.clearData()
        binding.searchMessage.show("Введите текст для поиска")
    }

    private fun showNoResultMessage() {
        logger.d("showNoResultMessage")
        adapter.clearData()
        binding.searchMessage.show("Ничего не найдено. Попробуйте изменить текст для поиска")
    }

    /**
     * Empties the message text before diffing the new items against the list already shown.
     */
    private fun showResult(result: SearchViewState.ShowSearchResult) {
        binding.searchMessage.text = ""
        adapter.setData(result.items)
    }

    class SearchResultAdapter(
        context: Context,
        private val requestManager: RequestManager,
        private val colorPalette: MenuItemsColorPalette,
        val listener: (info: MenuItemInfo<*>) -> Unit,
    ) :
        RecyclerView.Adapter<SearchResultAdapter.Holder>() {

        private var menuItems: List<MenuItemInfo<*>> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = PaymentsMenuShowAllItemBinding.inflate(
                parent.context.layoutInflater, parent, false
            )
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val menuItem = menuItems[position]
            // A header is requested for the first row and for each row whose subCategoryTitle
            // differs from the previous one. For titles [A, A, B], headers are requested at
            // positions 0 and 2.
            holder.bind(
                menuItem,
                position <= 0 || menuItems[position - 1].subCategoryTitle != menuItem.subCategoryTitle
            )
        }

        override fun getItemCount(): Int = menuItems.size

        inner class Holder(private val binding: PaymentsMenuShowAllItemBinding)
            : RecyclerView.ViewHolder(binding.root) {

            fun bind(menuItem: MenuItemInfo<*>, isGroupHeaderVisible: Boolean) {
                // The palette takes a BaseMenuItemInfo, so every result is cast to that type here.
                val backgroundColor = colorPalette.menuItemAppSearchResultBackgroundColor(
                    menuItem as BaseMenuItemInfo
                )
                val foregroundColor = colorPalette.menuItemAppSearchResultForegroundColor(
                    menuItem
                )
                binding.itemImage.showIcon(requestManager, menuItem, backgroundColor, foregroundColor)
                binding.title.setText(menuItem.title)
                binding.description.showIfNotEmpty(menuItem.description)

                // An empty subCategoryTitle hides the header even at a group boundary. The else
                // branch hides both views explicitly, because a recycled holder may still show an
                // earlier row's header.
                if (isGroupHeaderVisible && menuItem.subCategoryTitle.isNotEmpty()) {
                    binding.groupTitlePanel.show()
                    binding.groupTitle.show(menuItem.subCategoryTitle)
                } else {
                    binding.groupTitlePanel.gone()
                    binding.groupTitle.gone()
                }

                // The amount is formatted in RUR with bold styling only when it is non-null, and
                // otherwise null is passed on.
                val amountText = menuItem.amount?.let {
                    CurrencyAndNumbers.formatCurrency(it, "RUR", FormatCurrencyParams.BOLD)
                }
                binding.amount.showIfNotEmpty(amountText)

                // The marker appears only for contact items flagged isBankClient.
                binding.isBankClientMarker.showIf(
                    menuItem.itemData is MenuItemData.ContactItemData &&
                            menuItem.itemData.isBankClient
                )

                // Non-clickable rows get a null listener, so a recycled holder cannot keep an
                // earlier row's click handler. Their panel is also dimmed to alpha 0.54.
                if (menuItem.isClickable) {
                    binding.itemPanel.onClick {
                        listener.invoke(menuItem)
                    }
                } else {
                    binding.itemPanel.setOnClickListener(null)
                }
                binding.itemPanel.alpha = if (menuItem.isClickable) 1f else 0.54f
            }

        }

        /**
         * Skips diffing and redraws everything, so the next setData diffs against an empty list
         * and reports every result as an insertion.
         */
        fun clearData() {
            menuItems = emptyList()
            notifyDataSetChanged()
        }

        /**
         * The diff is calculated against the current list before menuItems is replaced. The
         * replacement must happen before dispatchUpdatesTo, so the adapter callbacks that follow
         * read the new list. The diff runs synchronously on the calling thread.
         */
        fun setData(items: List<MenuItemInfo<*>>) {
            val diffResult = DiffUtil.calculateDiff(SearchResultsDiffUtilsCallback(menuItems, items))
            menuItems = items
            diffResult.dispatchUpdatesTo(this)
        }

    }

    private class SearchResultsDiffUtilsCallback(
        private val oldList: List<MenuItemInfo<*>>, private val newList: List<MenuItemInfo<*>>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * The comparison depends only on uniqueCode, so any two items with equal codes count as
         * the same item even if their other fields differ.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // Items are matched by uniqueCode alone; two results with the same code in one list
            // would be treated as one moved item.
            return oldItem.uniqueCode == newItem.uniqueCode
        }

        /**
         * Always returning false marks every matched item as changed, so each one is rebound and
         * shows its latest title, amount and flags.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return false
        }

    }

    /**
     * Only a RESULT_OK answer to request code 60001 opens the bank home screen, and all other
     * results are passed to the base class only.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 60001 && resultCode == RESULT_OK) {
            PrivateHome.showMyBank(this)
        }
    }

}
