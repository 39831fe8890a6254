/*
 * Shows a paged list of promo objects for one category, with a short category selector, a
 * bottom-sheet dialog of all categories, a filter of three promo kinds and navigation to a detail
 * screen. onCreate reads the launch extras, injects dependencies, gets the view model, hooks its
 * LiveData and builds the views; onResume then starts the view model, and its data states drive
 * placeholders, progress, error panel and list. Scroll positions go through a debounced subject
 * that requests further pages. Filter switches update the kind list in preferences and push new
 * criteria into a second debounced subject, which restarts and reloads the view model only while
 * the screen is resumed.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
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
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.data.DataState
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.Discounts2020PromoListBinding
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.discounts2020.data.ObjectKindCriteria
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
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject
import timber.log.Timber
import kotlin.random.Random

class PromoObjectListActivityV3 : BaseActivity() {

    private val logger = Logger(5, "PROMO_LIST_UI")

    private lateinit var binding: Discounts2020PromoListBinding

    /**
     * Both are assigned in onCreate only when all three extras are present; if any is missing the
     * activity exits before they are set.
     */
    private lateinit var viewMode: PromoObjectsViewMode
    private lateinit var selectedCategory: PromoCategory

    /**
     * Until onCreate copies the extra, isLoginRequired answers from this default.
     */
    private var origin = PromoObjectsStartOrigin.PRELOGIN

    override fun isLoginRequired(): Boolean = origin.isLoginRequired()

    @Inject
    lateinit var factory: PromoObjectListViewModelFactory

    /**
     * Set from each successful page; while false, the load-more pipeline drops every scroll event.
     */
    private var hasMoreData: Boolean = false

    /**
     * Kept so that picking a category from the dialog can dismiss it.
     */
    private var fullCategoriesDialog: MaterialDialog? = null

    private var promoObjectsKindDialog: MaterialDialog? = null

    /**
     * True only between onResume and onPause; criteria arriving while false are dropped by the
     * filter, not queued for later.
     */
    private var isCriteriaSubscriptionActive: Boolean = false

    private var criteriaSubscription: Subscription? = null

    /**
     * Each saveFilters call emits here; after a 500 ms debounce the latest value triggers
     * onPromoKindFilterChanged.
     */
    private val criteriaSubject = PublishSubject.create<ObjectKindCriteria>()

    /**
     * Set by onLoadMoreStarted and cleared by onLoadFinished, so only one load-more request is
     * pending at a time.
     */
    private var isLoadMoreRequested: Boolean = false

    private var searchMenuItem: MenuItem? = null

    private var filterMenuItem: MenuItem? = null

    /**
     * Rebuilt in saveFilters with the arguments in the order discounts, cashback, installments.
     */
    private var criteria = ObjectKindCriteria(true, true, true)

    /**
     * Shared by all three filter switches, which tell their kind apart by tag. Turning off the
     * last remaining kind flips the switch back on; that programmatic flip fires this listener
     * again with isChecked true, and the contains check returns because the kind is still in the
     * list. Example: kinds are just CASHBACK, the user turns cashback off, size is 1, so the
     * switch is reverted and nothing is saved.
     */
    private val onCheckedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        val kind = buttonView.tag as PromoObjectKind
        if (!isChecked && promoObjectKinds.size == 1) {
            buttonView.isEnabled = false
            // автоматически переключаем обратно, чтобы не дать пользователю выключить все варианты
            buttonView.isChecked = !isChecked
            buttonView.isEnabled = true
        } else {
            if (isChecked) {
                if (promoObjectKinds.contains(kind)) return@OnCheckedChangeListener
                promoObjectKinds.add(kind)
                saveFilters()
            } else {
                promoObjectKinds.remove(kind)
                saveFilters()
            }
        }
    }

    /**
     * Read from preferences on every access; the listener adds and removes on the list returned
     * here.
     */
    private val promoObjectKinds: ArrayList<PromoObjectKind>
        get() {
            return brsApplication.appDataPrefs.promoObjectKinds
        }

    // фильтр активен, если выбраны не все три вида
    private val isPromoObjectsFiltered: Boolean
        get() {
            return brsApplication.appDataPrefs.promoObjectKinds.size != 3
        }

    /**
     * Created empty; initCategories fills it, and a tap on a row goes to onNewCategorySelected,
     * which also closes the dialog.
     */
    private val fullCategoryListAdapter: PromoCategoriesAdapter by lazy {
        PromoCategoriesAdapter(
            this,
            requestManager,
            imageUrlBuilder,
            listOf(),
            this::onNewCategorySelected
        )
    }

    private lateinit var viewModel: PromoObjectListViewModel

    /**
     * Starts as an empty disposable so onDestroy can dispose it even when onCreate exits before
     * initView.
     */
    private var loadMoreDisposable: Disposable = Disposables.empty()
    /**
     * Carries the last visible adapter position on every scroll callback.
     */
    private val loadMoreSubject: io.reactivex.subjects.PublishSubject<Int> =
        io.reactivex.subjects.PublishSubject.create()

    private val promoObjectsAdapter: PromoObjectsAdapter by lazy {
        PromoObjectsAdapter(this, requestManager, imageUrlBuilder, this::onPromoObjectsSelected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These keys must match the ones written by start in the companion.
        val viewMode = intent.getSerializableExtra("viewMode") as? PromoObjectsViewMode
        val origin = intent.getSerializableExtra("origin") as? PromoObjectsStartOrigin
        val category = intent.getParcelableExtra<Parcelable>("category") as? PromoCategory

        // All three extras are required; otherwise the activity cancels and returns before
        // inflating any views.
        if (viewMode == null || origin == null || category == null) {
            logger.w("viewMode, origin or selected category is null, exit")
            logger.w("... $viewMode / $origin / $category")
            exitCanceled()
            return
        }

        this.viewMode = viewMode
        this.selectedCategory = category
        this.origin = origin

        binding = Discounts2020PromoListBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setSupportActionBar(binding.appToolbarFrame.toolbar)

        supportActionBar?.title = category.name
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Must run before the ViewModelProvider call because the factory is an injected field;
        // origin selects the component.
        brsApplication.discounts2020Component(origin).inject(this)

        viewModel = ViewModelProvider(this, factory).get(PromoObjectListViewModel::class.java)

        initViewModel()

        initView()

        // Initial visual state: no error or spinner, selector hidden, placeholders and the top
        // progress bar shown until the view model reports data.
        hideAll()

        hideCategorySelector()

        // сначала просто показываем плейсхолдер, а потом уже изменяем состояние в зависимости от состояний viewModel
        showPlaceholders()

        showProgress(false)

        // Syncs the stored flags and criteria with the current kind list. The subscription below
        // is created afterwards and a PublishSubject does not replay, so this emission causes no
        // reload.
        saveFilters()

        criteriaSubscription?.unsubscribe()

        // The 500 ms debounce collapses rapid switch toggles into one reload. The filter checks
        // the resume gate, and observeOn moves delivery to the main thread because debounce emits
        // on a timer scheduler.
        criteriaSubscription = criteriaSubject
            .debounce(500, TimeUnit.MILLISECONDS)
            .filter {
                isCriteriaSubscriptionActive
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onPromoKindFilterChanged()
            }, {
                Timber.e(it)
            })
    }

    override fun onResume() {
        super.onResume()

        // Starts the view model on every resume with the kinds currently stored, and reloads once
        // if the companion flag marks the data as stale.
        if (!hasResumeError && !isExiting) {
            viewModel.start(viewMode, selectedCategory, brsApplication.appDataPrefs.promoObjectKinds)

            if (isDataInvalidated) {
                isDataInvalidated = false

                viewModel.reload()
            }

            // Opened only after start, so filter changes are applied only while the screen is
            // resumed.
            isCriteriaSubscriptionActive = true
        }
    }

    override fun onPause() {
        super.onPause()
        isCriteriaSubscriptionActive = false
    }

    override fun onDestroy() {
        // Subscriptions are released and the subject completed before super so no callback reaches
        // a destroyed activity.
        this.criteriaSubscription?.unsubscribe()
        this.criteriaSubject.onCompleted()
        this.loadMoreDisposable.dispose()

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

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_discounts_search, menu)

        filterMenuItem = menu.findItem(R.id.actionFilter)
        filterMenuItem?.setOnMenuItemClickListener {
            showPromoObjectsKindDialog()

            true
        }

        // The icon reflects the filter state when the menu is built; later changes go through
        // saveFilters.
        if (isPromoObjectsFiltered) {
            filterMenuItem?.setIcon(R.drawable.ic_filter_on)
        } else {
            filterMenuItem?.setIcon(R.drawable.ic_filter_off)
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Builds a new content view on every call. Each switch's checked state is set before its
     * listener is attached, so the initial setChecked does not go through onCheckedListener.
     */
    private fun showPromoObjectsKindDialog() {
        val view =
            LayoutInflater.from(context()).inflate(R.layout.promo_objects_filter_content, null)

        view.findViewById<SwitchCompat>(R.id.filterOptionCashback).apply {
            this.isChecked = promoObjectKinds.contains(PromoObjectKind.CASHBACK)
            this.tag = PromoObjectKind.CASHBACK
            this.setOnCheckedChangeListener(onCheckedListener)
        }

        view.findViewById<SwitchCompat>(R.id.filterOptionDiscounts).apply {
            this.isChecked = promoObjectKinds.contains(PromoObjectKind.DISCOUNT)
            this.tag = PromoObjectKind.DISCOUNT
            this.setOnCheckedChangeListener(onCheckedListener)
        }

        view.findViewById<SwitchCompat>(R.id.filterOptionInstallments).apply {
            this.isChecked = promoObjectKinds.contains(PromoObjectKind.INSTALLMENT)
            this.tag = PromoObjectKind.INSTALLMENT
            this.setOnCheckedChangeListener(onCheckedListener)
        }

        promoObjectsKindDialog = MaterialDialog(context(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(view = view)
            .cornerRadius(16f)
            .show {}
    }

    /**
     * Marks the main discounts fragment's data as stale, then re-selects the current category so
     * the list reloads. Called after the detail screen returns RESULT_OK.
     */
    private fun updateData() {
        DiscountsMainFragmentV3.isDataInvalidated = true

        this.onNewCategorySelected(this.selectedCategory)
    }

    /**
     * Updates the filter icon, writes one stored flag per kind from the list's contents, then
     * rebuilds criteria and emits it. filterMenuItem is null until the menu is created, so the
     * icon step has no effect before then.
     */
    private fun saveFilters() {
        if (isPromoObjectsFiltered) {
            filterMenuItem?.setIcon(R.drawable.ic_filter_on)
        } else {
            filterMenuItem?.setIcon(R.drawable.ic_filter_off)
        }

        val appData = brsApplication.appDataPrefs.getAppData()

        appData.geoCashbackIncluded = promoObjectKinds.contains(PromoObjectKind.CASHBACK)
        appData.geoDiscountsIncluded = promoObjectKinds.contains(PromoObjectKind.DISCOUNT)
        appData.geoInstallmentsIncluded = promoObjectKinds.contains(PromoObjectKind.INSTALLMENT)

        brsApplication.appDataPrefs.saveAppData(appData)

        criteria = ObjectKindCriteria(appData.geoDiscountsIncluded,
            appData.geoCashbackIncluded,
            appData.geoInstallmentsIncluded)
        criteriaSubject.onNext(criteria)
    }

    private fun initViewModel() {
        // Each observer is bound to this activity's lifecycle.
        viewModel.exitEvent.observe(this, {
            this.exitCanceled()
        })

        viewModel.selectedCategory.observe(this, { data ->
            supportActionBar?.title = data.name
        })

        viewModel.categoriesData.observe(this, { data ->
            logger.d("categoriesData: ${data::class.java.simpleName}")

            // NULL is matched by equality and Loading by type; both hide the selector and show
            // only the top progress bar.
            when (data) {
                is DataState.Loading, DataState.NULL -> {
                    binding.shortCategorySelector.gone()
                    showProgress(false)
                }
                is DataState.Error -> {
                    showError(data.errorData, false)
                }
                is DataState.Success -> {
                    initCategories(data.data)
                }
            }
        })

        // Loading carries isLoadMore to choose the bottom spinner, and Error carries
        // isLoadMoreError to choose a toast instead of the error panel.
        viewModel.promoObjectsData.observe(this, { data ->
            when (data) {
                DataState.NULL -> {
                    showProgress(false)
                }
                is DataState.Loading -> {
                    showProgress(data.isLoadMore)
                }
                is DataState.Error -> {
                    showError(data.errorData, data.isLoadMoreError)
                }
                is DataState.Success -> {
                    showPromoObjects(data.data)
                }
            }
        })
    }

    private fun initView() {
        binding.dataPanelFrame.recyclerView.run {
            adapter = promoObjectsAdapter
            layoutManager = LinearLayoutManager(this@PromoObjectListActivityV3)

            // Emits the last visible position on every scroll. The pipeline below drops events
            // while a request is pending or no more data exists, then debounces 300 ms.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val position =
                        (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                    loadMoreSubject.onNext(position)
                }
            })

            loadMoreDisposable =
                loadMoreSubject
                    .filter {
                        !isLoadMoreRequested && hasMoreData
                    }.debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { lastVisibleItem ->
                        val totalItemCount = promoObjectsAdapter.data.size

                        // подгружаем следующую порцию, когда до конца списка осталось не больше 5 элементов
                        if ((totalItemCount - lastVisibleItem) <= 5) {
                            onLoadMoreStarted()

                            viewModel.onLoadMoreRequested()
                        }
                    }
        }
    }

    /**
     * Prepends the FULL_LIST entry; choosing it opens the full category dialog instead of
     * switching category.
     */
    private fun initCategories(data: CategoriesData) {
        val allList = mutableListOf<PromoCategory>().apply {
            add(PromoCategory.FULL_LIST)
            addAll(data.shortCategoryList)
        }

        val listener = object : ShortCategorySelector.Listener {
            override fun onCategorySelected(category: PromoCategory) {
                if (category.isFullList) {
                    showSelectCategoryDialog()
                } else {
                    this@PromoObjectListActivityV3.onNewCategorySelected(category)
                }
            }
        }

        val selector = binding.shortCategorySelector
        selector.show()
        selector.showCategories(allList, listener, true, selectedCategory)

        fullCategoryListAdapter.setData(data.fullCategoryList)
    }

    /**
     * Builds a new RecyclerView for each dialog but reuses the one adapter filled by
     * initCategories.
     */
    private fun showSelectCategoryDialog() {
        val listView = RecyclerView(this)

        listView.adapter = fullCategoryListAdapter
        listView.layoutManager = LinearLayoutManager(this)

        fullCategoriesDialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(view = listView)
            .cornerRadius(16f)
            .title(text = "Категории")
            .show {}
    }

    /**
     * dismiss is a no-op when no dialog exists. The toolbar title follows from the view model's
     * selectedCategory LiveData, not from this method.
     */
    private fun onNewCategorySelected(selectedCategory: PromoCategory) {
        fullCategoriesDialog?.dismiss()

        this.selectedCategory = selectedCategory

        binding.shortCategorySelector.onSelectedCategoryChanged(selectedCategory)

        viewModel.onCategorySelected(selectedCategory)
    }

    /**
     * Restarts the view model with the newly stored kinds and reloads from the first page.
     */
    private fun onPromoKindFilterChanged() {
        viewModel.start(viewMode, selectedCategory, brsApplication.appDataPrefs.promoObjectKinds)
        viewModel.reload()
    }

    private fun showPromoObjects(data: PromoObjectsListViewData) {
        val dataPanelFrame = binding.dataPanelFrame

        logger.d("showPromoObjects")

        hideAll()

        searchMenuItem?.isVisible = true

        // Assigned before onLoadFinished clears the pending flag, so the next scroll event is
        // filtered against the new value.
        hasMoreData = data.hasMore

        onLoadFinished()

        val fullData = data.fullData

        if (fullData.isEmpty()) {
            dataPanelFrame.recyclerView.gone()
            dataPanelFrame.emptyMessage.show()
            dataPanelFrame.dataPanel.show()
        } else {
            dataPanelFrame.emptyMessage.gone()
            dataPanelFrame.recyclerView.show()

            // The click handler is replaced on every success and acts on the fullData captured by
            // this call, activating only objects that canBeRegistered.
            dataPanelFrame.activateButton.onClick {
                val promoObjects = fullData
                    .map {
                        it.promoObject
                    }.filter {
                        it.canBeRegistered()
                    }
                viewModel.activateAll(promoObjects)
                dataPanelFrame.activateButton.gone()
            }

            // A fresh load, or a result without a last page, replaces the whole list. Otherwise
            // the last page is appended and a DiffUtil result dispatched: with 20 old items and a
            // 10-item page, newList has 30 and the diff reports the insertions. The adapter's data
            // is swapped before dispatch so its item count matches the reported changes.
            if (promoObjectsAdapter.data.isEmpty()) {
                promoObjectsAdapter.setDataAndNotify(fullData)
            } else {
                if (data.lastLoadMoreResult == null) {
                    promoObjectsAdapter.setDataAndNotify(fullData)
                } else {
                    val oldList = promoObjectsAdapter.data
                    val newList = mutableListOf<PromoObjectViewData>().apply {
                        addAll(oldList)
                        addAll(data.lastLoadMoreResult)
                    }

                    val diffUtilCallback = PromoObjectsDiffUtilCallback(oldList, newList)

                    val diffResult = DiffUtil.calculateDiff(diffUtilCallback)

                    promoObjectsAdapter.data = newList

                    diffResult.dispatchUpdatesTo(promoObjectsAdapter)
                }
            }
        }

        onLoadFinished()
    }

    /**
     * Request code 100 is the one onActivityResult checks.
     */
    private fun onPromoObjectsSelected(promoObject: PromoObject) {
        logger.d("onPromoObjectSelected: ${promoObject.id} ${promoObject.name}")

        PromoObjectDetailActivity.start(this, origin, promoObject, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            updateData()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showTopProgressBar() {
        binding.appToolbarFrame.toolBarProgress.show()
    }

    private fun hideTopProgressBar() {
        binding.appToolbarFrame.toolBarProgress.gone()
    }

    /**
     * The top bar is always shown; the spinner below the list only for load-more.
     */
    private fun showProgress(isLoadMore: Boolean) {
        showTopProgressBar()
        binding.dataPanelFrame.loadMoreProgress.showIf(isLoadMore)
    }

    private fun hideProgress() {
        hideTopProgressBar()
        binding.dataPanelFrame.loadMoreProgress.gone()
    }

    /**
     * Hides the activate button while a further page loads and sets the flag that blocks more
     * requests until onLoadFinished.
     */
    private fun onLoadMoreStarted() {
        findViewById<Button>(R.id.activateButton).gone()

        showProgress(true)

        isLoadMoreRequested = true
    }

    private fun onLoadFinished() {
        isLoadMoreRequested = false

        hideProgress()
    }

    private fun beginDelayedTransition() {
        TransitionManager.beginDelayedTransition(binding.rootPanel)
    }

    private fun hideCategorySelector() {
        binding.shortCategorySelector.gone()
    }

    /**
     * Clears the error panel, load-more spinner and placeholders; the data panel is handled by the
     * callers.
     */
    private fun hideAll() {
        binding.errorPanelFrame.errorPanel.gone()
        binding.dataPanelFrame.loadMoreProgress.gone()
        binding.placeholdersContainer.gone()
    }

    /**
     * Load-more errors keep the current list and only show a toast, with the message added in
     * debug builds. Other errors animate the layout change and replace the content with the error
     * panel.
     */
    private fun showError(data: ErrorData, isLoadMore: Boolean) {
        val errorPanelFrame = binding.errorPanelFrame

        onLoadFinished()

        if (isLoadMore) {
            toast(
                if (appProperties.IS_DEBUG)
                    "Ошибка загрузки данных\n\n${data.message}"
                else
                    "Ошибка загрузки данных"
            )
        } else {
            beginDelayedTransition()

            hideAll()

            ErrorsHelper.showErrorPanel(errorPanelFrame.errorPanel, data)
        }
    }

    private fun showPlaceholders() {
        hideAll()

        val builder = PromoGroupViewBuilder(this, requestManager, this.imageUrlBuilder)

        binding.placeholdersContainer.removeAllViews()

        // nextInt(3, 8) returns 3 to 7, and the inclusive range adds rndCount + 1 views, so 4 to 8
        // placeholders appear.
        val rndCount = Random.nextInt(3, 8)

        for (i in 0..rndCount) {
            binding.placeholdersContainer.addView(
                builder.createDefaultPlaceHolderView(binding.placeholdersContainer, false)
            )
        }

        binding.placeholdersContainer.show()
    }

    /**
     * Inner class so it can reach the activity's activate button through findViewById.
     */
    private inner class PromoObjectsAdapter(
        context: Context,
        requestManager: RequestManager,
        imageUrlBuilder: ImageUrlBuilder,
        val onItemSelected: (promoObject: PromoObject) -> Unit
    ) : RecyclerView.Adapter<PromoObjectsAdapter.ViewHolder>() {

        private val viewBuilder = PromoGroupViewBuilder(context, requestManager, imageUrlBuilder)

        var data: List<PromoObjectViewData> = mutableListOf()

        @SuppressLint("NotifyDataSetChanged")
        fun setDataAndNotify(data: List<PromoObjectViewData>) {
            this.data = data

            notifyDataSetChanged()

            if (data.any { it.promoObject.canBeRegistered() }) {
                findViewById<Button>(R.id.activateButton).show()
            } else {
                findViewById<Button>(R.id.activateButton).gone()
            }
        }

        /**
         * Each bind builds a new item view through the builder and replaces whatever the container
         * held.
         */
        inner class ViewHolder(private val container: FrameLayout) :
            RecyclerView.ViewHolder(container) {

            fun bind(item: PromoObjectViewData) {
                viewBuilder.createView(item, container, false) {
                    onItemSelected(it)
                }.apply {
                    container.removeAllViews()
                    container.addView(this)
                }
            }
        }

        /**
         * Every holder is a full-width, wrap-height FrameLayout that bind fills.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(FrameLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = data[position]

            holder.bind(item)
        }
    }

    /**
     * Both identity and content are compared by itemId, so an item keeping its id counts as
     * unchanged and gets no rebind from the diff.
     */
    private class PromoObjectsDiffUtilCallback(
        private val oldList: List<PromoObjectViewData>,
        private val newList: List<PromoObjectViewData>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]

            return old.itemId == new.itemId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]

            return old.itemId == new.itemId
        }

    }

    companion object {

        /**
         * Writes the extras under the keys onCreate reads and launches with the given request code
         * and options.
         */
        fun start(
            intentStarter: IntentStarter,
            options: Bundle?,
            requestCode: Int,
            viewMode: PromoObjectsViewMode,
            origin: PromoObjectsStartOrigin,
            selectedCategory: PromoCategory
        ) {
            val intent = intentStarter.createIntent(PromoObjectListActivityV3::class.java).apply {
                putExtra("viewMode", viewMode)
                putExtra("origin", origin)
                putExtra("category", selectedCategory)
            }

            intentStarter.start(intent, requestCode, options)
        }

        /**
         * Shared by every instance of this activity; onResume reloads once when it is true and
         * clears it.
         */
        var isDataInvalidated: Boolean = false
    }
}
