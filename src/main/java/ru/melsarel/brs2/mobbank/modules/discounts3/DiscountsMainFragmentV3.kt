/*
 * Runs the main promotions screen: on each resume it walks a location check chain (Play services
 * availability, location permission, current fix) and then asks the presenter to load promotions
 * for the resulting point and the selected object kinds. Every branch of that chain, including
 * refusals and failures, ends in onLocationSearchCompleted and from there in init, so loading
 * always starts with either a found fix or the stored default point. The presenter answers through
 * showProgress, showData, showError, showPromoCollection and setIcons, which fill the
 * placeholders, the category sections, the map preview and the collection pager. The kind filter
 * is a list held in app preferences. The filter switches edit that list, persist it through
 * saveFilters and emit criteria into a debounced subject, and that subject reloads the data only
 * while the fragment is resumed.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.card.MaterialCardView
import com.squareup.picasso.Callback
import com.viewpagerindicator.CirclePageIndicator

import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.random.Random

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.AppConstants
import ru.melsarel.brs2.commons.functions.isGranted
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.domain.OnOffState
import ru.melsarel.brs2.commons.modules.core.utils.dip
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.components.banners.RoundedTransformation
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.discounts2020.DiscountsFacade
import ru.melsarel.brs2.mobbank.modules.discounts2020.data.ObjectKindCriteria
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectGroup
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.agregates.PromoObjectGroupListData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.components.PromoCategoriesAdapter
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.components.ShortCategorySelector
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.map.PromoObjectsMapActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model.PromoItemContainerViewData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model.PromoItemViewData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.utils.PromoGroupViewBuilder
import ru.melsarel.brs2.mobbank.modules.discounts3.collection.PromoCollectionActivity
import ru.melsarel.brs2.mobbank.modules.discounts3.server.PromoObjectCollection
import ru.melsarel.brs2.mobbank.modules.privatehome.IPrivateHomeFragment
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateHome
import ru.melsarel.brs2.mobbank.modules.privatehome.model.ScreenTitle
import ru.melsarel.brs2.mobbank.utils.map.OnMapAndViewReadyListener

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

import timber.log.Timber

/**
 * Serves as the view for DiscountsMainPresenterV3 and as a page of the private home; the map
 * preview reaches it through OnGlobalLayoutAndMapReadyListener.
 */
class DiscountsMainFragmentV3 : BaseFragment(), DiscountsMainViewV3,
        IPrivateHomeFragment, OnMapAndViewReadyListener.OnGlobalLayoutAndMapReadyListener {

    /**
     * These flags live on the companion, so every instance shares them; onResume reads
     * isDataInvalidated once, clears both flags and forces a reload.
     */
    companion object {
        var isPromoCollectionValid: Boolean = false
        var isDataInvalidated: Boolean = false
    }


    /**
     * Stays PRELOGIN unless the "origin" argument overrides it in onCreate; it is passed to the
     * injection component, to every screen this fragment opens and to each collection page.
     */
    private var origin: PromoObjectsStartOrigin = PromoObjectsStartOrigin.PRELOGIN
    /**
     * Set in onCreate; it is true when the host activity is PrivateHome and also when no activity
     * is attached yet.
     */
    override var isPrivateHomeFragment = false
    /**
     * Injected in onViewCreated; most calls are wrapped to skip silently if injection has not set
     * it, but isDataNeeded and reloadData call it directly.
     */
    lateinit var presenter: DiscountsMainPresenterV3
    protected val dip40 by lazy { dip(40) }

    /**
     * Holds the last list passed to showData and stays null until the first one arrives;
     * isDataNeeded reloads while it is null, and onMapReady takes the nearest points from it.
     */
    private var _data: PromoObjectGroupListData? = null
    /**
     * Each OnOffState here starts UNKNOWN, and onResume resolves the first UNKNOWN field in order:
     * Play services, then permission, then location; OFF or ON both count as resolved.
     */
    private val locationConditionsCheckResult = LocationConditionsCheckResult()

    /**
     * Holds the raw fix from the last search, or null; reloadData feeds it back without starting a
     * new location request.
     */
    private var location: Location? = null
    private val client: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(
                context()
        )
    }
    /**
     * Built on first use for the data sections; showPlaceholders builds its own separate instance.
     */
    private val groupViewBuilder: PromoGroupViewBuilder by lazy {
        PromoGroupViewBuilder(
                context = context(),
                requestManager = requestManager,
                imageUrlBuilder = imageUrlBuilder
        )
    }
    private lateinit var fullPromoCategoriesAdapter: PromoCategoriesAdapter
    private var searchMenuItem: MenuItem? = null
    private var filterMenuItem: MenuItem? = null
    private var fullCategoriesDialog: MaterialDialog? = null
    private var promoObjectsKindDialog: MaterialDialog? = null

    /**
     * Replaced by a fresh subject in each onViewCreated and completed in onDestroyView, so
     * emissions always reach the subscription of the current view.
     */
    private var criteriaSubject = PublishSubject.create<ObjectKindCriteria>()
    /**
     * Emissions that pass the debounce are dropped while this is false; onResume and showData set
     * it, onPause clears it.
     */
    private var isCriteriaSubscriptionActive = false
    /**
     * Starts with all three kinds included and is rebuilt by saveFilters from the persisted flags
     * before each emission.
     */
    private var criteria: ObjectKindCriteria = ObjectKindCriteria(
            discounts = true,
            cashback = true,
            installment = true
    )
    private var criteriaSubscription: Subscription? = null
    /**
     * Keys are geo icon names from setIcons; createMarkerBitmap looks up poi.geoIcon() here and
     * leaves the layout's own image when the key is missing or maps to null.
     */
    private val iconsMap: MutableMap<String, Bitmap?> = HashMap()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu to be called, which adds the search and filter items.
        setHasOptionsMenu(true)

        (arguments?.getSerializable("origin") as? PromoObjectsStartOrigin)?.let { origin = it }
        // If activity is null, the elvis fallback makes this true.
        isPrivateHomeFragment = activity?.let { it is PrivateHome } ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_disounts_main_v3, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection happens on every view creation, so a re-created view gets a freshly injected
        // presenter before onViewCreate attaches it.
        brsMobileApp
                .discounts2020Component(origin)
                .inject(this)
        try { presenter.onViewCreate(this) } catch (t: UninitializedPropertyAccessException) {}
        view.findViewById<SwipeRefreshLayout>(R.id.swipe)
                .setColorSchemeResources(R.color.material_yellow)

        view.findViewById<SwipeRefreshLayout>(R.id.swipe)
                .setOnRefreshListener {
                    // reloadData repeats the last location result through
                    // onLocationSearchCompleted, which starts loading again; it does not search
                    // for a new fix.
                    reloadData()
                    try { presenter.loadPromoCollections(origin == PromoObjectsStartOrigin.PRIVATE) } catch (t: UninitializedPropertyAccessException) {}
                }

        // For PRIVATE origin only, an extra margin view is shown.
        if (origin == PromoObjectsStartOrigin.PRIVATE) {
            view
                    .findViewById<View>(R.id.privateMargin)
                    .show()
        }
        (arguments?.getSerializable("viewMode") as? PromoObjectsViewMode)
                ?.let { viewMode ->
                    getPromoObjectKinds().clear()
                    // A viewMode argument replaces the whole kind list held in app preferences, so
                    // this screen starts with that mode's kinds, and later screens reading the
                    // preferences see the same list.
                    getPromoObjectKinds().addAll(viewMode.promoObjectKindList)
                }
        // Saving here also emits the current criteria, but into the subject as it was before the
        // new one below is created and subscribed, so that emission never causes a reload.
        saveFilters()

        showPlaceholders()

        // Drops any subscription left from an earlier view of this fragment before wiring the new
        // subject.
        criteriaSubscription?.unsubscribe()
        criteriaSubject = PublishSubject.create()
        // Debounce keeps only the last of several quick switch toggles: toggling cashback off and
        // discounts on within 500 ms yields one reload. RxJava 1 debounce emits on the computation
        // scheduler, hence the hop back to the main thread before views are touched.
        criteriaSubscription = criteriaSubject
                .debounce(500, TimeUnit.MILLISECONDS)
                .filter { isCriteriaSubscriptionActive }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onPromoKindFilterChanged() },
                        { }
                )
    }

    /**
     * Each location step returns right after starting its work, and the chain then continues from
     * callbacks rather than from a later resume. The first resume therefore stops before
     * presenter.onResume and before the criteria gate is opened; showData opens the gate once data
     * arrives.
     */
    override fun onResume() {
        super.onResume()
        if (hasFragmentResumeError) return
        // While the Play services error dialog is showing, resumes do nothing; the flag is cleared
        // by success, by the cancel path that marks everything OFF, or when the dialog is dismissed.
        if (locationConditionsCheckResult.isGooglePlayServicesResolvingInProgress) return
        // First resume example: Play services SUCCESS leads to the permission check; a granted
        // permission starts findLocation; its result reaches onLocationSearchCompleted, then init,
        // then presenter.loadData.
        if (locationConditionsCheckResult.isGooglePlayServicesAvailable == OnOffState.UNKNOWN) {
            checkGooglePlayServicesAvailability()
            return
        }
        if (locationConditionsCheckResult.isPermissionGranted == OnOffState.UNKNOWN) {
            checkLocationPermissions()
            return
        }
        if (locationConditionsCheckResult.isLocationAvailable == OnOffState.UNKNOWN) {
            // Prevents a second getCurrentLocation request when the fragment resumes while the
            // first request is still pending.
            if (locationConditionsCheckResult.isLocationSearchInProgress) return
            findLocation()
            return
        }
        try { presenter.onResume() } catch (t: UninitializedPropertyAccessException) {}
        // One-shot flag: it is cleared here, so only the first resume after it is set forces a
        // reload, even when data is already shown.
        if (isDataInvalidated) {
            isPromoCollectionValid = false
            isDataInvalidated = false
            reloadData()
        } else if (isDataNeeded()) {
            reloadData()
        }
        // Runs only when all location states are resolved; it is the point where debounced filter
        // changes start to trigger reloads.
        isCriteriaSubscriptionActive = true
    }

    override fun onPause() {
        // The gate is closed before the presenter pauses; a criteria value that leaves the
        // debounce while paused is discarded, not queued for the next resume.
        isCriteriaSubscriptionActive = false
        try { presenter.onPause() } catch (t: UninitializedPropertyAccessException) {}
        super.onPause()
    }

    override fun onDestroyView() {
        // The toolbar progress belongs to the host activity, so it is hidden here or it would stay
        // visible after this view is gone.
        hideToolbarProgress()
        criteriaSubscription?.unsubscribe()
        // The subject is completed on view destruction; a re-created view makes a new one.
        criteriaSubject.onCompleted()
        try { presenter.onViewDestroy(false) } catch (t: UninitializedPropertyAccessException) {}
        super.onDestroyView()
    }

    private fun isDataNeeded(): Boolean {
        // Returns true only while no data has been shown and no load is running, so resumes do not
        // start duplicate loads.
        return !presenter.isLoading && _data == null
    }

    override val isPrivate: Boolean
        get() = origin == PromoObjectsStartOrigin.PRIVATE

    // locations

    private fun checkGooglePlayServicesAvailability() {
        Timber.d("checkGooglePlayServicesAvailability")
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        // Three outcomes follow: SUCCESS continues the chain, the three codes listed in
        // isRealResolvableError get the platform error dialog, and any other code sets every
        // location state to OFF so loading proceeds with the default point.
        val result = googleApiAvailability.isGooglePlayServicesAvailable(context())
        if (result == ConnectionResult.SUCCESS) {
            onCheckGooglePlayServicesSuccess()
        } else if (result.isRealResolvableError()) {
            resolveGooglePlayServicesError(
                    googleApiAvailability = googleApiAvailability,
                    resultCode = result
            )
        } else {
            onCheckGoogleServicesUnresolvableError()
        }
    }

    private fun onCheckGooglePlayServicesSuccess() {
        Timber.d("onCheckGooglePlayServicesSuccess")
        // Clears the resolving flag as well, because success can also follow a resolution dialog.
        locationConditionsCheckResult.isGooglePlayServicesResolvingInProgress = false
        locationConditionsCheckResult.isGooglePlayServicesAvailable = OnOffState.ON
        // Moves straight on to the permission step instead of waiting for the next resume.
        checkLocationPermissions()
    }

    private fun resolveGooglePlayServicesError(
            googleApiAvailability: GoogleApiAvailability,
            resultCode: Int
    ) {
        Timber.d("resolveGooglePlayServicesError")
        // Set before the dialog appears, so onResume calls made while it is open return early
        // instead of checking again.
        locationConditionsCheckResult.isGooglePlayServicesResolvingInProgress = true
        // The 100 passed here is the request code for the resolution flow; getErrorDialog can
        // return null, and that case is treated as unresolvable below.
        val dialog = googleApiAvailability.getErrorDialog(
                requireActivity(),
                resultCode,
                100
        )
        dialog?.show()
        // Cancelling the dialog ends the resolution as unresolvable; any dismissal clears
        // isGooglePlayServicesResolvingInProgress so the next resume checks again.
        dialog?.setOnCancelListener { onCheckGoogleServicesUnresolvableError() }
        dialog?.setOnDismissListener { locationConditionsCheckResult.isGooglePlayServicesResolvingInProgress = false }
        if (dialog == null) onCheckGoogleServicesUnresolvableError()
    }

    /**
     * Marks Play services, permission and location all OFF, so later resumes skip every location
     * step, then completes with no fix, which loads data for the stored default point.
     */
    private fun onCheckGoogleServicesUnresolvableError() {
        Timber.d("onCheckGoogleServicesUnresolvableError")
        locationConditionsCheckResult.isGooglePlayServicesResolvingInProgress = false
        locationConditionsCheckResult.isGooglePlayServicesAvailable = OnOffState.OFF
        locationConditionsCheckResult.isPermissionGranted = OnOffState.OFF
        locationConditionsCheckResult.isLocationAvailable = OnOffState.OFF
        onLocationSearchCompleted(null)
    }

    private fun checkLocationPermissions() {
        Timber.d("checkLocationPermissions")
        // Permission UI needs the fragment at least CREATED; if it is not, the permission state
        // stays UNKNOWN and a later resume retries.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        if (context().isGranted(ACCESS_FINE_LOCATION)) {
            onLocationPermissionGranted()
        } else {
            // When the system says a rationale is due, an explanation dialog is shown first; the
            // request is made on dismiss, so the system prompt follows however the dialog is
            // closed.
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), ACCESS_FINE_LOCATION)) {
                MaterialDialog(context())
                        .message(
                                text = "Приложение использует данные о местоположении для нахождения ближайших скидок и рассрочек.  \n\n" +
                                        "Пожалуйста, предоставьте разрешение на следующем экране. \n" +
                                        "В случае невозможности определить местоположение, в качестве текущих координат\n" +
                                        "будут использоваться координаты центра Москвы. "
                        )
                        .positiveButton(res = R.string.ok)
                        .onDismiss {
                            requestLocationPermission()
                        }
                        .show()
            } else {
                requestLocationPermission()
            }
        }
    }

    private fun requestLocationPermission() {
        Timber.d("requestLocationPermission")
        // The fragment-level requestPermissions sends the result to this fragment's
        // onRequestPermissionsResult, which matches request code 101.
        requestPermissions(
                arrayOf(ACCESS_FINE_LOCATION),
                101
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101) {
            // Any result other than exactly one granted entry counts as rejection, including the
            // empty arrays the platform delivers when the request is interrupted.
            if (grantResults.size != 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                onLocationPermissionRejected()
            } else {
                onLocationPermissionGranted()
            }
        }
    }

    private fun onLocationPermissionGranted() {
        Timber.d("onLocationPermissionGranted")
        locationConditionsCheckResult.isPermissionGranted = OnOffState.ON
        findLocation()
    }

    /**
     * With permission and location set OFF, this fragment instance does not ask again on later
     * resumes; loading continues with the default point.
     */
    private fun onLocationPermissionRejected() {
        Timber.d("onLocationPermissionRejected")
        locationConditionsCheckResult.isPermissionGranted = OnOffState.OFF
        locationConditionsCheckResult.isLocationAvailable = OnOffState.OFF
        onLocationSearchCompleted(null)
    }

    /**
     * findLocation is reached only after permission is ON: rejection and the unresolvable path
     * both set isLocationAvailable to OFF, so onResume calls it only when permission was granted.
     */
    @SuppressLint("MissingPermission")
    private fun findLocation() {
        Timber.d("getLastKnownLocation")
        // Cleared in onLocationSearchCompleted, which every listener below eventually reaches.
        locationConditionsCheckResult.isLocationSearchInProgress = true
        // Listeners are attached to the task after the call is made; the complete listener also
        // runs when the task fails, so it reads the result only on success.
        client.getCurrentLocation(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, null)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) onLocationSearchSuccess(task.getResult())
                }
                .addOnFailureListener {
                    onLocationSearchFailed()
                }
                .addOnCanceledListener {
                    onLocationSearchFailed()
                }
    }

    private fun onLocationSearchSuccess(location: Location?) {
        Timber.d("onLocationSearchSuccess: $location")
        onLocationSearchCompleted(location)
    }

    private fun onLocationSearchFailed() {
        Timber.d("onLocationSearchFailed")
        onLocationSearchCompleted(null)
    }

    /**
     * Every location path ends here: success, failure, cancellation, permission rejection,
     * unresolvable Play services and reloadData. It then always calls init.
     */
    private fun onLocationSearchCompleted(location: Location?) {
        Timber.d("onLocationLocationSearchCompleted, location: $location")
        this.location = location
        locationConditionsCheckResult.isLocationSearchInProgress = false
        // Setting OFF on a null fix means later resumes do not search again; only a new fragment
        // instance starts a new search.
        locationConditionsCheckResult.isLocationAvailable = if (location == null) OnOffState.OFF else OnOffState.ON
        if (location != null) {
            // A null fix keeps the previous LatLng, which is the default point or the last found
            // fix. So if a search finds point A and a later call passes null, loading still uses
            // A.
            locationConditionsCheckResult.location = LatLng(location.latitude, location.longitude)
        }
        init(locationConditionsCheckResult.location)
    }

    override fun onMapReady(map: GoogleMap?) {
        Timber.d("onMapReady, is null: ${map == null}")
        if (map != null) {
            // Only points whose kind is currently selected get markers; the same filter decides
            // whether the map is cleared and left empty.
            val poiList = _data?.nearestPointList
                    ?.filter { getPromoObjectKinds().contains(it.promoObject().kind) }
                    ?: emptyList()
            if (poiList.isEmpty()) {
                Timber.d("... poiList is empty, no map")
                map.clear()
                return
            }
            // The preview is static: with gestures and the toolbar off, a tap anywhere on the map
            // or on a marker opens the full map screen.
            map.uiSettings.setAllGesturesEnabled(false)
            map.uiSettings.isMapToolbarEnabled = false

            for (poi in poiList) {
                val mapOptions = MarkerOptions()
                        .position(poi.latLng())
                // Marker bitmaps use the fragment's layoutInflater, so they are drawn only while
                // the lifecycle is at least CREATED; otherwise the marker keeps the default Maps
                // icon.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    mapOptions.icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(poi)))
                }
                mapOptions.title(poi.title())
                map.addMarker(mapOptions)
            }
            // Including the user or default point keeps both the device position and all markers
            // in frame; dip40 is the edge padding for the camera bounds.
            val bounds = with(LatLngBounds.builder()) {
                for (poi in poiList) {
                    include(poi.latLng())
                }
                include(locationConditionsCheckResult.location) // include user location
                build()
            }
            map.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                            bounds,
                            dip40
                    )
            )
            map.setOnMapClickListener {
                showMap()
            }
            map.setOnMarkerClickListener {
                showMap()
                // Returning true marks the click as consumed, so the Maps default of opening the
                // info window and centering on the marker does not run.
                return@setOnMarkerClickListener true
            }
            // The my-location layer requires the location permission, so it is enabled only when
            // that permission is actually granted.
            if (context().isGranted(ACCESS_FINE_LOCATION)) {
                map.isMyLocationEnabled = true
            }
        }
    }

    /**
     * Hides the map card when Play services are not ON or there are no nearest points at all.
     * Otherwise it registers this fragment with the map fragment, and onMapReady above draws the
     * markers; this runs on every showData.
     */
    private fun initMapView(data: PromoObjectGroupListData) {
        if (locationConditionsCheckResult.isGooglePlayServicesAvailable != OnOffState.ON) {
            requireView().findViewById<MaterialCardView>(R.id.mapFrame).gone()
            return
        }
        if (data.nearestPointList.isEmpty()) {
            Timber.d("initMapView, no geo data")
            requireView().findViewById<MaterialCardView>(R.id.mapFrame).gone()
            return
        }
        val mapView = childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
        OnMapAndViewReadyListener(mapView, this)
        requireView().findViewById<MaterialCardView>(R.id.mapFrame).show()
    }

    /**
     * Renders the marker layout offscreen at an exact 300 by 300 px, captures it through the
     * drawing cache, and scales the capture to dip(48) on each side, the same size getIconWidth
     * reports.
     */
    private fun createMarkerBitmap(poi: BaseGeoPromoItem): Bitmap {
        val markerView = this.layoutInflater.inflate(R.layout.map_marker_v3, null)
        val markerImageView = markerView.findViewById<ImageView>(R.id.markerImage)
        val markerTextView = markerView.findViewById<TextView>(R.id.markerText)
        // Icons come from setIcons; a missing icon keeps whatever image the marker layout defines.
        val icon = iconsMap[poi.geoIcon()]
        if (icon != null) markerImageView.setImageBitmap(icon)
        markerImageView.show()
        markerTextView.gone()

        markerView.measure(
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
        )
        markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
        // The cache is enabled only for the capture and disabled right after it.
        markerView.isDrawingCacheEnabled = true
        markerView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        val bitmap = Bitmap.createBitmap(markerView.drawingCache)
        markerView.isDrawingCacheEnabled = false

        return Bitmap.createScaledBitmap(
                bitmap,
                dip(48),
                dip(48),
                true
        )
    }

    // data loading

    override fun getIconWidth(): Int {
        // Same size as the scaled marker bitmaps in createMarkerBitmap.
        return dip(48)
    }

    override fun setIcons(map: Map<String, Bitmap?>) {
        // Clears before copying, so icons missing from the new map are no longer used for markers.
        iconsMap.clear()
        iconsMap.putAll(map)
    }

    private fun init(location: LatLng) {
        Timber.d("init for location: $location")
        // Loads for the given point and the current kind list; the try makes this a no-op if the
        // presenter was never injected.
        try { presenter.loadData(location, getPromoObjectKinds()) } catch (t: UninitializedPropertyAccessException) {}
    }

    /**
     * Ignores both arguments and always finishes the host activity as cancelled; onUp and onBack
     * both end here.
     */
    override fun exit(resultCode: Int, data: Intent?) {
        (activity as BaseActivity).exitCanceled()
    }

    override fun onUp() {
        exit()
    }

    override fun onBack() {
        exit()
    }

    /**
     * Resets the screen to a blank state; each show method calls this first and then reveals one
     * panel.
     */
    private fun hideAll() {
        requireView().findViewById<View>(R.id.errorPanelFrame).gone()
        requireView().findViewById<LinearLayout>(R.id.dataPanel).gone()
        requireView().findViewById<LinearLayout>(R.id.placeholdersContainer).gone()
        searchMenuItem?.isVisible = false
        filterMenuItem?.isVisible = false
        hideToolbarProgress()
    }

    override fun showProgress() {
        // Pull-to-refresh is disabled while loading; showData and showError enable it again.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isEnabled = false
        hideAll()
        // showPlaceholders calls hideAll again, then fills the placeholder panel.
        showPlaceholders()
        showToolbarProgress()
    }

    private fun showPlaceholders() {
        hideAll()
        requireView().findViewById<LinearLayout>(R.id.placeholdersContainer).show()
        val groupViewBuilder = PromoGroupViewBuilder(
                context = context(),
                requestManager = requestManager,
                imageUrlBuilder = imageUrlBuilder
        )
        requireView().findViewById<LinearLayout>(R.id.placeholdersContainer).removeAllViews()
        // nextInt(3, 8) returns 3 to 7, so with the +1 between 4 and 8 placeholder groups are
        // drawn.
        repeat(Random.nextInt(3, 8) + 1) {
            requireView().findViewById<LinearLayout>(R.id.placeholdersContainer).addView(
                    groupViewBuilder.createDefaultPlaceHolderView(
                            container = requireView().findViewById(R.id.placeholdersContainer),
                            hasDivider = false
                    )
            )
        }
    }

    private fun showToolbarProgress() {
        (activity as BaseActivity).showToolbarProgress()
    }

    private fun hideToolbarProgress() {
        (activity as BaseActivity).hideToolbarProgress()
    }

    /**
     * Leaves only the error panel visible, with refresh enabled so a pull retries the load.
     */
    override fun showError(errorData: ErrorData) {
        hideAll()
        ErrorsHelper.showErrorPanel(
                requireView().findViewById(R.id.errorPanelFrame),
                errorData
        )
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isEnabled = true
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
        // Open dialogs are closed because they are tied to the data that just failed to load.
        fullCategoriesDialog?.dismiss()
        promoObjectsKindDialog?.dismiss()
    }

    override fun showData(data: PromoObjectGroupListData) {
        hideAll()
        requireView().findViewById<LinearLayout>(R.id.dataPanel).show()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isEnabled = true
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
        // Only a new value that is not equal to the stored one replaces it.
        if (_data != data) _data = data
        // Opens the criteria gate even on the first load, when the onResume that started this load
        // returned early.
        isCriteriaSubscriptionActive = true

        searchMenuItem?.isVisible = true
        filterMenuItem?.isVisible = true
        // The filled filter icon signals that at least one kind is excluded.
        if (isPromoObjectsFiltered()) {
            filterMenuItem?.setIcon(R.drawable.ic_filter)
        } else {
            filterMenuItem?.setIcon(R.drawable.ic_filter_outlined)
        }

        // FULL_LIST is placed first; choosing it opens the full category dialog instead of a
        // category screen.
        requireView().findViewById<ShortCategorySelector>(R.id.shortCategorySelector).showCategories(
                categories = listOf(PromoCategory.FULL_LIST) + data.shortCategoryList,
                listener = object : ShortCategorySelector.Listener {
                    override fun onCategorySelected(category: PromoCategory) {
                        onPromoCategorySelected(category, false)
                    }
                },
                isMarkSelectedActive = false,
                selectedCategory = null
        )

        requireView().findViewById<LinearLayout>(R.id.containerNovelty).removeAllViews()
        // The novelty section is found by a case-insensitive category name match. Its groups keep
        // only items of the selected kinds and are titled with the section name, and maxGroupItems
        // equal to the item count shows them all.
        val noveltyPromoCategory = data.fullCategoryList
                .firstOrNull { it.name.equals("Новинки", true) }
        if (noveltyPromoCategory != null) {
            requireView().findViewById<LinearLayout>(R.id.containerNovelty).show()
            mapGroupsToViewData(
                    data.promoObjectGroupList
                            .filter { it.promoCategory.id == noveltyPromoCategory.id }
                            .map { group ->
                                PromoObjectGroup(
                                        totalCount = group.totalCount,
                                        promoCategory = group.promoCategory,
                                        items = group.items.filter {
                                            getPromoObjectKinds().contains(it.kind)
                                        }
                                )
                            }
            ).forEach {
                requireView().findViewById<LinearLayout>(R.id.containerNovelty).addView(
                        groupViewBuilder.createGroupView(
                                data = it.copy(title = "Новинки"),
                                groupContainer = requireView().findViewById(R.id.containerNovelty),
                                maxGroupItems = it.items.size,
                                onShowAllText = {
                                    it.promoCategory?.let { category ->
                                    PromoObjectListActivityV3.start(
                                            intentStarter = this,
                                            options = null,
                                            requestCode = 90,
                                            viewMode = PromoObjectsViewMode.ALL,
                                            selectedCategory = category,
                                            origin = origin
                                    )
                                    }
                                },
                                onItemClick = { onPromoObjectSelected(it) }
                        )
                )
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.containerNovelty).gone()
        }

        requireView().findViewById<LinearLayout>(R.id.containerPopular).removeAllViews()
        // The popular section is found by name in the same way; if either name is absent, its
        // container is hidden and its groups stay in the general list below.
        val popularPromoCategory = data.fullCategoryList
                .firstOrNull { it.name.equals("Популярные", true) }
        if (popularPromoCategory != null) {
            requireView().findViewById<LinearLayout>(R.id.containerPopular).show()
            mapGroupsToViewData(
                    data.promoObjectGroupList
                            .filter { popularPromoCategory.id.contains(it.promoCategory.id) }
                            .map { group ->
                                PromoObjectGroup(
                                        totalCount = group.totalCount,
                                        promoCategory = group.promoCategory,
                                        items = group.items.filter {
                                            getPromoObjectKinds().contains(it.kind)
                                        }
                                )
                            }
            ).forEach {
                requireView().findViewById<LinearLayout>(R.id.containerPopular).addView(
                        groupViewBuilder.createGroupView(
                                data = it,
                                groupContainer = requireView().findViewById(R.id.containerPopular),
                                maxGroupItems = it.items.size,
                                onShowAllText = {
                                    it.promoCategory?.let { category ->
                                    PromoObjectListActivityV3.start(
                                            intentStarter = this,
                                            options = null,
                                            requestCode = 90,
                                            viewMode = PromoObjectsViewMode.ALL,
                                            selectedCategory = category,
                                            origin = origin
                                    )
                                    }
                                },
                                onItemClick = { onPromoObjectSelected(it) }
                        )
                )
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.containerPopular).gone()
        }

        requireView().findViewById<LinearLayout>(R.id.containerGroups).removeAllViews()
        // The general list skips the novelty and popular category ids. When a section is missing,
        // its id is null, and comparing a group id with null never excludes anything.
        mapGroupsToViewData(
                data.promoObjectGroupList
                        .filter {
                            it.promoCategory.id != noveltyPromoCategory?.id
                        }
                        .filter {
                            it.promoCategory.id != popularPromoCategory?.id
                        }
                        .map { group ->
                            PromoObjectGroup(
                                    totalCount = group.totalCount,
                                    promoCategory = group.promoCategory,
                                    items = group.items.filter {
                                        getPromoObjectKinds().contains(it.kind)
                                    }
                            )
                        }
        ).forEach {
            requireView().findViewById<LinearLayout>(R.id.containerGroups).addView(
                    groupViewBuilder.createGroupView(
                            data = it,
                            groupContainer = requireView().findViewById(R.id.containerGroups),
                            maxGroupItems = it.items.size,
                            onShowAllText = {
                                it.promoCategory?.let { category ->
                                PromoObjectListActivityV3.start(
                                        intentStarter = this,
                                        options = null,
                                        requestCode = 90,
                                        viewMode = PromoObjectsViewMode.ALL,
                                        selectedCategory = category,
                                        origin = origin
                                )
                                }
                            },
                            onItemClick = { onPromoObjectSelected(it) }
                    )
            )
        }

        // The category dialog and the map preview are refreshed after the sections, so they
        // reflect the same data.
        initFullCategoryList(data)
        initMapView(data)
    }

    /**
     * Builds one container per group; the items keep their group's order and pass through
     * PromoItemViewData.create.
     */
    private fun mapGroupsToViewData(groupList: List<PromoObjectGroup>) : List<PromoItemContainerViewData> {
        return groupList.map { group ->
            PromoItemContainerViewData(
                    title = group.promoCategory.name,
                    promoCategory = group.promoCategory,
                    totalCount = group.totalCount,
                    emptyMessageId = R.string.empty_list,
                    items = group.items.map { PromoItemViewData.create(it) }
            )
        }
    }

    override fun showPromoCollection(collections: List<PromoObjectCollection>?) {
        // A null or empty list hides the pager entirely.
        if (collections.isNullOrEmpty()) {
            requireView().findViewById<ViewPager>(R.id.promoCollectionPager).gone()
            return
        }
        requireView().findViewById<ViewPager>(R.id.promoCollectionPager).show()
        val itemPaddingDp = 16
        val silentWidthDp = 267
        val dualCardMarginDp = 16
        // Given a 1080 px screen and dip(283) = 849, silentWidth is 231. The margin becomes -231 +
        // dip(16), a negative value that lets the neighbouring cards peek in beside the current
        // one.
        val silentWidth = resources.displayMetrics.widthPixels - dip(itemPaddingDp + silentWidthDp)
        requireView().findViewById<ViewPager>(R.id.promoCollectionPager).pageMargin = -silentWidth + dip(dualCardMarginDp)
        // Keeping three pages alive on each side means the peeking neighbours are already drawn
        // while the user swipes.
        requireView().findViewById<ViewPager>(R.id.promoCollectionPager).offscreenPageLimit = 3
        requireView().findViewById<ViewPager>(R.id.promoCollectionPager).adapter = PromoCollectionAdapter(collections)
        requireView().findViewById<CirclePageIndicator>(R.id.promoCollectionPagerIndicator)
                .setViewPager(requireView().findViewById<ViewPager>(R.id.promoCollectionPager))
        // The dots show only when there is more than one collection.
        requireView().findViewById<CirclePageIndicator>(R.id.promoCollectionPagerIndicator).showIf(collections.size > 1)
    }

    private fun onPromoObjectSelected(promoObject: PromoObject) {
        DiscountsFacade.showPromoObject(
                intentStarter = this,
                promoObject = promoObject,
                origin = origin
        )
    }

    /**
     * The full list dialog is dismissed first, whatever was chosen. withDelay is true only from
     * that dialog's adapter, and then the category screen opens 500 ms later through the
     * activity's post.
     */
    fun onPromoCategorySelected(promoCategory: PromoCategory, withDelay: Boolean) {
        fullCategoriesDialog?.dismiss()
        if (promoCategory.isFullList) {
            showFullCategoriesList()
        } else {
            if (withDelay) {
                (requireActivity() as BaseActivity).post(500) {
                    showCategoryViewActivity(promoCategory)
                }
            } else {
                showCategoryViewActivity(promoCategory)
            }
        }
    }

    private fun showCategoryViewActivity(promoCategory: PromoCategory) {
        // Request code 103 and a scene transition are used here, unlike the request code 90 used
        // by the section "show all" links.
        PromoObjectListActivityV3.start(
                intentStarter = this,
                requestCode = 103,
                options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle(),
                viewMode = PromoObjectsViewMode.ALL,
                selectedCategory = promoCategory,
                origin = origin
        )
    }

    private fun showMap() {
        // Passes the current LatLng, which is the found fix or the default point.
        PromoObjectsMapActivity.start(
                intentStarter = this,
                bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle(),
                deviceLocation = locationConditionsCheckResult.location,
                origin = origin,
                params = PromoObjectsMapActivity.Params.PromoObjects(PromoObjectsViewMode.ALL)
        )
    }

    private fun isPromoObjectsFiltered(): Boolean {
        // Three is the number of kinds this screen offers (cashback, discount, installment), so
        // any other count means the user has excluded at least one.
        return brsMobileApp.appDataPrefs.promoObjectKinds.size != 3
    }

    /**
     * One listener serves all three switches; each switch's tag identifies its kind. Example: only
     * DISCOUNT is selected and its switch is turned off; the size is 1, so the switch is turned
     * back on and the list does not change.
     */
    private val onCheckedListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        val promoObjKind = button.tag as PromoObjectKind
        // At least one kind must stay selected: turning off the last kind is reverted. The revert
        // fires this listener again, and that call is ignored since the kind is still selected.
        if (!isChecked && getPromoObjectKinds().size == 1) {
            button.isEnabled = false
            button.isChecked = !isChecked
            button.isEnabled = true
            return@OnCheckedChangeListener
        }
        if (isChecked) {
            // Keeps the list free of duplicates, so its size stays a valid count of selected
            // kinds.
            if (getPromoObjectKinds().contains(promoObjKind)) return@OnCheckedChangeListener
            getPromoObjectKinds().add(promoObjKind)
            saveFilters()
        } else {
            getPromoObjectKinds().remove(promoObjKind)
            saveFilters()
        }
    }

    /**
     * Returns the preferences' own list, not a copy made here, so adding or removing items changes
     * what every caller reads.
     */
    private fun getPromoObjectKinds(): ArrayList<PromoObjectKind> {
        return brsMobileApp.appDataPrefs.promoObjectKinds
    }

    private fun initFullCategoryList(data: PromoObjectGroupListData) {
        // The adapter is created once, from the first data's full category list; later loads only
        // replace its contents through setData.
        if (!::fullPromoCategoriesAdapter.isInitialized) {
            fullPromoCategoriesAdapter = PromoCategoriesAdapter(
                    context = context(),
                    requestManager = requestManager,
                    imageUrlBuilder = imageUrlBuilder,
                    categories = data.fullCategoryList,
                    onSelected = { category ->
                        onPromoCategorySelected(category, true)
                    }
            )
        }
        // Only categories that come from loaded groups and have a non-zero objectCount are listed.
        fullPromoCategoriesAdapter.setData(
                mapGroupsToViewData(data.promoObjectGroupList)
                        .mapNotNull { it.promoCategory }
                        .filter { it.objectCount != 0 }
        )
    }

    private fun showPromoObjectsKindDialog() {
        val view = LayoutInflater.from(context())
                .inflate(R.layout.dialog_promo_objects_selection_v3, null)

        val cashbackSwitch = view.findViewById<SwitchCompat>(R.id.cashbackSwitch)
        // Each switch gets its state before its listener is attached, so setting the initial state
        // does not save or emit anything.
        cashbackSwitch.isChecked = getPromoObjectKinds().contains(PromoObjectKind.CASHBACK)
        cashbackSwitch.tag = PromoObjectKind.CASHBACK
        cashbackSwitch.setOnCheckedChangeListener(onCheckedListener)

        val discountSwitch = view.findViewById<SwitchCompat>(R.id.discountSwitch)
        discountSwitch.isChecked = getPromoObjectKinds().contains(PromoObjectKind.DISCOUNT)
        discountSwitch.tag = PromoObjectKind.DISCOUNT
        discountSwitch.setOnCheckedChangeListener(onCheckedListener)

        val installmentSwitch = view.findViewById<SwitchCompat>(R.id.installmentSwitch)
        installmentSwitch.isChecked = getPromoObjectKinds().contains(PromoObjectKind.INSTALLMENT)
        installmentSwitch.tag = PromoObjectKind.INSTALLMENT
        installmentSwitch.setOnCheckedChangeListener(onCheckedListener)

        MaterialDialog(
                windowContext = context(),
                dialogBehavior = BottomSheet(layoutMode = LayoutMode.WRAP_CONTENT)
        ).customView(
                view = view
        ).cornerRadius(
                literalDp = 16f
        ).show {
            // Kept so showError can close the dialog.
            promoObjectsKindDialog = this
        }
    }

    private fun onPromoKindFilterChanged() {
        // Reached only through the debounced criteria subject, and only while the gate flag is
        // open.
        reloadData()
    }

    private fun showFullCategoriesList() {
        val view = RecyclerView(context())
        // Reuses the single adapter built in initFullCategoryList, so that method must have run;
        // it runs from showData.
        view.adapter = fullPromoCategoriesAdapter
        view.layoutManager = LinearLayoutManager(context())
        MaterialDialog(
                windowContext = context(),
                dialogBehavior = BottomSheet(layoutMode = LayoutMode.MATCH_PARENT)
        ).customView(
                view = view
        ).cornerRadius(
                literalDp = 16f
        ).show {
            fullCategoriesDialog = this
        }
    }

    private fun saveFilters() {
        // Turns the kind list into three persisted flags, rebuilds criteria from those flags and
        // emits it. Example: a list of [CASHBACK] gives cashback true, discounts false and
        // installment false.
        val appData = brsMobileApp.appDataPrefs.getAppData()
        appData.geoCashbackIncluded = getPromoObjectKinds().contains(PromoObjectKind.CASHBACK)
        appData.geoDiscountsIncluded = getPromoObjectKinds().contains(PromoObjectKind.DISCOUNT)
        appData.geoInstallmentsIncluded = getPromoObjectKinds().contains(PromoObjectKind.INSTALLMENT)
        brsMobileApp.appDataPrefs.saveAppData(appData)
        criteria = ObjectKindCriteria(
                cashback = appData.geoCashbackIncluded,
                discounts = appData.geoDiscountsIncluded,
                installment = appData.geoInstallmentsIncluded
        )
        criteriaSubject.onNext(criteria)
    }

    private fun reloadData() {
        Timber.d("reload data, location: $location")
        // Replays the stored fix through the completion path instead of requesting a new one; a
        // null stored fix sets location OFF and loads for the last kept LatLng.
        onLocationSearchCompleted(location)
        presenter.loadPromoCollections(isPrivate)
    }

    override val screenTitle: ScreenTitle
        get() = ScreenTitle.Text(
                title = "Акции"
        )

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.discounts_main_v3, menu)

        searchMenuItem = menu.findItem(R.id.action_search)
        searchMenuItem?.setOnMenuItemClickListener {
            DiscountsFacade.search(
                    intentStarter = this,
                    bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle(),
                    origin = origin,
                    mode = PromoObjectsViewMode.ALL,
                    category = null
            )
            true
        }
        // Both items start hidden; showData reveals them and hideAll hides them again.
        searchMenuItem?.isVisible = false

        filterMenuItem = menu.findItem(R.id.action_filter)
        filterMenuItem?.setOnMenuItemClickListener {
            showPromoObjectsKindDialog()
            true
        }
        filterMenuItem?.isVisible = false
    }

    private fun Int.isRealResolvableError(): Boolean {
        // Only these three codes go to the resolution dialog; every other non-success code takes
        // the unresolvable path.
        return this == ConnectionResult.SERVICE_MISSING
                || this == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
                || this == ConnectionResult.SERVICE_DISABLED
    }

    override fun onGoBack(): Boolean {
        // Returning false leaves back handling to the host.
        return false
    }

    /**
     * Tracks the state of the location check chain. location starts at
     * AppConstants.DEFAULT_LOCATION and changes only when a search returns a fix.
     */
    data class LocationConditionsCheckResult(
            var isPermissionGranted: OnOffState = OnOffState.UNKNOWN,
            var isGooglePlayServicesResolvingInProgress: Boolean = false,
            var isGooglePlayServicesAvailable: OnOffState = OnOffState.UNKNOWN,
            var isLocationAvailable: OnOffState = OnOffState.UNKNOWN,
            var isLocationSearchInProgress: Boolean = false,
            var location: LatLng = AppConstants.DEFAULT_LOCATION
    )

    /**
     * Each showPromoCollection installs a new adapter, and its pages live in this fragment's child
     * fragment manager.
     */
    inner class PromoCollectionAdapter(
            private val data: List<PromoObjectCollection>
    ) : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(position: Int): Fragment {
            // Each page receives the origin and its collection as arguments, so it can be rebuilt
            // from them after recreation.
            return PromoCollectionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("origin", this@DiscountsMainFragmentV3.origin)
                    putParcelable("item", data[position])
                }
            }
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes the pager recreate all pages whenever the adapter reports a
            // change.
            return POSITION_NONE
        }

    }

    /**
     * Shows one collection card: a banner image, a title colored for contrast against the image,
     * and up to four store icons; a tap opens the collection screen.
     */
    class PromoCollectionFragment : BaseFragment() {

        private var item: PromoObjectCollection? = null
        private val dip8 by lazy { dip(8) }
        private val dip40 by lazy { dip(40) }

        private var origin: PromoObjectsStartOrigin = PromoObjectsStartOrigin.PRELOGIN

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (arguments?.containsKey("item") == true) {
                // The item is read only when the key is present, and the safe cast leaves it null
                // if the parcelable is of another type.
                item = requireArguments().getParcelable<Parcelable>("item") as? PromoObjectCollection
            }
            if (arguments?.containsKey("origin") == true) {
                origin = requireArguments().getSerializable("origin") as PromoObjectsStartOrigin
            }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val view = inflater.inflate(R.layout.item_promo_collection_v3, container, false)
            val image = view.findViewById<ImageView>(R.id.image)
            val title = view.findViewById<TextView>(R.id.text1)
            val imagePlaceholder = view.findViewById<LinearLayout>(R.id.containerStoreIcons)
            // A card without a collection ignores clicks.
            view.onClick { item?.let { viewCollection(it) } }
            // The banner is requested at screen width with 8 dp rounded corners. On success the
            // title color is chosen from the image; on error the title is black.
            appComponent.picasso()
                    .load(imageUrlBuilder.buildIconUrl(item?.icon, resources.displayMetrics.widthPixels))
                    .transform(RoundedTransformation(dip8.toFloat(), 0f, 0f))
                    .into(image, object : Callback {
                        override fun onSuccess() {
                            val bitmap = image.drawable.toBitmap()
                            title.setTextColor(getTextColor(bitmap))
                        }

                        override fun onError() {
                            title.setTextColor(0xff000000.toInt())
                        }

                    })
            title.showIfNotEmpty(item?.name ?: "")
            imagePlaceholder.removeAllViews()
            // At most the first four promo objects get a 40 dp icon each, with 8 dp between icons.
            item?.promoObjects?.take(4)?.forEach {
                val icon = ImageView(context())
                val layoutParams = LinearLayout.LayoutParams(dip40, dip40)
                layoutParams.rightMargin = dip8
                icon.layoutParams = layoutParams
                appComponent.picasso()
                        .load(imageUrlBuilder.buildIconUrl(it.icon, dip40))
                        .into(icon)
                imagePlaceholder.addView(icon)
            }
            return view
        }

        private fun getTextColor(bitmap: Bitmap): Int {
            // Example: a 300 px tall image gives h = 100 and averages rows 200 to 299; a 60 px
            // tall image gives h = 60 and averages the whole image.
            val h = minOf(100, bitmap.height)
            // The bottom 100 px strip, or the whole image when it is shorter, is averaged to one
            // pixel; luminance above 0.5 selects black text, otherwise white.
            val part = Bitmap.createBitmap(bitmap, 0, bitmap.height - h, bitmap.width, h)
            val scaled = Bitmap.createScaledBitmap(part, 1, 1, true)
            // The identity checks keep the displayed source bitmap from being recycled if either
            // call returns it.
            if (part !== bitmap) part.recycle()
            val pixel = scaled.getPixel(0, 0)
            if (scaled !== bitmap) scaled.recycle()
            // Luminance runs from 0 to 1, so a light strip gets black text and a dark strip gets
            // white text.
            return if (ColorUtils.calculateLuminance(pixel) > 0.5) {
                0xff000000.toInt()
            } else {
                0xffffffff.toInt()
            }
        }

        private fun viewCollection(collection: PromoObjectCollection) {
            // The collection is kept in ObjectStorage under a random UUID key, and only the key is
            // passed to the activity, so the object itself does not go into the start call.
            val id = UUID.randomUUID().toString()
            ObjectStorage.put(id, collection)
            PromoCollectionActivity.start(
                    intentStarter = this,
                    requestCode = 102,
                    bundle = null,
                    storageKey = id,
                    origin = origin
            )
        }

    }

}
