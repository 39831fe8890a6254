/*
 * Shows a search screen for promo objects whose results come from PromoObjectSearchViewModel.
 * onCreate reads Params from the "params" extra, sets up the toolbar and list, injects the view
 * model factory and subscribes to the model's viewState. onResume then calls start on the model,
 * and text typed into the toolbar SearchView is debounced and passed to onSearchTextEntered. Each
 * ViewState picks which panel is shown, and results reach SearchResultAdapter, which diffs lists
 * by promo object id and builds each row with PromoGroupViewBuilder. A flag in the companion
 * object is shared by every instance and asks the next resume to reload.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.Discounts2020SearchBinding
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.discounts2020.DiscountsFacade
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model.PromoItemViewData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.model.SearchResultViewData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.model.ViewState
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.viewModel.PromoObjectSearchViewModel
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.viewModel.PromoObjectSearchViewModelFactory
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.utils.PromoGroupViewBuilder
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder

/**
 * Экран "Поиск" в разделе "Акции/Скидки/Рассрочки".
 */
class PromoObjectSearchActivity : BaseActivity() {

    @Inject
    lateinit var factory: PromoObjectSearchViewModelFactory

    /** вход на страницу (авторизация или нет) */
    override fun isLoginRequired(): Boolean = origin.isLoginRequired()

    private lateinit var searchMenuItem: MenuItem

    private val logger = Logger(5, "PROMO_SEARCH_UI")

    private lateinit var binding: Discounts2020SearchBinding

    /**
     * Built lazily on first access, which is the adapter assignment in onCreate; the click
     * callback forwards the chosen PromoObject to onPromoObjectSelected.
     */
    private val resultAdapter: SearchResultAdapter by lazy {
        SearchResultAdapter(this, requestManager, imageUrlBuilder) { promoObject ->
            onPromoObjectSelected(promoObject)
        }
    }

    /**
     * Starts as an empty disposable so that onDestroy can dispose it even when the options menu
     * was never created, for example after onCreate exited early.
     */
    private var searchDisposable: Disposable = Disposables.empty()

    private lateinit var viewModel: PromoObjectSearchViewModel

    private lateinit var params: Params

    /**
     * Заданный вход на экран.
     *
     * По умолчанию, считаем, что вошли с экрана "Вход"
     */
    private var origin: PromoObjectsStartOrigin = PromoObjectsStartOrigin.PRELOGIN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe cast yields null both for a missing extra and for a Parcelable of another type;
        // in that case exitCanceled is called and params stays uninitialised.
        val params = intent?.getParcelableExtra<Parcelable>("params") as? Params
        if (params == null) {
            logger.w("params is null, exit")
            exitCanceled()
            return
        }
        this.params = params
        this.origin = params.origin

        binding = Discounts2020SearchBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        binding.also { binding ->
            setSupportActionBar(binding.appToolbarFrame.toolbar)
            // With the V3 flag on, the title is the category name, falling back to "Акции", and
            // there is no subtitle. With it off, the title is the view mode title, falling back to
            // "Акции и скидки", and the subtitle is the category name.
            supportActionBar?.title = if (AppBuildConfig.MP3057_FEATURE_DISCOUNTS_V3.isActive) {
                params.selectedCategory?.name ?: "Акции"
            } else {
                params.currentViewMode?.title ?: "Акции и скидки"
            }
            supportActionBar?.subtitle = if (AppBuildConfig.MP3057_FEATURE_DISCOUNTS_V3.isActive) {
                null
            } else {
                params.selectedCategory?.name
            }
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            binding.recyclerView.adapter = resultAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
        }

        // Injection needs origin, so it runs after origin is taken from params; factory must be
        // set before the ViewModelProvider call below.
        brsMobileApplication().discounts2020Component(origin).inject(this)

        viewModel =
            ViewModelProvider(this, factory)[PromoObjectSearchViewModel::class.java]
        initViewModel()
    }

    override fun onResume() {
        super.onResume()

        if (hasResumeError) {
            return
        }

        // start is called on every resume with the same viewMode and category from params.
        viewModel.start(viewMode = params.currentViewMode, category = params.selectedCategory)

        // The flag is static and shared by all instances; it is cleared before reload so that one
        // setDataInvalidated(true) triggers a single reload.
        if (isDataInvalidated) {
            isDataInvalidated = false
            viewModel.reload()
        }
    }

    override fun onDestroy() {
        // Disposing ends the query-text subscription so it no longer calls the view model after
        // the activity is gone.
        searchDisposable.dispose()
        super.onDestroy()
    }

    /** Обработка кнопки "Назад" на ActionBar */
    override fun onSupportNavigateUp(): Boolean {
        exitCanceled()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.action_bar_search, menu)

        menu.findItem(R.id.search).also { menuItem ->
            searchMenuItem = menuItem
            initSearchView()
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun initSearchView() {
        // The search field opens expanded at once; collapsing it exits the screen through the
        // listener set below.
        searchMenuItem.expandActionView()

        val searchView: SearchView = searchMenuItem.actionView as SearchView

        // Query text is converted to String and debounced per item: each text waits on its own
        // timer, and newer text arriving first drops it. For example, "ab" (length 2) waits 0 ms,
        // while "abc" waits 500 ms and is dropped if "abcd" comes within that time.
        val disposable =
            RxSearchView
                .queryTextChanges(searchView)
                .map { "$it" }
                .debounce { text ->
                    // короткий запрос отправляем сразу, длинный - с задержкой
                    val delay = if (text.length < 3) 0L else 500L
                    // delay runs on the computation scheduler, which is why results are moved back
                    // to the main thread before they reach the view model.
                    Observable.empty<String>().delay(delay, TimeUnit.MILLISECONDS)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { query -> viewModel.onSearchTextEntered(query) }

        searchDisposable = disposable

        searchMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                exitCanceled()
                return true
            }

            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }
        })
    }

    private fun initViewModel() {

        viewModel.viewState.observe(
            this,
            Observer { state ->
                logger.d("viewState: ${state::class.java.simpleName}")
                // Every ViewState variant maps to exactly one show method.
                when (state) {
                    ViewState.Ready -> showReady()
                    ViewState.Loading -> showProgress()
                    ViewState.EmptyResult -> showEmptyResult()
                    is ViewState.Error -> showError(state.errorData)
                    is ViewState.Success -> showResult(state.data)
                }
            }
        )
    }

    /**
     * Hides the error, progress and message panels so that each show method starts from a blank
     * state; the list itself stays visible.
     */
    private fun hideAll() {
        binding.apply {
            errorPanelFrame.errorPanel.gone()
            progressMessage.gone()
            searchMessage.gone()
        }
    }

    private fun showReady() {
        logger.d("showReady")
        hideAll()
        hideToolbarProgress()

        // The old results are removed so that only the prompt remains.
        resultAdapter.clearData()

        binding.searchMessage.show("Введите текст для поиска")
    }

    private fun showProgress() {
        logger.d("showProgress")
        hideAll()
        // Unlike the other show methods, this one leaves the adapter's data alone, so earlier
        // results stay on screen while loading.
        binding.progressMessage.show()
        showToolbarProgress()
    }

    private fun showEmptyResult() {
        logger.d("showEmptyResult")
        hideAll()
        hideToolbarProgress()

        resultAdapter.clearData()

        binding.searchMessage.show("Ничего не найдено. Попробуйте изменить текст для поиска")
    }

    private fun showError(data: ErrorData) {
        logger.d("showError ${data.message}")
        hideAll()
        hideToolbarProgress()
        ErrorsHelper.showErrorPanel(binding.errorPanelFrame.errorPanel, data)
    }

    private fun showResult(data: SearchResultViewData) {
        logger.d("showResult")
        hideAll()
        hideToolbarProgress()

        // Discounts are placed before installments, which lets bind insert a group header where
        // the kind changes.
        val searchResult = ArrayList<PromoItemViewData.PromoObjectViewData>()
        searchResult.addAll(data.discountsViewData)
        searchResult.addAll(data.installmentsViewData)
        resultAdapter.setSearchResult(searchResult)
    }

    fun onPromoObjectSelected(promoObject: PromoObject) {
        // Opening the item is handed to DiscountsFacade together with this screen's origin.
        DiscountsFacade.showPromoObject(this, promoObject, origin)
    }

    // region SearchResultAdapter

    private class SearchResultDiffUtilCallback(
        val oldList: List<PromoItemViewData.PromoObjectViewData>,
        val newList: List<PromoItemViewData.PromoObjectViewData>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // Rows count as the same item when their promo object ids match.
            return oldItem.promoObject.id == newItem.promoObject.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // Contents are judged equal whenever ids match, so the diff reports moves, inserts and
            // removals but never changes.
            return oldItem.promoObject.id == newItem.promoObject.id
        }
    }

    internal class SearchResultAdapter(
        context: Context,
        requestManager: RequestManager,
        imageUrlBuilder: ImageUrlBuilder,
        private val onClick: (PromoObject) -> Unit
    ) :
        RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder>() {

        private val data: MutableList<PromoItemViewData.PromoObjectViewData> = mutableListOf()

        private val viewBuilder =
            PromoGroupViewBuilder(context, requestManager, imageUrlBuilder)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SearchResultAdapter.SearchResultViewHolder {
            // Each holder is an empty FrameLayout that fills the width; the real row view is built
            // and inserted in bind.
            return SearchResultViewHolder(FrameLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(
            holder: SearchResultViewHolder,
            position: Int
        ) {
            // The previous item, or null for position 0, is passed so bind can decide whether to
            // draw a group header.
            holder.bind(data[position], if (position > 0) data[position - 1] else null)
        }

        fun setSearchResult(data: List<PromoItemViewData.PromoObjectViewData>) {
            // An empty adapter is filled directly. Otherwise the diff must be computed before
            // clearing, because the callback holds this same mutable list as its old list, and
            // clearing first would make the old list look empty.
            if (this.data.isEmpty()) {
                this.data.addAll(data)
                notifyDataSetChanged()
            } else {
                val diffCallback: DiffUtil.Callback =
                    SearchResultDiffUtilCallback(this.data, data)
                val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback)
                this.data.clear()
                this.data.addAll(data)
                diffResult.dispatchUpdatesTo(this)
            }
        }

        /**
         * Used by the ready and empty states so that no stale rows remain under the message.
         */
        fun clearData() {
            this.data.clear()
            notifyDataSetChanged()
        }

        inner class SearchResultViewHolder(private val container: ViewGroup) :
            RecyclerView.ViewHolder(container) {
            fun bind(
                item: PromoItemViewData.PromoObjectViewData,
                data: PromoItemViewData.PromoObjectViewData?
            ) {
                // Both kinds are mapped to view modes; a null previous item gives a null
                // currentViewMode.
                val itemViewMode: PromoObjectsViewMode? = PromoObjectsViewMode.getByPromoObjectKind(item.objectKind)
                val currentViewMode: PromoObjectsViewMode? = PromoObjectsViewMode.getByPromoObjectKind(data?.objectKind)
                // заголовок группы показываем на первом элементе и при смене вида
                val groupName = if (!AppBuildConfig.MP3057_FEATURE_DISCOUNTS_V3.isActive &&
                    (data == null || (currentViewMode != null && currentViewMode != itemViewMode))) itemViewMode?.title else null

                with(container) {
                    val view = viewBuilder.createView(
                        item,
                        container,
                        false,
                        groupName,
                        onClick
                    )
                    // A recycled holder still holds the previous row's view, so it is replaced
                    // with the newly built one on every bind.
                    removeAllViews()
                    addView(view)
                }

            }
        }
    }
    // endregion

    @Parcelize
    data class Params(
        /** Заданный вход на экран. */
        val origin: PromoObjectsStartOrigin,
        val currentViewMode: PromoObjectsViewMode?,
        /** Выбранная категория. */
        val selectedCategory: PromoCategory?
    ) : Parcelable

    /**
     * State kept here lives as long as the process, not the activity, and is shared by all its
     * instances.
     */
    companion object {
        /**
         * Данные на экранах-родителях были изменены и нужно их обновить
         */
        private var isDataInvalidated = false

        /**
         * Информировать, что требуется загрузить данные с нуля при следующем показе экрана
         */
        @Suppress("unused")
        fun setDataInvalidated(flag: Boolean) {
            // Read and reset in onResume of the next shown instance.
            isDataInvalidated = flag
        }

        fun start(intentStarter: IntentStarter, bundle: Bundle?, params: Params) {
            // Params travel under the "params" key, the same key onCreate reads; bundle is handed
            // to intentStarter.start unchanged.
            val intent = intentStarter.createIntent(PromoObjectSearchActivity::class.java)
            intent.putExtra("params", params)
            intentStarter.start(intent, bundle)
        }
    }
}
