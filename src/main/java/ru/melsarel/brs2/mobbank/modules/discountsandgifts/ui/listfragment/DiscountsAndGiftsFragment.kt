/*
 * Shows promotional offers in one screen that switches between a paged card grid, a clustered map
 * of offer locations and an embedded web view, driven by a presenter that calls back into this
 * view interface. The presenter is injected on the first onResume, after which list scroll
 * positions are debounced into end-of-list requests and merged into the adapter with DiffUtil. The
 * map is set up by a chain: Play Services check, location permission, last known location, then an
 * async GoogleMap, a cluster manager and a marker renderer. Selection state, the icon bitmaps and
 * the cluster manager are shared between the renderer, marker clicks and the bottom sheet.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayout
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.squareup.picasso.Picasso

import kotlinx.android.synthetic.main.fragment_discounts_and_gifts.view.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick
import org.jetbrains.anko.windowManager

import ru.melsarel.brs2.commons.functions.latLng
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.buildImageUrl
import ru.melsarel.brs2.utils.collapse
import ru.melsarel.brs2.utils.expand
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.commons.modules.core.utils.fadeOut
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.commons.modules.core.utils.sharedElementsToArray
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.ContentKind
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.ContentViewMode
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.GeoPromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCluster
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.commons.modules.geo.isGeoLocationPermissionGranted
import ru.melsarel.brs2.commons.modules.geo.isGooglePlayServicesAvailable
import ru.melsarel.brs2.commons.modules.geo.domain.LocationData
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.TransitionNames
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.MessagePanelHelper
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.injection.DiscountsAndGiftsComponent
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.DiscountAndGiftsConstants
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.DiscountsAndGiftsFragmentHostActivity
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.IDiscountsAndGiftsFragment
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.activity.DiscountsAndGiftsPreloginActivity
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail.PromoObjectDetailActivity
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail.model.PromoObjectDetailActivityGeoParams
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.filter.PromoObjectsFilterActivity
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.model.MapViewEvent
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.model.PromoObjectClusterItem
import ru.melsarel.brs2.mobbank.modules.privatehome.IPrivateHomeFragment
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateHome
import ru.melsarel.brs2.mobbank.modules.privatehome.model.ScreenTitle
import ru.melsarel.brs2.mobbank.modules.web.controller.WebViewController

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

import timber.log.Timber

import java.util.EnumMap
import java.util.concurrent.TimeUnit

class DiscountsAndGiftsFragment : BaseFragment(), IDiscountsAndGiftsFragment, DiscountsAndGiftsView,
    PromoObjectBottomSheetListener, IPrivateHomeFragment {

  /**
   * Both request codes are 100; filter results arrive in onActivityResult and permission results
   * in onRequestPermissionsResult, so each is checked in its own callback.
   * MAP_API_MAX_DISTANCE_METERS (100 km) is sent with every map-center event.
   */
  companion object {
    private const val REQ_CODE_FILTER = 100
    private const val REQ_CODE_CHECK_LOCATION_PERMISSION = 100
    private const val MAP_API_MAX_DISTANCE_METERS = 100000L
  }

  /**
   * The qualified super call runs the IPrivateHomeFragment body of onExit among this class's
   * supertypes.
   */
  override fun onExit() {
    super<IPrivateHomeFragment>.onExit()
  }

  private val logger = LoggerFactory.discounts()

  /**
   * Set by injection in the first onResume, so code that can run earlier checks isInitialized
   * before using it.
   */
  lateinit var presenter: DiscountsAndGiftsPresenter

  private lateinit var hostActivity: DiscountsAndGiftsFragmentHostActivity

  private lateinit var bottomSheetController: PromoObjectBottomSheetController

  private lateinit var discountsAndGiftsComponent: DiscountsAndGiftsComponent

  private lateinit var webViewController: WebViewController

  private lateinit var adapter: PromoObjectsAdapter

  /**
   * Created in onResume and unsubscribed in onDestroyView.
   */
  private var scrollSubscription: Subscription? = null

  /**
   * Receives the furthest visible grid position on every scroll; createScrollSubscription
   * debounces it into load-more requests.
   */
  private var scrollPositionSubject: PublishSubject<Int> = PublishSubject.create()

  /**
   * Gates load-more: cleared when a request is sent or when progress, error or empty states show,
   * and set from hasMore after each list result.
   */
  private var isScrollSubscriptionActive: Boolean = false

  /**
   * Kept so the presenter can hide or show the filter action through hideDataFilter and
   * showDataFilter.
   */
  private var filterMenuItem: MenuItem? = null

  /**
   * Null until onGoogleMapReady runs; calls through it before that do nothing.
   */
  private var googleMap: GoogleMap? = null

  /**
   * Decides whether the map's my-location layer and button are turned on.
   */
  private var isLocationPermissionGranted: Boolean = false

  /**
   * Used for the first camera position and sent as the user position with every map-center event;
   * keeps the default constant when no location is known.
   */
  private var lastKnownLocation: LatLng = LocationData.DEFAULT_MOSCOW

  private var poiClusterItems: List<PromoObjectClusterItem> = ArrayList()

  /**
   * Icon bitmaps keyed by geoIcon name; it is replaced before clustering so marker rendering and
   * the bottom sheet look up the new icons.
   */
  private var iconsMap: Map<String, Bitmap> = HashMap()

  /**
   * The marker whose id matches this item is drawn with the selected background tint.
   */
  private var selectedItem: PromoObjectClusterItem? = null

  /**
   * Null until the map is ready; showMapViewItems and onDestroyView skip the clustering work while
   * it is null.
   */
  private var clusterManager: MyClusterManager? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Needed so onCreateOptionsMenu is called and the filter action is added.
    setHasOptionsMenu(true)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Both casts throw ClassCastException if the hosting activity does not implement these types.
    hostActivity = activity as DiscountsAndGiftsFragmentHostActivity
    bottomSheetController = activity as PromoObjectBottomSheetController
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_discounts_and_gifts, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    logger.d("... onViewCreated")
    super.onViewCreated(view, savedInstanceState)
    try {
      // Each MapView lifecycle call is forwarded from the matching fragment callback and any
      // exception is only logged, so a map failure does not stop the rest of the screen.
      requireView().mapView.onCreate(savedInstanceState)
    } catch (e: Exception) {
      Timber.e(e)
    }

    // The padding is cleared only when the host is not PrivateHome.
    if (activity !is PrivateHome) {
      requireView().root.setPadding(0, 0, 0, 0)
    }

    // The web controller must exist before hideAll, which calls hideWebView.
    initWebView()
    hideAll()
    requireView().loadMorePanel.gone()
    requireView().progressPanel.show()
  }

  override fun onStart() {
    super.onStart()
    try {
      requireView().mapView.onStart()
    } catch (e: Exception) {
      Timber.e(e)
    }
  }

  override fun onResume() {
    super.onResume()

    // When the host reports resume errors nothing is set up or resumed.
    if (hostActivity.hasResumeErrors()) {
      return
    }

    // First resume: inject the presenter, build the list and scroll pipeline, then defer the
    // presenter start to the handler so it runs after the current callback finishes; later resumes
    // only resume the map and presenter.
    if (!this::presenter.isInitialized) {
      discountsAndGiftsComponent = hostActivity.brsApplication().discountsAndGiftsComponent
      discountsAndGiftsComponent.plusActivityComponent().inject(this)

      initAdapter()

      createScrollSubscription()

      handler.post {
        // The posted block may run after the view is gone, so it stops early then.
        if (isViewDestroyed()) return@post

        presenter.onViewCreate(this)

        // The tabs are shown before presenter.onResume.
        hostActivity.showDiscountsAndGiftsTabs(this, ContentKind.viewOrder)
        try {
          requireView().mapView.onResume()
        } catch (e: Exception) {
          Timber.e(e)
        }
        presenter.onResume()
      }
    } else {
      try {
        requireView().mapView.onResume()
      } catch (e: Exception) {
        Timber.e(e)
      }
      presenter.onResume()
    }
  }

  override fun onPause() {
    // onPause can come before injection has happened, so the presenter is only used when set.
    if (this::presenter.isInitialized) {
      presenter.onPause()
    }
    try {
      requireView().mapView.onPause()
    } catch (e: Exception) {
      Timber.e(e)
    }
    super.onPause()
  }

  override fun onStop() {
    try {
      requireView().mapView.onStop()
    } catch (e: Exception) {
      Timber.e(e)
    }
    super.onStop()
  }

  override fun onDestroyView() {
    // The presenter is detached first; then the map items, MapView, web loading and scroll
    // subscription are released before the view goes away.
    if (this::presenter.isInitialized) {
      presenter.onViewDestroy()
    }

    clusterManager?.clearItems()

    try {
      requireView().mapView.onDestroy()
    } catch (e: Exception) {
      Timber.e(e)
    }

    try {
      webViewController.stopLoading()
    } catch (e: Exception) {
      Timber.e(e)
    }

    scrollSubscription?.unsubscribe()

    super.onDestroyView()
  }

  /**
   * The click callback passes the card image so it can take part in the shared-element transition
   * to the details screen.
   */
  private fun initAdapter() {
    adapter =
        PromoObjectsAdapter(requireContext(), screenWidth(), appComponent.picasso(), hostActivity.appProperties(), logger) {
          item, view ->
          onPromoObjectSelected(item, view = view)
        }

    val displayMetrics = DisplayMetrics()
    requireContext().windowManager.defaultDisplay.getMetrics(displayMetrics)
    // One column per 150 dp of screen width, rounded down: 1080 px at density 3 gives 1080 / 450 =
    // 2 columns.
    val spanCount = displayMetrics.widthPixels / context().dip(150)
    val layoutManager = StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL)
    requireView().recyclerView.layoutManager = layoutManager
    requireView().recyclerView.adapter = adapter

    requireView().recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // A staggered grid returns one last-visible position per column, so the largest is taken
        // as how far the user has scrolled.
        val visibleItemPositions = layoutManager.findLastVisibleItemPositions(null)
        val maxVisiblePosition = visibleItemPositions.max()

        scrollPositionSubject.onNext(maxVisiblePosition)
      }
    })
  }

  // подгружаем следующую порцию данных при приближении к концу списка
  private fun createScrollSubscription() {
    // The 300 ms debounce turns a fling into a single check, and the filter drops positions while
    // a request is already running or no more data exists.
    scrollSubscription = scrollPositionSubject
        .debounce(300, TimeUnit.MILLISECONDS)
        .filter { isScrollSubscriptionActive }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { lastVisible ->
              val size = adapter.data().size
              // Number of items below the last visible one: 40 items with position 30 visible
              // gives 40 - 30 - 1 = 9, which is within 12, so the next page is requested.
              val delta = size - lastVisible - 1
              logger.d("... delta: " + delta)
              if (delta <= 12 && this::presenter.isInitialized) {
                logger.d("Max Visible Position: " + lastVisible)
                logger.d("Total size: " + adapter.data().size)
                logger.d("Delta: " + delta)
                // Cleared before the request so later scroll events cannot request the same page
                // again; showListViewData sets it again from hasMore.
                isScrollSubscriptionActive = false
                presenter.onEndOfDataList()
              }
            },
            {
              logger.e(it)
              // An error in the stream closes the screen through exit.
              exit()
            }
        )
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    // The item is added in code, not from a menu resource; its click opens the filter screen.
    val menuItem = menu.add("Фильтр")
    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    menuItem.setIcon(R.drawable.ic_filter)
    menuItem.setOnMenuItemClickListener {
      showFilter()
      true
    }
    this.filterMenuItem = menuItem
  }

  /**
   * The result comes back in onActivityResult with REQ_CODE_FILTER.
   */
  private fun showFilter() {
    PromoObjectsFilterActivity.show(this, REQ_CODE_FILTER)
  }

  /**
   * Both arguments are ignored; the host activity decides how to close.
   */
  override fun exit(resultCode: Int, data: Intent?) {
    hostActivity.exit()
  }

  /**
   * Returns true only when the web view is visible and has history, so back moves within the page;
   * otherwise false lets the caller handle back.
   */
  override fun onGoBack(): Boolean {
    if (webViewController.isVisible() && webViewController.canGoBack()) {
      webViewController.goBack()
      return true
    }
    return false
  }

  override fun onUp() {
    presenter.onUp()
  }

  override fun onBack() {
    presenter.onBack()
  }

  override fun onContentKindSelected(kind: ContentKind) {
    presenter.onContentKindSelected(kind)
  }

  override fun getScreenWidth(): Int {
    // Returns 1 once view destruction has started instead of measuring the screen.
    return if (isViewDestroyCalled) 1
    else screenWidth()
  }

  private fun onPromoObjectSelected(
      promoObject: PromoObject,
      geoParams: PromoObjectDetailActivityGeoParams? = null,
      view: ImageView? = null
  ) {
    // With no card image the transition gets no shared elements, as happens when opening from the
    // map sheet.
    val transitions = if (view != null) {
      mapOf<View, String>(view to TransitionNames.PROMO_OBJECT_DETAIL_TRANSITION)
    } else {
      mapOf<View, String>()
    }
    val transitionOptions = ActivityOptionsCompat
        .makeSceneTransitionAnimation(requireActivity(), *transitions.sharedElementsToArray())
        .toBundle()

    PromoObjectDetailActivity.show(
        this,
        presenter.getCategoryName(promoObject.categoryId),
        promoObject,
        geoParams,
        transitionOptions
    )
    // The presenter is told about the opened object after the details screen is started.
    presenter.onNoveltySelected(promoObject)
  }

  /**
   * The list panel and map are made invisible while the other panels are gone; the web view is
   * hidden and its loading stopped.
   */
  private fun hideAll() {
    requireView().loadMorePanel.gone()
    requireView().errorPanel.gone()
    requireView().progressPanel.gone()
    requireView().messagePanel.gone()
    requireView().listViewDataPanel.invisible()
    requireView().mapView.invisible()
    hideWebView()
  }

  override fun showDataPanel() {
    if (isViewDestroyed()) return

    hideAll()
    requireView().listViewDataPanel.show()
  }

  override fun showProgress() {
    // Load-more is turned off even when the view is already destroyed.
    isScrollSubscriptionActive = false

    if (isViewDestroyed()) return

    // If progress is already visible the other panels are left as they are, so repeated calls
    // change nothing.
    if (requireView().progressPanel.isNotVisible()) {
      hideAll()
      requireView().progressPanel.show()
    }
  }

  override fun showListViewLoadMoreProgress() {
    if (isViewDestroyed()) return

    // Fades in only when the panel is hidden, so repeated calls do not restart the animation.
    if (requireView().loadMorePanel.isNotVisible()) {
      requireView().loadMorePanel.fadeIn()
    }
  }

  override fun showError(
      message: String,
      closeAction: Action?,
      reloadAction: Action?,
      specialActions: List<Action>
  ) {

    if (isViewDestroyed()) return

    isScrollSubscriptionActive = false

    // The map bottom sheet is closed so it does not stay over the error panel.
    bottomSheetController.hide()

    // The delayed transition fades between the old and new panel states.
    TransitionManager.beginDelayedTransition(requireView().root, Fade())
    hideAll()
    ErrorsHelper.showErrorPanel(
        requireView().errorPanel,
        message,
        closeAction,
        reloadAction,
        specialActions = specialActions
    )
  }

  override fun showEmptyMessage(showFilterLink: Boolean) {

    logger.d("... showEmptyMessage")

    if (isViewDestroyed()) return

    isScrollSubscriptionActive = false

    TransitionManager.beginDelayedTransition(requireView().root, Fade())
    hideAll()

    val title = ""
    val movementMethod: MovementMethod?

    val message: CharSequence

    // With the filter link the word at [start, end) gets a click span that opens the filter and a
    // bold span; LinkMovementMethod is passed so the text view forwards taps to that span.
    if (showFilterLink) {
      movementMethod = LinkMovementMethod.getInstance()

      message = SpannableStringBuilder().apply {
        append("По вашему запросу ничего не найдено. Попробуйте изменить условия ")

        val start = length

        append("Фильтра")

        val end = length

        val clickSpan: ClickableSpan = object : ClickableSpan() {
          override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context(), R.color.colorPrimary)
            ds.isUnderlineText = true
          }

          override fun onClick(widget: View) {
            showFilter()
          }
        }

        setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val boldSpan = StyleSpan(android.graphics.Typeface.BOLD)

        setSpan(boldSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
    } else {
      movementMethod = null
      message = "По вашему запросу ничего не найдено"
    }

    MessagePanelHelper.showMessage(
        requireView().messagePanel,
        title,
        message,
        movementMethod = movementMethod
    )
  }

  override fun showListViewData(
      promoObjects: List<PromoObject>,
      isLoadMoreResult: Boolean,
      hasMore: Boolean
  ) {
    logger.d(
        "... showData: size: ${promoObjects.size}, isLoadMoreResult: $isLoadMoreResult, hasMore: $hasMore"
    )

    if (isViewDestroyed()) return

    // The data is put into the adapter before the panel is made visible.
    showLoadedData(promoObjects, isLoadMoreResult)

    if (requireView().listViewDataPanel.isNotVisible()) {
      hideAll()
      requireView().listViewDataPanel.show()
    }

    if (isLoadMoreResult) {
      // A load-more result only hides the small progress panel; a first load scrolls back to the
      // top.
      requireView().loadMorePanel.fadeOut()
    } else {
      //если это первая загрузка, то переходим к первой позиции
      requireView().recyclerView.scrollToPosition(0)
    }

    // Load-more stays off when the presenter reports no further pages.
    isScrollSubscriptionActive = hasMore
  }

  //простая реализация:
  //для первой загрузки:
  //берем копию скролл ивент листа, сортируем ее и засовываем в адаптер.
  //для пагинации: в адаптере имеем текущие данных. прозводим новый список
  //объединением текущих и скролл ивент данных, сортируем новый список
  //и производим diff (текущий список, новый список), получаем резельтат,
  //засовываем новый список в адаптер и обновляем по результату diff.
  private fun showLoadedData(listDataList: List<PromoObject>, isLoadMoreResult: Boolean) {
    // A first page replaces the adapter's list with sorted copies and refreshes it all at once.
    if (!isLoadMoreResult) {
      listDataList.map { it.copy() }
          .sortedWith(PromoObject.COMPARATOR)
          .let {
            adapter.setDataAndUpdate(it)
          }
    } else if (isLoadMoreResult) {
      // For a later page the current and new objects are merged, the whole list sorted again, and
      // DiffUtil computes the minimal changes against the old list.
      ArrayList<PromoObject>().apply {
        addAll(adapter.data())
        addAll(listDataList)
      }
          .sortedWith(PromoObject.COMPARATOR)
          .let { newDataList ->
            val currentDataList = adapter.data()
            val callback = PromoObjectsDiffUtilCallback(currentDataList, newDataList)
            val result = DiffUtil.calculateDiff(callback)
            // The new list is set before dispatching, so rows bound during the dispatch read from
            // the new list.
            adapter.setData(newDataList)
            result.dispatchUpdatesTo(adapter)
          }
    }
  }

  override val screenTitle: ScreenTitle get() {
    return ScreenTitle.Text("Акции и скидки")
  }

  override fun showToolbarProgress() {
    hostActivity.showTopProgressBar()
  }

  override fun hideToolbarProgress() {
    hostActivity.hideTopProgressBar()
  }

  /**
   * Does nothing when the map is already visible.
   */
  override fun showMapView() {
    if (requireView().mapView.isNotVisible()) {
      TransitionManager.beginDelayedTransition(requireView().root, Fade())
      hideAll()
      requireView().mapView.show()
    }
  }

  override fun showMapViewItems(
      items: List<BaseGeoPromoItem>,
      icons: Map<String, Bitmap>
  ) {

    logger.d("... MAP: showMapViewItems, items: ${items.size}")

    if (isViewDestroyed()) {
      logger.d("... ... is detached, do nothing")
      return
    }

    // Each item is wrapped as a cluster item; the clustering step runs only when the cluster
    // manager exists.
    val poiList = ArrayList<PromoObjectClusterItem>()

    // The icons are stored before cluster() so the renderer finds the new bitmaps.
    iconsMap = icons
    items.forEach { poiList.add(PromoObjectClusterItem(it)) }
    poiClusterItems = poiList
    clusterManager?.run {
      clearItems()
      addItems(poiClusterItems)
      cluster()
    }
  }

  /**
   * Clears the selection and hides the sheet, then removes markers and drops the stored items and
   * icons.
   */
  override fun clearMapView() {
    selectedItem = null
    bottomSheetController.hide()
    clusterManager?.clearItems()
    googleMap?.clear()
    poiClusterItems = ArrayList()
    iconsMap = HashMap()
  }

  @SuppressLint("MissingPermission")
  override fun initMap() {
    // The map setup chain reports progress here and reports failure through presenter.onMapEvent.
    presenter.onMapEvent(MapViewEvent.InitInProgress)
    showProgress()
    checkGooglePlayServices()
  }

  private fun checkGooglePlayServices() {
    logger.d("... ... checkGooglePlayServices")
    if (requireContext().isGooglePlayServicesAvailable())
      onCheckGooglePlayServicesSuccess()
    else onCheckGooglePlayServicesFail()
  }

  private fun onCheckGooglePlayServicesSuccess() {
    checkLocationPermission()
  }

  private fun onCheckGooglePlayServicesFail() {
    // Without Play Services the chain stops here and the presenter receives a failure event with a
    // message for the user.
    presenter.onMapEvent(MapViewEvent.InitFailed("Установите или обновите Google Play Services"))
  }

  private fun checkLocationPermission() {
    logger.d("... ... checkLocationPermission")

    if (isViewDestroyed()) return

    // If permission is already granted the request is skipped; otherwise a rationale dialog is
    // shown first when the system asks for one, and its positive button sends the request.
    if (requireContext().isGeoLocationPermissionGranted()) {
      isLocationPermissionGranted = true
      findLastKnownLocation()
    } else {
      if (ActivityCompat.shouldShowRequestPermissionRationale(
              hostActivity as Activity, ACCESS_FINE_LOCATION)) {

        MaterialDialog(requireContext()).message(text = "Данные о местоположении используются для отображения на карте точек предоставления скидок, cashback и рассрочек.")
            .positiveButton(res = R.string.alert_dialog_btn_common_yes, click = {
          requestPermission()
        }).show()
      } else {
        requestPermission()
      }
    }
  }

  private fun requestPermission() {
    if (isViewDestroyed()) return

    // requestPermissions needs the fragment to be attached.
    if (!isAdded) return

    requestPermissions(arrayOf(ACCESS_FINE_LOCATION), REQ_CODE_CHECK_LOCATION_PERMISSION)
  }

  private fun onCheckLocationPermissionSuccess() {
    logger.d("... ... onCheckLocationPermissionSuccess")

    if (isViewDestroyed()) return

    // The granted path fetches the last location before building the map.
    isLocationPermissionGranted = true
    findLastKnownLocation()
  }

  private fun onCheckLocationPermissionFail() {

    logger.d("... ... onCheckLocationPermissionFail")

    if (isViewDestroyed()) return

    // A refused permission still builds the map, centred on the default location, with the
    // my-location layer and button off.
    isLocationPermissionGranted = false

    //если пользователь отменил выполнение запроса,
    //то делаем все то же, что и в случае получения
    //разрешения. просто позже не будет запрашиваться
    //текущая координата пользователя и будет использоваться
    //центр по умолчанию, а also активировать мйо кнопку местополоджения("findme" button)
    //не получится
    getGoogleMap()
  }

  @SuppressLint("MissingPermission")
  private fun findLastKnownLocation() {
    logger.d("... ... findLastKnownLocation")

    val fusedLocationClient = LocationServices
        .getFusedLocationProviderClient(requireContext())

    // Only the success listener is attached; a missing location arrives as null and becomes the
    // default.
    fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
      onLastKnownLocationFound(location)
    }
  }

  private fun onLastKnownLocationFound(location: Location?) {
    logger.d("... ... onLastKnownLocationFound: $location")

    if (isViewDestroyed()) return

    // A null location falls back to the default constant.
    lastKnownLocation = (location?.latLng() ?: null) ?: LocationData.DEFAULT_MOSCOW
    getGoogleMap()
  }

  private fun getGoogleMap() {
    logger.d("... ... getGoogleMap")

    if (isViewDestroyed()) return

    // The map is delivered asynchronously to onGoogleMapReady, which checks again that the view
    // still exists.
    requireView().mapView.getMapAsync { googleMap -> onGoogleMapReady(googleMap) }
  }

  private fun onGoogleMapReady(gMap: GoogleMap) {
    logger.d("... ... onGoogleMapReady")

    if (isViewDestroyed()) return

    googleMap = gMap

    // The bottom padding from the host keeps map controls clear of the host's bottom UI.
    gMap.setPadding(
        0,
        0,
        0,
        hostActivity.getDefaultMapBottomPadding()
    )
    TransitionManager.beginDelayedTransition(requireView().root, Fade())
    hideAll()
    requireView().mapView.show()

    // The my-location layer and button follow whether permission was granted.
    gMap.isMyLocationEnabled = isLocationPermissionGranted

    gMap.uiSettings.apply {
      isMyLocationButtonEnabled = isLocationPermissionGranted
      isCompassEnabled = true
      isRotateGesturesEnabled = true
      isZoomControlsEnabled = true
    }

    val clusterManager = MyClusterManager(requireContext(), gMap)
    clusterManager.setRenderer(PoiRenderer(requireContext(), gMap, clusterManager))
    this.clusterManager = clusterManager

    // The cluster manager receives camera-idle and marker clicks, so re-clustering, center-change
    // events and item clicks all go through it.
    gMap.setOnCameraIdleListener(clusterManager)
    gMap.setOnMarkerClickListener(clusterManager)
    // Tapping empty map clears the selection and hides the sheet.
    gMap.setOnMapClickListener {
      clearSelectedPoint()
      hideBottomSheet(gMap)
    }

    // по умолчанию
    gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lastKnownLocation, 13f))
  }

  override fun onBottomSheetHidden() {
    clearSelectedPoint()
    // Restores the default bottom padding that showSelectedPromoPointInfo enlarged.
    googleMap?.setPadding(
        0,
        0,
        0, hostActivity.getDefaultMapBottomPadding()
    )
  }

  override fun onPromoObjectSelected(geoPromoObject: GeoPromoObject) {
    // Opening from the map passes the full address as geo parameters, and no image, so no
    // shared-element transition.
    val geoParams = PromoObjectDetailActivityGeoParams(geoPromoObject.getFullAddress())
    onPromoObjectSelected(geoPromoObject.promoObject, geoParams)
  }

  private fun hideBottomSheet(googleMap: GoogleMap) {
    bottomSheetController.hide()
    googleMap.setPadding(
        0,
        0,
        0, hostActivity.getDefaultMapBottomPadding()
    )
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    if (requestCode == REQ_CODE_CHECK_LOCATION_PERMISSION) {
      // Only the first result is read, as one permission was requested; an empty result counts as
      // refusal.
      if (permissions.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED) {
        onCheckLocationPermissionSuccess()
      } else {
        onCheckLocationPermissionFail()
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A result arriving before injection closes the screen.
    if (!this::presenter.isInitialized) {
      exit()
      return
    }

    if (requestCode == REQ_CODE_FILTER && resultCode == Activity.RESULT_OK) {
      presenter.onDataFilterChanged()
    }
  }

  /**
   * Clusters the promotional points on this fragment's map and reports each idle camera position
   * to the presenter.
   */
  inner class MyClusterManager(context: Context, val googleMap: GoogleMap) :
      ClusterManager<PromoObjectClusterItem>(context, googleMap) {

    /** The fragment whose map this manager clusters. */
    val fragment: DiscountsAndGiftsFragment get() = this@DiscountsAndGiftsFragment

    init {
      // A cluster tap zooms in one level on the cluster's position; returning true consumes the
      // tap.
      setOnClusterClickListener { cluster ->
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(cluster.position, googleMap.cameraPosition.zoom + 1)
        )
        true
      }
      // An item tap selects it, moves the camera and opens the bottom sheet; returning true
      // consumes the tap.
      setOnClusterItemClickListener { item ->
        onPointClicked(googleMap, item)
        true
      }
    }

    @SuppressLint("MissingPermission")
    override fun onCameraIdle() {
      logger.d("... MAP: onCameraIdle")
      // super re-clusters for the new camera position before the event goes to the presenter.
      super.onCameraIdle()

      val moveTarget = googleMap.cameraPosition.target
      val currentUserLocation = lastKnownLocation

      // The event carries the user location, the camera target and the 100 km limit for the
      // presenter to decide on reloading.
      val event = MapViewEvent.MapCenterChanged(
          currentUserLocation,
          moveTarget,
          MAP_API_MAX_DISTANCE_METERS
      )
      presenter.onMapEvent(event)
    }
  }

  private inner class PoiRenderer(
      context: Context,
      googleMap: GoogleMap,
      clusterManager: ClusterManager<PromoObjectClusterItem>
  ) : DefaultClusterRenderer<PromoObjectClusterItem>(context, googleMap, clusterManager) {

    /**
     * Every item marker gets a bitmap built by createMarkerBitmap and its item id as title;
     * getMarker finds markers by that title later.
     */
    override fun onBeforeClusterItemRendered(
        item: PromoObjectClusterItem,
        markerOptions: MarkerOptions
    ) {
      super.onBeforeClusterItemRendered(item, markerOptions)

      logger.v("... onBeforeClusterItemRendered")

      if (isViewDestroyed()) {
        logger.v("... ... is detached, do nothing")
        return
      }

      markerOptions.icon(
          BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(item))
      )

      markerOptions.title(item.id)
    }
  }

  /**
   * Finds the marker by comparing its title with the item id set in the renderer; returns null
   * when none is on the map.
   */
  private fun getMarker(item: PromoObjectClusterItem): Marker? {
    return clusterManager?.markerCollection?.markers?.firstOrNull { marker ->
      marker.title == item.id
    }
  }

  private fun createMarkerBitmap(item: PromoObjectClusterItem): Bitmap {

    // The marker layout is inflated, measured at an exact 300 x 300 px, drawn through the drawing
    // cache, copied, then scaled to 48 dp square: at density 2 this gives 96 x 96 px.
    val markerView = layoutInflater.inflate(R.layout.view_map_marker_icon, null)

    val backgroundIv = markerView.findViewById<View>(R.id.backgroundIv) as ImageView

    // Only the item whose id equals the current selection gets the selected background tint.
    if (item.id == selectedItem?.id) {
      backgroundIv.setColorFilter(
          ContextCompat.getColor(requireContext(), R.color.colorSelectedMarkerBackground)
      )
    }

    val iconIv = markerView.findViewById<View>(R.id.iconIv) as ImageView
    val valueTv = markerView.findViewById<View>(R.id.valueTextView) as TextView

    // A cluster item shows its point count instead of an icon; a single point shows its icon from
    // iconsMap, left unset if that name is missing.
    if (item.item is PromoCluster) {
      valueTv.text = item.item.poiList.size.toString()
      valueTv.show()
      iconIv.gone()
    } else {
      val icon = iconsMap[item.geoIcon]
      icon?.run {
        iconIv.setImageBitmap(this)
      }
      iconIv.show()
      valueTv.gone()
    }

    markerView.measure(
        View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
    )
    markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
    markerView.isDrawingCacheEnabled = true
    markerView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH

    val markerBitmap = Bitmap.createBitmap(markerView.drawingCache)
    // The cache is released once createBitmap has copied it.
    markerView.isDrawingCacheEnabled = false

    val resultSize = 48
    return Bitmap.createScaledBitmap(
        markerBitmap,
        context().dip(resultSize),
        context().dip(resultSize),
        true
    )
  }

  /**
   * Runs selection, camera move and sheet display in that order.
   */
  internal fun onPointClicked(
      googleMap: GoogleMap,
      item: PromoObjectClusterItem
  ) {
    setSelectedPoint(item)
    moveCameraToPoint(googleMap, item)
    showSelectedPromoPointInfo(googleMap, item)
  }

  private fun clearSelectedPoint() {
    logger.d("... clearSelectedPoint")

    // The selection is cleared before the bitmap is rebuilt, so createMarkerBitmap draws this
    // marker without the selected tint.
    val selectedItem = this.selectedItem
    this.selectedItem = null

    if (isViewDestroyed()) {
      logger.v("... ... is detached, do nothing")
      return
    }

    selectedItem?.run {
      val marker = getMarker(this)
      val bmp = createMarkerBitmap(this)
      marker?.setIcon(BitmapDescriptorFactory.fromBitmap(bmp))
    }
  }

  private fun setSelectedPoint(item: PromoObjectClusterItem) {
    // The previous marker is redrawn unselected first; selectedItem is set before the new bitmap
    // is built so the new marker gets the tint.
    if (selectedItem != null) {
      clearSelectedPoint()
    }
    this.selectedItem = item
    val marker = getMarker(item)
    val bmp = createMarkerBitmap(item)
    marker?.setIcon(BitmapDescriptorFactory.fromBitmap(bmp))
  }

  private fun moveCameraToPoint(googleMap: GoogleMap, item: PromoObjectClusterItem) {
    var zoom = googleMap.cameraPosition.zoom
    // Zooms in to at least 13 but never out: zoom 10 becomes 13, zoom 15 stays 15.
    if (zoom < 13) zoom = 13f
    val dest = CameraPosition.Builder().zoom(zoom).target(item.position).build()
    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(dest))
  }

  private fun showSelectedPromoPointInfo(googleMap: GoogleMap, item: PromoObjectClusterItem) {
    val bottomOffset = bottomSheetController.showCollapsed(item.item, getIconsFor(item))
    // The sheet's reported offset is added to the default padding so the map's visible area ends
    // above the sheet.
    val bottomPadding = hostActivity.getDefaultMapBottomPadding() + bottomOffset
    googleMap.setPadding(
        0,
        0,
        0,
        bottomPadding
    )
  }

  private fun getIconsFor(item: PromoObjectClusterItem): Map<String, Bitmap> {
    // A single point needs its one icon, a cluster needs every member's icon; other item types get
    // none.
    val iconNames = when {
      item.item is GeoPromoObject -> {
        listOf(item.item.promoObject.geoIcon)
      }
      item.item is PromoCluster -> {
        item.item.poiList.map { it.promoObject.geoIcon }
      }
      else -> emptyList()
    }
    return getIconsByNames(iconNames)
  }

  private fun getIconsByNames(iconNames: List<String>): Map<String, Bitmap> {
    val result = HashMap<String, Bitmap>()
    // Names without a loaded bitmap are skipped, and repeated names produce one entry.
    iconNames.forEach { name ->
      val icon = iconsMap[name]
      icon?.run {
        result.put(name, this)
      }
    }
    return result
  }

  /**
   * Maps each view mode to its tab so initContentViewModeTabs can select the tab for a given mode.
   */
  private val viewModeTabsMap = EnumMap<ContentViewMode, TabLayout.Tab>(ContentViewMode::class.java)

  override fun initContentViewModeTabs(viewModes: List<ContentViewMode>, selected: ContentViewMode) {
    initContentViewModeTab(viewModes)
    // TabLayout selects the first tab added, before the listener exists; selecting another mode
    // here fires the listener and the presenter.
    viewModeTabsMap[selected]?.select()
  }

  private fun initContentViewModeTab(viewModes: List<ContentViewMode>) {
    val contentViewModeTabLayout = requireView().contentViewModeTabLayout
    contentViewModeTabLayout.removeAllTabs()

    contentViewModeTabLayout.apply {
      // Up to two modes share the width; more modes become scrollable.
      tabMode = if (viewModes.size <= 2) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
    }

    addContentViewModeTabs(contentViewModeTabLayout, viewModes, viewModeTabsMap)
    addContentViewModeListener(contentViewModeTabLayout) { viewMode ->
      if (this@DiscountsAndGiftsFragment::presenter.isInitialized)
        presenter.onContentViewModeSelected(viewMode)
    }
  }

  private fun addContentViewModeTabs(
      contentViewModeTabLayout: TabLayout,
      viewModes: List<ContentViewMode>,
      viewModeTabsMap: EnumMap<ContentViewMode, TabLayout.Tab>
  ) {
    viewModes.forEach { viewMode ->
      addContentViewModeTab(contentViewModeTabLayout, viewMode, viewModeTabsMap)
    }
  }

  private fun addContentViewModeTab(
      contentViewModeTabLayout: TabLayout,
      viewMode: ContentViewMode,
      viewModeTabsMap: EnumMap<ContentViewMode, TabLayout.Tab>
  ) {
    contentViewModeTabLayout.newTab().apply {
      text = viewMode.title()
      // The tag stores the mode so the listener reads it back from the selected tab.
      tag = viewMode
      viewModeTabsMap[viewMode] = this
      contentViewModeTabLayout.addTab(this)
    }
  }

  private fun addContentViewModeListener(
      contentViewModeTabLayout: TabLayout,
      event: (ContentViewMode) -> Unit
  ) {
    val listener = object : TabLayout.OnTabSelectedListener {
      // Tabs without a ContentViewMode tag are ignored; reselecting a tab does nothing.
      override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.tag as? ContentViewMode)?.let(event)
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
      }

      override fun onTabReselected(tab: TabLayout.Tab?) {
      }
    }
    contentViewModeTabLayout.addOnTabSelectedListener(listener)
  }

  override fun hideContentViewModeTabs() {
    requireView().contentViewModeTabLayout.collapse()
  }

  override fun showContentViewModeTabs() {
    requireView().contentViewModeTabLayout.expand()
  }

  override fun hideDataFilter() {
    filterMenuItem?.isVisible = false
  }

  override fun showDataFilter() {
    filterMenuItem?.isVisible = true
  }

  private fun initWebView() {
    webViewController = WebViewController.create(
        requireView().webViewPanel,
        params = WebViewController.Params())
  }

  override fun showWebView(url: String) {
    // The other panels are hidden before the web view is shown and the URL loaded.
    hideAll()
    webViewController.show()
    webViewController.load(url)
  }

  override fun hideWebView() {
    webViewController.invisible()
    webViewController.stopLoading()
  }

  override fun isFromPrelogin(): Boolean {
    return activity is DiscountsAndGiftsPreloginActivity
  }

  private class PromoObjectsDiffUtilCallback(
      private val oldList: List<PromoObject>,
      private val newList: List<PromoObject>
  ) : DiffUtil.Callback() {

    /**
     * Rows count as the same object when their ids match.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      val oldItem = oldList[oldItemPosition]
      val newItem = newList[newItemPosition]
      return oldItem.id == newItem.id
    }

    override fun getOldListSize(): Int {
      return oldList.size
    }

    override fun getNewListSize(): Int {
      return newList.size
    }

    /**
     * Only id and novelty flag are compared, so changes to other fields of an object do not rebind
     * its row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      val oldItem = oldList[oldItemPosition]
      val newItem = newList[newItemPosition]
      return (
          oldItem.id == newItem.id &&
              oldItem.isNovelty == newItem.isNovelty)
    }

  }

  /**
   * Binds promo cards and passes the tapped object with its image view to onClick.
   */
  private class PromoObjectsAdapter(
      private val context: Context,
      private val screenWidth: Int,
      private val picasso: Picasso,
      private val appProperties: AppProperties,
      private val logger: Logger,
      private val onClick: (PromoObject, ImageView) -> Unit
  ) : RecyclerView.Adapter<PromoObjectsAdapter.Holder>() {

    private var data: List<PromoObject> = emptyList()

    fun data(): List<PromoObject> {
      return data
    }

    /**
     * Changes the list without notifying; the caller must dispatch a diff result right after.
     */
    fun setData(data: List<PromoObject>) {
      this.data = data
    }

    fun setDataAndUpdate(data: List<PromoObject>) {
      this.data = data
      notifyDataSetChanged()
    }

    private val imageWidth: Int
    private val imageHeight: Int

    init {
      // The image width from the card size is used in the image URL request.
      val pair = DiscountAndGiftsConstants.getPromoCardImageSize(screenWidth)
      imageWidth = pair.first
      imageHeight = pair.second
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
      val inflater = parent.context.layoutInflater
      val root = inflater.inflate(R.layout.fragment_discounts_and_gifts_item, parent, false)
      return Holder(root)
    }

    override fun getItemCount(): Int {
      return data.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
      val item = data[position]

      holder.title.text = item.name

      holder.noveltyMarker.showIf(item.isNovelty)

      // New items get a grey description background and the novelty marker.
      val backgroundColor = if (item.isNovelty) {
        ContextCompat.getColor(context, R.color.noveltyGreyBackground)
      } else {
        ContextCompat.getColor(context, R.color.colorWhite)
      }
      holder.descriptionPanel.setBackgroundColor(backgroundColor)


      // Installment items always show 0 %; others show their rate unless it is empty or "0", in
      // which case the badge is hidden.
      if (item.kind == PromoObjectKind.INSTALLMENT) {
        holder.discountValueText.text = "0 %"
        holder.discountValuePanel.show()
      } else {
        if (item.rate.isNotEmpty() && item.rate != "0") {
          holder.discountValueText.text = "${item.rate}%"
          holder.discountValuePanel.show()
        } else {
          holder.discountValuePanel.gone()
        }
      }

      // Objects without an image id get the placeholder directly; others load it from the server
      // URL, showing the placeholder meanwhile.
      if (item.imageId.isNotEmpty()) {
        logger.d("... Load Image From View")
        picasso.load(
            buildImageUrl(
                appProperties.SERVER_BASE_URL,
                item.imageId,
                imageWidth
            )
        ).placeholder(R.drawable.ic_image_48)
            .into(holder.image)
      } else {
        holder.image.setImageResource(R.drawable.ic_image_48)
      }

      // The tap clears the novelty look in the row at once, before the callback opens the details
      // screen.
      holder.root.onClick {
        holder.noveltyMarker.gone()
        val backgroundColor2 = ContextCompat.getColor(context, R.color.colorWhite)
        holder.descriptionPanel.setBackgroundColor(backgroundColor2)

        onClick.invoke(item, holder.image)
      }
    }

    private class Holder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
      val root: ViewGroup = view.findViewById<View>(R.id.root) as ViewGroup
      val image: ImageView = view.findViewById<View>(R.id.image) as ImageView
      val discountValuePanel: ViewGroup = view.findViewById<View>(R.id.discountValuePanel) as ViewGroup
      val discountValueText: TextView = view.findViewById<View>(R.id.discountValueText) as TextView
      val title: TextView = view.findViewById<View>(R.id.title) as TextView
      val noveltyMarker: View = view.findViewById<View>(R.id.noveltyMarker) as View
      val descriptionPanel: View = view.findViewById<View>(R.id.descriptionPanel) as View
    }
  }
}
