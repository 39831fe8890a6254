/*
 * Shows the promotions screen: a list of promotions with category filters, a search field, a
 * register button and a map screenshot, all driven by PromotionsViewModel state. onCreate injects
 * dependencies, passes any filters from the arguments to the view model and requests data for a
 * default Moscow location. View wiring waits until LocationProvider calls back, possibly with a
 * new user location; init then binds views, subscribes to the view-model flows and registers
 * fragment-result listeners. Clicks from the adapter, search field, toolbar and dialogs go to the
 * view model, whose flows drive the loading, error, list, badge and dialog state. Results from
 * other screens come back as fragment results and trigger filter updates or reloads.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationButtonRightWithBadgeBinding
import ru.melsarel.brs2.featurePromotions.R
import ru.melsarel.brs2.featurePromotions.databinding.FragmentPromotionsBinding
import ru.melsarel.brs2.feature_offices_and_ATMs.model.PromotionAddressComposite
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.utils.getMoscowCoors
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi
import ru.melsarel.brs2.feature_promotions.di.PromotionsComponentHolder
import ru.melsarel.brs2.feature_promotions.di.PromotionsScope
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionBannerDetail
import ru.melsarel.brs2.feature_promotions.domain.model.ui.CategoryFilter
import ru.melsarel.brs2.feature_promotions.domain.model.ui.UiModel
import ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.state.PromotionState
import ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.PromotionsAdapter
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.CategoryBottomSheetActions
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.FilterMenu
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.FilterPrograms
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.UiActions
import ru.melsarel.brs2.feature_promotions.presentation.shared.SharedViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.px
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.hide
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.hideSoftKeyboardForced
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showSoftKeyboardForced
import ru.melsarel.brs2.utils.maps.LocationBRS
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import ru.melsarel.brs2.utils.ui_base.decorator.decor.round.RoundDecorator
import unnamed.LocationProvider

internal class PromotionsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; read through the binding getter.
     */
    private var _binding: FragmentPromotionsBinding? = null

    @Inject
    lateinit var officesAndATMsApi: OfficesAndATMsApi

    /**
     * Container the adapter hands over through onAttachMapView; while it is null,
     * promotionsMapScreenshot does nothing.
     */
    private var mapContainer: ViewGroup? = null

    /**
     * Lazy because officesAndATMsApi is only injected in onCreate; reading it earlier would hit an
     * uninitialized lateinit.
     */
    private val interactor by lazy {
        officesAndATMsApi.promotionScreenshotInteractor()
    }

    /**
     * Lazy so the injected viewModelFactory exists when the view model is first built; onCreate
     * injects before it touches viewModel.
     */
    private val viewModel: PromotionsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PromotionsViewModel::class.java]
    }

    /**
     * Activity-scoped, so it is shared with other screens; the dagger.Lazy factory is resolved
     * only on first access.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels { sharedViewModelFactory.get() }

    /**
     * Must stay lazy: the click lambdas it receives are declared further down, and an eager
     * initializer would run before those properties are set and pass nulls.
     */
    private val promotionsAdapter: PromotionsAdapter by lazy {
        PromotionsAdapter(
            isCheckable = false,
            fragment = this,
            onCategoryFilterClick = onCategoryFilterClick,
            onCategoryFilterSelectorButtonClick = onCategoryFilterSelectorButtonClick,
            onAllButtonClick = onAllButtonClick,
            onSuggestionClick = onSuggestionClick,
            onPromotionClick = onPromotionClick,
            onMapClick = onMapClick,
            onBannerClick = onBannerClick,
            onAttachMapView = ::onCreateMap
        )
    }

    /**
     * Starts at the Moscow coordinates; replaced when LocationProvider reports a location, and
     * used for every getData call and map screenshot.
     */
    private var userLocation: LocationBRS = LocationBRS(
        lat = getMoscowCoors().lat,
        lng = getMoscowCoors().lng
    )

    /**
     * Created with the fragment. Both callbacks end in init(), which wires views and
     * subscriptions; the second also stores the reported location first, so later reloads and
     * screenshots use it.
     */
    private val locationProvider: LocationProvider = LocationProvider(
        this,
        { this.init() },
        { val newData = it; userLocation = newData; this.init() }
    )

    /**
     * Closes the category dialog if it is open, then forwards only the filter code; the Boolean
     * argument is ignored.
     */
    private val onCategoryFilterClick = { filter: CategoryFilter, _: Boolean ->
        if (categoryFiltersDialog?.isShowing == true) categoryFiltersDialog?.dismiss()
        viewModel.onCategoryFilterClick(filter.code)
    }

    /**
     * Rebuilt on every viewState emission and shown by the CategoryDialog action; it stays null
     * until the first viewState arrives.
     */
    private var categoryFiltersDialog: MaterialDialog? = null

    private val onCategoryFilterSelectorButtonClick = {
        viewModel.onCategoryFilterSelectorButtonClick()
    }

    /**
     * The "all" button reuses the category-filter path with the given category code.
     */
    private val onAllButtonClick = { categoryCode: String ->
        viewModel.onCategoryFilterClick(categoryCode)
    }

    private val onSuggestionClick = { index: Int ->
        viewModel.toPromotionsSuggestion(index)
    }

    private val onPromotionClick = { promotion: UiModel.Promotion ->
        viewModel.toPromotionDetail(promotion)
    }

    private val onMapClick = {
        viewModel.toPromotionsMap()
    }

    private val onBannerClick = { banner: PromotionBannerDetail ->
        viewModel.onBannerClick(banner)
    }

    @Inject
    @PromotionsScope
    internal lateinit var viewModelFactory: ViewModelFactory
    /**
     * Throws if read before onCreateView or after onDestroy.
     */
    private val binding
        get() = _binding!!

    @Inject
    internal lateinit var sharedViewModelFactory: dagger.Lazy<SharedViewModel.Factory>

    companion object {
        private const val FILTERS = "FILTERS"

        // Wraps the list in an ArrayList so the bundle can hold it as a parcelable list; a null
        // list is stored as a null value.
        fun newInstance(filters: List<FilterPrograms>?) = PromotionsFragment().apply {
            arguments = bundleOf(FILTERS to filters?.let { ArrayList(it) })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the viewModel, interactor or sharedViewModel fields are
        // touched.
        PromotionsComponentHolder.component.inject(this)
        // requireArguments throws unless the fragment has arguments, as newInstance always sets.
        // API 33 and later use the typed getter; older versions use the deprecated untyped one.
        requireArguments().let { args ->
            val filters = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList(FILTERS, FilterPrograms::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList(FILTERS)
            }
            filters?.let {
                viewModel.setFilters(it)
            }
        }

        // First load uses the default Moscow location, because the user location has not been
        // reported yet.
        viewModel.getData(userLocation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPromotionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Redraws every list item on each resume.
        binding.promotionsRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Called only from the LocationProvider callbacks, after the view exists, so binding is safe
     * here.
     */
    private fun init() {
        initView(binding)

        subscribeViewModel(viewModel)
        setFragmentResultListener()
    }

    private fun initAppbar(bar: LayoutToolbar0ElevationButtonRightWithBadgeBinding) {
        bar.toolbarTitle.setText(R.string.promotions)
        bar.imageButton.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_filter
            )
        )
    }

    /**
     * Touching the list removes focus from the search field, which hides the keyboard through its
     * focus listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val onTouchListener = View.OnTouchListener { _, _ ->
        binding.promotionsSearchView.searchEt.clearFocus()
        // Returning false leaves the touch for the RecyclerView to handle, so scrolling still
        // works.
        false
    }

    private val onItemTouchListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Runs for every touch the RecyclerView sees, including touches on child items;
            // returning false never takes the event from the children.
            binding.promotionsSearchView.searchEt.clearFocus()
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
    }

    private fun initRecycler(recycler: RecyclerView) {
        recycler.apply {
            setOnTouchListener(onTouchListener)
            addOnItemTouchListener(onItemTouchListener)

            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = promotionsAdapter
            // Promotion items get a rounded underlay with radius 16f.px; map items get offsets of
            // 0, 16dp, 0 and 16dp. Other item types are not decorated here.
            addItemDecoration(
                DecoratorBuilder()
                    .underlay(
                        TypedDecor(
                            PromotionsAdapter.ItemType.PROMO.value,
                            RoundDecorator(16f.px)

                        )
                    )
                    .offset(
                        TypedDecor(
                            PromotionsAdapter.ItemType.MAP.value,
                            OffsetDecorator(0, 16.dp, 0, 16.dp)
                        )
                    )
                    .build()
            )
        }
    }

    private fun changeHint(layout: TextInputLayout) {
        // The hint shows only when the text is blank and the layout has no focus. Focus on the
        // child EditText counts as focus on the layout, so the call made on focus gain turns the
        // hint off.
        layout.isHintEnabled =
            layout.editText?.text?.toString()?.isBlank() == true && !layout.hasFocus()
    }

    private fun initSearch(layout: TextInputLayout) {
        // Shared by every text change so that each keystroke can cancel the previous pending
        // search.
        var job: Job? = null
        layout.editText?.apply {
            addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    job?.cancel()
                    // Debounces for 300 ms: typing "abc" quickly cancels the jobs for "a" and
                    // "ab", and only "abc" reaches the view model.
                    job = CoroutineScope(Dispatchers.Main).launch {
                        delay(300)
                        // The flag is true only when characters were removed and the text is now
                        // empty; deleting the last character gives before=1, count=0 and an empty
                        // s, so true.
                        viewModel.onSearchTextChanged(s.toString(), before > count && s.isNullOrEmpty())

                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // Gaining focus opens the keyboard and moves the motion layout to its end state;
            // losing it hides the keyboard and returns to the start state.
            setOnFocusChangeListener { _, hasFocus ->
                viewModel.onSearchFocusChanged(hasFocus)
                if (hasFocus) {
                    layout.showSoftKeyboardForced()
                    binding.promotionMotion.transitionToEnd()
                    changeHint(layout)

                } else {
                    layout.clearFocus()
                    layout.hideSoftKeyboardForced()
                    binding.promotionMotion.transitionToStart()
                }
            }
        }
    }

    private fun initView(binding: FragmentPromotionsBinding) {
        initAppbar(binding.promotionsAppbar)
        initSearch(binding.promotionsSearchView.searchInput)
        initRecycler(binding.promotionsRecyclerView)

        binding.promotionsRegisterButton.setOnClickListener {
            viewModel.registerPromotion()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWithUserLocation()
    }

    @SuppressLint("MissingPermission")
    private fun initWithUserLocation() {
        locationProvider.initWithLocationWithoutRequestPermission()
    }

    private fun onCreateMap(container: ViewGroup) {
        mapContainer = container
        promotionsMapScreenshot(viewModel.viewState.value.promotionAddresses)
    }

    /**
     * Renders a map screenshot into the stored container with the given addresses and the current
     * user location; tapping it behaves like onMapClick.
     */
    private fun promotionsMapScreenshot(promotionsAddress: List<PromotionAddressComposite>) {
        mapContainer?.let { container ->
            interactor.promotionsMapScreenshot(
                this,
                promotionsAddress,
                container,
                userLocation
            ) {
                onMapClick.invoke()
            }
        }
    }

    /**
     * Делает запрос диалог при нажатии на кнопку фильтр
     */
    private fun initFiltersMenu(menuList: List<FilterMenu>) {
        // An empty menu leaves the button's current click listener in place.
        if (menuList.isEmpty()) return
        binding.promotionsAppbar.imageButton.setOnClickListener {
            // Each call replaces the click listener, so the dialog always shows the latest menu
            // list.
            requireContext().showFiltersDialog(menuList) { categoryFiler, multiFilter ->
                viewModel.onFilterClick(categoryFiler, multiFilter)
            }
        }
    }

    /**
     * Включает или выключает кнопку фильтра и поле поиска
     */
    private fun setAppbarAndSearchEnabled(isEnabled: Boolean) {
        binding.promotionsSearchView.searchEt.isEnabled = isEnabled
        binding.promotionsAppbar.imageButton.isEnabled = isEnabled
    }

    private fun showProgress() {
        // Loading: hide the error panel, show the shimmer, and hide the list at once.
        binding.promotionsError.errorPanel.gone()
        binding.promotionsItemsShimmer.show()
        binding.promotionsRecyclerView.hideInstant()
    }

    /**
     * Показ ошибки
     */
    private fun showError(message: String) {
        toastShort(message)
        // Disables search and the filter button until hideProgress enables them again.
        setAppbarAndSearchEnabled(false)
        binding.promotionsItemsShimmer.gone()
        binding.promotionsError.errorPanel.show()
        binding.promotionsError.errorContent.errorMessage.setText(message)
        binding.promotionsRecyclerView.hideInstant()
    }

    private fun hideProgress() {
        // Success: enable the controls, show the list and hide both the shimmer and the error
        // panel.
        setAppbarAndSearchEnabled(true)
        binding.promotionsItemsShimmer.gone()
        binding.promotionsRecyclerView.show()
        binding.promotionsError.errorPanel.hide()

    }

    /**
     * Показать количество у фильтров
     */
    private fun onFiltersMenuState(filterBudge: Int) {
        binding.promotionsAppbar.imageButtonBudge.txtCount.apply {
            // The badge is visible only for counts 1 or 2; 0 or 3 hide it, though the text is
            // still updated.
            visibility = if (filterBudge in 1..2) View.VISIBLE else View.GONE
        }
        binding.promotionsAppbar.imageButtonBudge.txtCount.setText("$filterBudge")
    }

    private fun initMapScreenshot(promotionsAddress: List<PromotionAddressComposite>) {
        promotionsMapScreenshot(promotionsAddress)
    }

    /**
     * Listens for four requests: updated category filters, a registration result from the detail
     * screen, and two registration flags. A successful registration reloads data with the current
     * location.
     */
    private fun setFragmentResultListener() {
        setFragmentResultListener("categoryRequestFilters") { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList("categoryFilters", FilterMenu::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList("categoryFilters")
            }
            result?.let { viewModel.onUpdateFilters(it) }
        }
        setFragmentResultListener("request") { _, bundle ->
            val result = bundle.getInt("detail")
            viewModel.updateRegisteredPromotion(result)
        }
        setFragmentResultListener("categoryRequestRegistration") { _, bundle ->
            if (bundle.getBoolean("categoryRegistrationSuccess")) {
                viewModel.getData(userLocation)
            }
        }
        setFragmentResultListener("suggestionsRequestRegistration") { _, bundle ->
            if (bundle.getBoolean("suggestionsRegistrationSuccess")) {
                viewModel.getData(userLocation)
            }
        }
    }

    private fun clearGlobalNavNotification() {
        sharedViewModel.clearPromotionNewNavNotification()
    }

    private fun subscribeViewModel(model: PromotionsViewModel) {
        // Maps the load state to the shimmer, error or list views; Empty changes nothing on
        // screen.
        observeOnLifecycle {
            model.promotions.collect { state ->
                when (state) {
                    is PromotionState.Error -> showError(state.msg)
                    PromotionState.Loading -> showProgress()
                    PromotionState.Success -> hideProgress()
                    PromotionState.Empty -> Unit
                }
            }
        }
        observeOnLifecycle {
            // Only a true value clears the activity-wide new-promotions marker.
            model.newPromotionsSeen.collect { if (it) clearGlobalNavNotification() }
        }
        observeOnLifecycle {
            model.uiActions.collect { state ->
                when (state) {
                    UiActions.None -> Unit
                    is UiActions.Dialog -> showDialog(state.data)
                    is CategoryBottomSheetActions.CategoryDialog -> categoryFiltersDialog?.show()
                    // Jumps to the top without animation.
                    UiActions.ScrollToFirstPosition -> binding.promotionsRecyclerView.scrollToPosition(0)
                    is UiActions.Toast -> toastShort(state.msg)
                }
            }
        }
        // This collection is requested at RESUMED, while the other three use the helper's default
        // state.
        observeOnLifecycle(Lifecycle.State.RESUMED) {
            model.viewState.collect { state ->
                promotionsAdapter.submitList(
                    state.uiList
                ) {
                    // Runs after the list diff is applied, so a newly attached map container gets
                    // a screenshot with the current addresses.
                    initMapScreenshot(state.promotionAddresses)
                }
                binding.promotionsRegisterButton.visibility =
                    if (state.showRegisterButton) View.VISIBLE else View.GONE
                binding.promotionsAppbar.toolbarTitle.setText(state.toolbarTitle)
                // Sets up the filter menu, its badge and a new category dialog on every state
                // emission.
                initFiltersMenu(state.filterMenu)
                onFiltersMenuState(state.filtersBudge)
                categoryFiltersDialog =
                    requireContext().initCategoryDialog(
                        state.categoryFilters,
                        onCategoryFilterClick
                    )
            }
        }
    }
}
