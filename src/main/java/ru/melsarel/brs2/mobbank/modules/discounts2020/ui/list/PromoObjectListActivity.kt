/*
 * Shows a paged list of promo objects for one view mode and category, with a short category
 * selector, a full category bottom sheet, a search entry and error handling. onCreate needs three
 * intent extras, then injects dependencies, wires the view model observers and shows random
 * placeholders with the top progress bar. onResume starts the view model and reloads once if the
 * companion flag was set. Two LiveData streams, one for categories and one for promo objects,
 * decide what is visible: progress, error panel, selector or list. Scroll positions go through a
 * filtered, debounced subject that asks for the next page, and appended pages are merged into the
 * adapter with DiffUtil.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.list

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.bumptech.glide.RequestManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random
import org.jetbrains.anko.toast
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.data.DataState
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.Discounts2020PromoListBinding
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.discounts2020.DiscountsFacade
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.components.PromoCategoriesAdapter
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.components.ShortCategorySelector
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.PromoObjectDetailActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.list.model.PromoObjectsListViewData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.list.viewmodel.PromoObjectListViewModel
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.list.viewmodel.PromoObjectListViewModelFactory
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model.CategoriesData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model.PromoItemViewData.PromoObjectViewData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.utils.PromoGroupViewBuilder
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder

/**
 * Список участников программы
 *
 */
class PromoObjectListActivity : BaseActivity() {

    private val logger = Logger(5, "PROMO_LIST_UI")

    /**
     * Inflated only after the extras check passes, so on the early-exit path it stays
     * uninitialized and must not be read.
     */
    private lateinit var binding: Discounts2020PromoListBinding

    /**
     * Set by the inject call in onCreate, which must run before ViewModelProvider uses it.
     */
    @Inject
    lateinit var factory: PromoObjectListViewModelFactory
    private lateinit var viewModel: PromoObjectListViewModel

    /**
     * Taken from the extras; selectedCategory is later replaced by onNewCategorySelected and is
     * read by onResume and by the search click.
     */
    private lateinit var viewMode: PromoObjectsViewMode
    private lateinit var selectedCategory: PromoCategory

    /**
     * Stays PRELOGIN until onCreate reads the extra, so isLoginRequired answers from this default
     * before then.
     */
    private var origin: PromoObjectsStartOrigin = PromoObjectsStartOrigin.PRELOGIN

    /**
     * Hidden when the menu is created; showPromoObjects makes it visible once a list result
     * arrives.
     */
    private var searchMenuItem: MenuItem? = null

    /**
     * Keeps the last shown bottom sheet so that a category chosen in it can close it.
     */
    private var fullCategoriesDialog: MaterialDialog? = null

    /**
     * Starts empty; initCategories fills it with the full category list, and a tap on a row goes
     * to onNewCategorySelected.
     */
    private val fullCategoryListAdapter by lazy { PromoCategoriesAdapter(this, requestManager, imageUrlBuilder, emptyList(), ::onNewCategorySelected) }
    /**
     * A tap on a row opens the detail screen through onPromoObjectsSelected.
     */
    private val promoObjectsAdapter: PromoObjectsAdapter by lazy { PromoObjectsAdapter(this, requestManager, imageUrlBuilder, ::onPromoObjectsSelected) }

    // флаг, есть ли еще данные
    private var hasMoreData: Boolean = false
    // флаг, что была подгрузка данных
    private var isLoadMoreRequested : Boolean = false

    /**
     * Starts as an empty disposable so onDestroy can dispose it even when onCreate exited before
     * initView subscribed.
     */
    private var loadMoreDisposable : Disposable = Disposables.empty()
    /**
     * Receives the last visible list position on every scroll event; initView subscribes to it.
     */
    private val loadMoreSubject : PublishSubject<Int> = PublishSubject.create()

    override fun isLoginRequired(): Boolean = origin.isLoginRequired()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All three extras are required; a missing or wrongly typed value turns into null through
        // the safe casts.
        val viewModeTmp = intent.getSerializableExtra(EXTRA_VIEW_MODE) as? PromoObjectsViewMode
        val originTmp = intent.getSerializableExtra(EXTRA_ORIGIN) as? PromoObjectsStartOrigin
        val selectedCategoryTmp = intent.getParcelableExtra<Parcelable>(EXTRA_CATEGORY) as? PromoCategory

        // Проверка необходимых аргументов для старта активити
        if (viewModeTmp == null || originTmp == null || selectedCategoryTmp == null) {
            logger.w("viewMode, origin or selected category is null, exit")
            logger.w("... $viewModeTmp / $originTmp / $selectedCategoryTmp")

            // Leaves before binding, injection and the view model are set up, so nothing below may
            // run.
            exitCanceled()
            return
        }

        viewMode = viewModeTmp
        selectedCategory = selectedCategoryTmp
        origin = originTmp

        binding = Discounts2020PromoListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appToolbarFrame.toolbar)
        // The toolbar title comes from the view mode; the subtitle is set later from the selected
        // category.
        supportActionBar?.setTitle(viewMode.title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // DI
        brsApplication.discounts2020Component(origin).inject(this)

        // Created after injection because the factory must be set; ViewModelProvider returns the
        // same instance after a configuration change.
        viewModel = ViewModelProvider(this, factory)[PromoObjectListViewModel::class.java]
        initViewModel()

        initView()

        // Starting state: no error panel, no load-more spinner and no selector, then placeholders
        // and the top progress bar until data arrives.
        hideAll()
        hideCategorySelector()
        showPlaceholders()

        showProgress(isLoadMore = false)
    }

    override fun onResume() {
        super.onResume()

        // Keeps onResume from touching the view model when the base class reports a resume error
        // or that the activity is exiting.
        if (hasResumeError || isExiting) {
            return
        }

        // Called on every resume with the current view mode and category.
        viewModel.start(viewMode, selectedCategory)

        // The flag lives in the companion and is shared by all instances; it is cleared before the
        // reload so the reload runs only once.
        if (isDataInvalidated) {
            isDataInvalidated = false
            viewModel.reload()
        }
    }

    override fun onDestroy() {
        // Stops the load-more subscription before the base class tears down.
        loadMoreDisposable.dispose()

        super.onDestroy()
    }

    /**
     * Back and Up both leave through exitCanceled.
     */
    override fun onBackPressed() {
        exitCanceled()
    }

    override fun onSupportNavigateUp(): Boolean {
        exitCanceled()
        return true
    }

    private fun showSubtitle(text: String?) {
        binding.appToolbarFrame.toolbar.apply {
            subtitle = text
        }
    }

    /**
     * The search item stays hidden until a list result arrives; on click it opens search with a
     * scene transition and passes the category selected at that moment.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.discounts_items, menu)

        val menuItem = menu.findItem(R.id.menuList_search)

        menuItem?.apply {
            isVisible = false

            setOnMenuItemClickListener {
                val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this@PromoObjectListActivity)

                DiscountsFacade.search(this@PromoObjectListActivity, activityOptions.toBundle(), origin, viewMode, selectedCategory)
                true
            }
        }

        searchMenuItem = menuItem

        return super.onCreateOptionsMenu(menu)
    }

    private fun initViewModel() {
        // The view model can close the screen through this event.
        viewModel.exitEvent.observe(this) {
            exitCanceled()
        }

        viewModel.selectedCategory.observe(this) {
            showSubtitle(it.name)
        }

        // NULL and Loading hide the selector and show full-screen progress; Success builds the
        // selector; Error shows the full error panel, not a toast.
        viewModel.categoriesData.observe(this) {
            logger.d("categoriesData: ${it.javaClass.simpleName}")

            when (it) {
                DataState.NULL -> {
                    binding.shortCategorySelector.gone()
                    showProgress(isLoadMore = false)
                }
                is DataState.Loading -> {
                    binding.shortCategorySelector.gone()
                    showProgress(isLoadMore = false)
                }
                is DataState.Success -> {
                    initCategories(it.data)
                }
                is DataState.Error -> {
                    showError(it.errorData, isLoadMore = false)
                }
            }
        }

        // Loading passes isLoadMore so the bottom spinner appears only for page loads; an Error
        // flagged isLoadMoreError only shows a toast and keeps the list.
        viewModel.promoObjectsData.observe(this) {
            when (it) {
                DataState.NULL -> {
                    showProgress(isLoadMore = false)
                }
                is DataState.Loading -> {
                    showProgress(isLoadMore = it.isLoadMore)
                }
                is DataState.Error -> {
                    showError(it.errorData, it.isLoadMoreError)
                }
                is DataState.Success -> {
                    showPromoObjects(it.data)
                }
            }
        }
    }

    private fun initView() {
        binding.dataPanelFrame.recyclerView.apply {
            adapter = promoObjectsAdapter
            layoutManager = LinearLayoutManager(this@PromoObjectListActivity)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The cast relies on the LinearLayoutManager set just above.
                    val lastVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    loadMoreSubject.onNext(lastVisiblePosition)
                }
            })
        }

        // The filter comes before debounce, so positions are dropped while a page is pending or
        // when no more data exists. Debounce emits only the last position after 300 ms without
        // scrolling, and it runs off the main thread by default, hence observeOn before the
        // adapter is read.
        loadMoreDisposable = loadMoreSubject
            .filter { !isLoadMoreRequested && hasMoreData }
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { lastVisiblePosition ->
                val adapterCount = promoObjectsAdapter.data.size
                // Example: 40 items with last visible index 35 gives 5 and loads more; index 34
                // gives 6 and does nothing.
                val remainingItems = adapterCount - lastVisiblePosition

                if (remainingItems <= 5) {
                    // Sets isLoadMoreRequested before asking for a page, so later scroll events
                    // are filtered out until onLoadFinished clears it.
                    onLoadMoreStarted()
                    viewModel.onLoadMoreRequested()
                }
            }
    }

    /**
     * Puts the FULL_LIST entry first: short list [A, B] shows as [FULL_LIST, A, B], and picking
     * FULL_LIST opens the dialog instead of changing the category.
     */
    private fun initCategories(data: CategoriesData) {
        // кнопка "Все" + список частых категорий
        val categoryList = ArrayList<PromoCategory>().apply {
            add(PromoCategory.FULL_LIST)
            addAll(data.shortCategoryList)
        }

        // показываем часто используемые + кнопку "Все"
        binding.shortCategorySelector.apply {
            show()
            showCategories(categoryList, listener = object : ShortCategorySelector.Listener {
                override fun onCategorySelected(category: PromoCategory) {
                    if (category.isFullList) {
                        showSelectCategoryDialog()
                    }
                    else {
                        onNewCategorySelected(category)
                    }
                }
            }, isMarkSelectedActive = true, selectedCategory = selectedCategory)
        }

        // The dialog reuses this adapter, so it already holds the full list whenever the dialog
        // opens.
        fullCategoryListAdapter.setData(data.fullCategoryList)
    }

    private fun showSelectCategoryDialog() {
        // A new RecyclerView is built each time the dialog opens, but all of them share the same
        // adapter.
        val recyclerView = RecyclerView(this).apply {
            adapter = fullCategoryListAdapter
            layoutManager = LinearLayoutManager(this@PromoObjectListActivity)
        }

        fullCategoriesDialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(view = recyclerView)
            cornerRadius(16f)
            title(text = "Категории")
            show()
        }
    }

    /**
     * Изменилась выбранная категория. Старт новой загрузки данных
     *
     */
    private fun onNewCategorySelected(selectedCategory: PromoCategory) {
        // Null-safe, because the selection may come from the short selector without a dialog
        // having been opened.
        fullCategoriesDialog?.dismiss()

        // Stored so that search and the next onResume use the new category.
        this.selectedCategory = selectedCategory

        binding.shortCategorySelector.onSelectedCategoryChanged(selectedCategory)

        // The view model starts a new load for this category.
        viewModel.onCategorySelected(selectedCategory)
    }

    /**
     * Отображение загруженных данных
     *
     */
    private fun showPromoObjects(data: PromoObjectsListViewData) {
        val frame = binding.dataPanelFrame

        logger.d("showPromoObjects")

        // Removes the placeholders and any error panel now that data is here.
        hideAll()

        searchMenuItem?.apply {
            isVisible = true
        }

        // сохарняем флаг
        hasMoreData = data.hasMore

        // логича по прогрессу
        onLoadFinished()

        // An empty result shows the empty message and returns before the adapter is touched.
        if (data.fullData.isEmpty()) {
            frame.recyclerView.gone()
            frame.emptyMessage.show()
            frame.dataPanel.show()
            return
        }
        else {
            frame.emptyMessage.gone()
            frame.recyclerView.show()
        }

        // The page from the last load-more, if any; it is appended to what the adapter already
        // holds.
        val prevOldListItems = data.lastLoadMoreResult

        // First result: the whole list replaces the adapter contents with a full refresh.
        if (promoObjectsAdapter.data.isEmpty()) {
            promoObjectsAdapter.setDataAndNotify(data.fullData)
        }
        else {
            // рассчитываем diffutil
            if (prevOldListItems == null) {
                // Without an appended page, the full list replaces the adapter contents.
                promoObjectsAdapter.setDataAndNotify(data.fullData)
            }
            else {
                // Example: the adapter holds 20 rows and the page has 10, so newList has 30.
                // DiffUtil finds the 20 unchanged and reports 10 insertions at positions 20 to 29,
                // so existing rows are not rebound.
                val oldList = promoObjectsAdapter.data

                // формируем новый список - объединн. список
                val newList = ArrayList<PromoObjectViewData>().apply {
                    addAll(oldList)
                    addAll(prevOldListItems)
                }

                val callback = PromoObjectsDiffUtilCallback(oldList, newList)
                val diff = DiffUtil.calculateDiff(callback)

                // ставим новый список
                promoObjectsAdapter.data = newList
                // The data is replaced before dispatching, so the adapter's count already matches
                // when the insert notifications arrive.
                diff.dispatchUpdatesTo(promoObjectsAdapter)
            }
        }

        // логика по обработке подзагрузки конца списка
        onLoadFinished()
    }

    private fun onPromoObjectsSelected(promoObject: PromoObject) {
        logger.d("onPromoObjectSelected: ${promoObject.id} ${promoObject.name}")
        // The detail screen gets the same origin this list was started with.
        PromoObjectDetailActivity.start(this, origin, promoObject)
    }

    // Loading indicators ----------------------------------------------------------------------------------------------------------------------------

    private fun showTopProgressBar() {
        binding.appToolbarFrame.toolBarProgress.show()
    }

    private fun hideTopProgressBar() {
        binding.appToolbarFrame.toolBarProgress.gone()
    }

    /**
     * The top bar always shows; the bottom spinner shows only for page loads.
     */
    private fun showProgress(isLoadMore : Boolean) {
        showTopProgressBar()
        binding.dataPanelFrame.loadMoreProgress.showIf(isLoadMore)
    }

    private fun hideProgress() {
        hideTopProgressBar()
        binding.dataPanelFrame.loadMoreProgress.gone()
    }

    private fun onLoadMoreStarted() {
        showProgress(isLoadMore = true)
        isLoadMoreRequested = true
    }

    /**
     * Called on success and on error, so a failed page load clears the flag and lets scrolling
     * request again.
     */
    private fun onLoadFinished() {
        isLoadMoreRequested = false
        hideProgress()
    }

    // Panels visibility -----------------------------------------------------------------------------------------------------------------------------

    private fun beginDelayedTransition() {
        // Animates the layout changes that follow inside rootPanel.
        TransitionManager.beginDelayedTransition(binding.rootPanel)
    }

    private fun hideCategorySelector() {
        binding.shortCategorySelector.gone()
    }

    /**
     * Leaves the data panel and the category selector as they are; callers set those themselves.
     */
    private fun hideAll() {
        binding.errorPanelFrame.errorPanel.gone()
        binding.dataPanelFrame.loadMoreProgress.gone()
        binding.placeholdersContainer.gone()
    }

    private fun showError(data: ErrorData, isLoadMore: Boolean) {
        val frame = binding.errorPanelFrame

        onLoadFinished()

        if (isLoadMore) {
            // Load-more failures keep the list on screen; the error message text is added only in
            // debug builds.
            toast(if (appProperties.IS_DEBUG) "Ошибка загрузки данных\n\n${data.message}" else "Ошибка загрузки данных")
        }
        else {
            beginDelayedTransition()
            hideAll()

            ErrorsHelper.showErrorPanel(frame.errorPanel, data)
        }
    }

    private fun showPlaceholders() {
        hideAll()

        val builder = PromoGroupViewBuilder(this, requestManager, imageUrlBuilder)
        binding.placeholdersContainer.removeAllViews()

        // показываем плейсхолдеры
        val placeholdersCount = Random.nextInt(3, 8)

        (0..placeholdersCount).forEach {
            binding.placeholdersContainer.addView(builder.createDefaultPlaceHolderView(binding.placeholdersContainer, hasDivider = false))
        }

        binding.placeholdersContainer.show()
    }

    // VIEW PROMO_OBJECT ----------------------------------------------------------------------------------------------------------------------------------

    private class PromoObjectsAdapter(
        context: Context,
        requestManager: RequestManager,
        imageUrlBuilder: ImageUrlBuilder,
        private val onItemSelected: (PromoObject) -> Unit
    )
        : RecyclerView.Adapter<PromoObjectsAdapter.ViewHolder>() {

        /**
         * Builds the content view of every row.
         */
        private val viewBuilder: PromoGroupViewBuilder = PromoGroupViewBuilder(context, requestManager, imageUrlBuilder)
        /**
         * Public and mutable: showPromoObjects assigns it directly on the DiffUtil path, and
         * setDataAndNotify assigns it on the full refresh path.
         */
        var data: List<PromoObjectViewData> = arrayListOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Each holder starts as an empty full-width FrameLayout; bind fills it.
            return ViewHolder(FrameLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(data[position])
        }

        override fun getItemCount(): Int {
            return data.size
        }

        fun setDataAndNotify(data: List<PromoObjectViewData>) {
            this.data = data
            notifyDataSetChanged()
        }

        inner class ViewHolder(private val container: FrameLayout)
            : RecyclerView.ViewHolder(container) {

            fun bind(item: PromoObjectViewData) {
                container.apply {
                    // Bind creates a new view each time and replaces the container's child, so a
                    // recycled holder keeps no old content; a tap forwards the object given by the
                    // builder.
                    val view = viewBuilder.createView(item, this, hasDivider = false) {
                        onItemSelected(it)
                    }

                    removeAllViews()
                    addView(view)
                }
            }
        }
    }

    private class PromoObjectsDiffUtilCallback(
        private val oldList: List<PromoObjectViewData>,
        private val newList: List<PromoObjectViewData>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldData = oldList[oldItemPosition]
            val newData = newList[newItemPosition]

            // Identity and contents both compare itemId only, so a row with the same id is never
            // rebound by the diff even if its other fields change.
            return oldData.itemId == newData.itemId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldData = oldList[oldItemPosition]
            val newData = newList[newItemPosition]

            return oldData.itemId == newData.itemId
        }
    }

    companion object {

        /**
         * These keys are written by start and read in onCreate; both sides must use the same ones.
         */
        private const val EXTRA_VIEW_MODE = "viewMode"
        private const val EXTRA_ORIGIN = "origin"
        private const val EXTRA_CATEGORY = "category"

        /**
         * Static, so it is shared by every instance of this screen and outlives any single
         * activity within the process.
         */
        private var isDataInvalidated : Boolean = false

        fun start(
            intentStarter: IntentStarter,
            bundle: Bundle?,
            viewMode: PromoObjectsViewMode,
            origin: PromoObjectsStartOrigin,
            selectedCategory: PromoCategory
        ) {
            // The extras written here are the three that onCreate requires; bundle carries the
            // start options and may be null.
            val intent = intentStarter.createIntent(PromoObjectListActivity::class.java)

            intent.putExtra(EXTRA_VIEW_MODE, viewMode)
            intent.putExtra(EXTRA_ORIGIN, origin)
            intent.putExtra(EXTRA_CATEGORY, selectedCategory)

            intentStarter.start(intent, bundle)
        }

        /**
         * Setting true makes the next onResume of an instance reload the list once.
         */
        fun setDataInvalidated(isInvalidated: Boolean) {
            isDataInvalidated = isInvalidated
        }
    }
}
