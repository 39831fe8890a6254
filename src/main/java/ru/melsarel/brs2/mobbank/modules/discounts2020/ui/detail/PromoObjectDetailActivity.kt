/*
 * Shows the detail screen for one promo object that arrives as an intent extra together with the
 * screen's start origin. onCreate reads both extras, injects the view-model factory and registers
 * observers, and each onResume asks the view model to start. Three LiveData streams drive the
 * views: viewState switches between the progress panel, the filled data panel and exiting, a
 * second stream drives the online-store button's spinner, and a third drives the promo activation
 * button. showData fills every section and sets up a static mini map; taps on the map or on the
 * nearest-address panel open the full map screen.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions

import javax.inject.Inject

import org.jetbrains.anko.browse
import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.functions.isGranted
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.data.DataState
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoFile
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoRange
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoRate
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.Discounts2020PromoObjectDetailBinding
import ru.melsarel.brs2.mobbank.databinding.DiscountsAndGiftsConditionLinkBinding
import ru.melsarel.brs2.mobbank.databinding.DiscountsAndGiftsPaymentsystemDiscountsPanelBinding
import ru.melsarel.brs2.mobbank.databinding.DiscountsAndGiftsPaymentsystemDiscountsPanelItemBinding
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoPointsResult
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.model.ViewData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.model.ViewState
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.viewmodel.PromoObjectDetailViewModel
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.viewmodel.PromoObjectDetailViewModelFactory
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.groupview.PromoObjectsGroupViewActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.list.PromoObjectListActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main.DiscountsMainFragment
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.map.PromoObjectsMapActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.PromoObjectSearchActivity
import ru.melsarel.brs2.mobbank.modules.discounts3.DiscountsMainFragmentV3
import ru.melsarel.brs2.mobbank.utils.GoogleDriveViewer
import ru.melsarel.brs2.mobbank.utils.map.OnMapAndViewReadyListener

/**
 * Implements the global-layout-and-map-ready callback, so the OnMapAndViewReadyListener created in
 * initMiniMap later calls onMapReady on this activity.
 */
class PromoObjectDetailActivity : BaseActivity(), OnMapAndViewReadyListener.OnGlobalLayoutAndMapReadyListener {
    companion object {
        /**
         * The "origin" and "promoObject" keys must match what onCreate reads, because a missing
         * extra makes the screen cancel itself at once. The default requestCode of -1 is passed to
         * IntentStarter.start unchanged, with null as the third argument.
         */
        fun start(intentStarter: IntentStarter, origin: PromoObjectsStartOrigin, promoObject: PromoObject, requestCode: Int = -1) {
            val intent = intentStarter.createIntent(PromoObjectDetailActivity::class.java)
            intent.putExtra("origin", origin)
            intent.putExtra("promoObject", promoObject)
            intentStarter.start(intent, requestCode, null)
        }
    }

    /**
     * Depends on the origin field, which stays PRELOGIN until onCreate replaces it with the intent
     * extra.
     */
    override fun isLoginRequired() = origin.isLoginRequired()

    private lateinit var binding: Discounts2020PromoObjectDetailBinding
    @Inject
    lateinit var factory: PromoObjectDetailViewModelFactory

    /**
     * Holds PRELOGIN until the extra is read, so isLoginRequired has a value even before onCreate
     * finishes.
     */
    private var origin = PromoObjectsStartOrigin.PRELOGIN
    private lateinit var viewModel: PromoObjectDetailViewModel
    private lateinit var promoObject: PromoObject
    /**
     * Both flags are captured once in onCreate and passed to viewModel.start on every resume.
     * onMapReady checks the location permission again on its own.
     */
    private var isGoogleMapAvailable = false
    private var isLocationPermissionGranted = false

    private val logger = Logger(5, "PROMO_DETAIL_UI")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or wrongly typed extra logs a warning, cancels the screen and returns before
        // the binding or the view model is created. onResume only starts the view model when
        // hasResumeError and isExiting are both false.
        origin = intent.getSerializableExtra("origin") as? PromoObjectsStartOrigin ?: run {
            logger.w("origin is null")
            exitCanceled()
            return
        }
        promoObject = intent.getParcelableExtra("promoObject") as? PromoObject ?: run {
            logger.w("promoObject is null")
            exitCanceled()
            return
        }

        binding = Discounts2020PromoObjectDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appToolbarFrame.toolbar)
        // ifEmpty turns an empty partner name into null, so the elvis operator falls back to the
        // kind's title.
        supportActionBar?.title = promoObject.partner.ifEmpty { null } ?: promoObject.kind.title()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Injection has to come before the ViewModelProvider call, because factory is a lateinit
        // field that only injection fills.
        brsApplication.discounts2020Component(origin).inject(this)

        viewModel = ViewModelProvider(this, factory)[PromoObjectDetailViewModel::class.java]
        isGoogleMapAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
        isLocationPermissionGranted = isGranted("android.permission.ACCESS_FINE_LOCATION")

        // Observers are registered before the first viewModel.start in onResume. The map frame
        // stays hidden and the progress panel stays visible until a ShowData state arrives.
        initViewModel()
        binding.dataPanelFrame.mapFrame.gone()
        binding.progressPanelFrame.progressPanel.show()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen, for example after coming back from the map
        // screen or a browser. So start is called again with the same promoObject and the flags
        // captured at creation.
        if (!hasResumeError && !isExiting) viewModel.start(promoObject, isGoogleMapAvailable, isLocationPermissionGranted)
    }

    /**
     * Back and Up do not finish the activity directly. Closing happens only when the viewState
     * observer receives ViewState.Exit.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        viewModel.onUp()
        return true
    }

    private fun initViewModel() {
        // The observers are bound to this activity's lifecycle, so the when branches only touch
        // views while the activity is active.
        viewModel.viewState.observe(this) { viewState ->
            logger.d("viewState: ${viewState::class.java.simpleName}")
            when (viewState) {
                is ViewState.Loading -> showProgress()
                is ViewState.Exit -> exit(viewState.isStateChanged)
                is ViewState.ShowData -> showData(viewState.viewData)
            }
        }
        viewModel.admitadViewState.observe(this) { viewState ->
            logger.d("admitadState: ${viewState::class.java.simpleName}")
            when (viewState) {
                is DataState.Loading -> showAdmitadLoading()
                is DataState.Error -> showAdmitadError(viewState.errorData)
                is DataState.Success -> showAdmitadLink(viewState.data)
                // A NULL state leaves the online-store button and its spinner as they are.
                DataState.NULL -> Unit
            }
        }
        viewModel.promoJoinState.observe(this) { state ->
            logger.d("promoJoinState: ${state::class.java.simpleName}")
            when (state) {
                is DataState.Loading -> showPromoJoinLoading()
                is DataState.Error -> showPromoJoinError(state.errorData)
                is DataState.Success -> showPromoJoinSuccess()
                // A NULL join state leaves the activation button and its spinner as they are.
                DataState.NULL -> Unit
            }
        }
    }

    /**
     * When the view model reports a state change, static invalidation flags are set on the main,
     * list, search and group screens so they reload. The result is RESULT_OK when the v3 discounts
     * feature is off or the state changed; otherwise the screen is cancelled. Example: with v3
     * active and no change the result is cancelled, and with v3 off it is OK either way.
     */
    private fun exit(stateChanged: Boolean) {
        if (stateChanged) {
            DiscountsMainFragment.setDataInvalidated(true)
            PromoObjectListActivity.setDataInvalidated(true)
            PromoObjectSearchActivity.setDataInvalidated(true)
            PromoObjectsGroupViewActivity.setDataInvalidated(true)
            DiscountsMainFragmentV3.isDataInvalidated = true
        }

        if (!AppBuildConfig.MP3057_FEATURE_DISCOUNTS_V3.isActive || stateChanged) {
            exit(Activity.RESULT_OK)
        }
        else {
            exitCanceled()
        }
    }

    /**
     * Only the progress indicators are hidden here. The data panel's sections manage their own
     * visibility.
     */
    private fun hideAll() {
        binding.progressPanelFrame.progressPanel.gone()
        hideToolbarProgress()
    }

    /**
     * The visibility check avoids calling show again on a progress panel that is already on
     * screen.
     */
    private fun showProgress() {
        with(binding.progressPanelFrame) {
            if (progressPanel.isNotVisible()) progressPanel.show()
        }
    }

    /**
     * This can run on every ShowData emission. The sections that add child views clear their
     * containers first, so rows are not duplicated.
     */
    private fun showData(viewData: ViewData) = with (binding.dataPanelFrame) {
        val promoObject = viewData.promoObject
        logger.d("showData")
        hideAll()

        title.text = promoObject.name

        activatePromoPanel.showIf(visibleCondition = { viewData.isActivateAvailable })
        activateButton.onClick { activatePromo(promoObject) }
        remainingDays.showIfNotEmpty(viewData.activationText)

        val imageDrawable = viewData.imageDrawable
        // Without a drawable, the image and the logo are hidden and only the title stays.
        if (imageDrawable == null) showNoImage(promoObject) else showImage(promoObject, imageDrawable)

        showDescription(promoObject)
        // The listener removes itself on its first call, so the mini map is set up once per
        // showData call. With a description, it waits for the description WebView to be laid out
        // before the map frame is shown.
        if (promoObject.description.isEmpty()) {
            initMiniMap(viewData)
        } else {
            descriptionWebView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    initMiniMap(viewData)
                }
            })
        }
        // Requests a layout pass so that the one-shot listener above gets a chance to fire once
        // the description has been loaded.
        descriptionWebView.requestLayout()

        showConditions(promoObject)
        showDiscountsByCard(promoObject)
        showOnlineShopButton(promoObject)
        showInstallmentConditions(promoObject)
        showNearestAddress(viewData.nearestPoints)
    }

    private fun showOnlineShopButton(promo: PromoObject) = with(binding.dataPanelFrame) {
        // The panel needs both the online-store flag and a non-blank address. Inside it, the
        // button only gets a click handler when isOnlineStoreReady is 1 or the origin requires
        // login; otherwise the button is hidden but the panel stays shown.
        if (promo.isOnlineStore && promo.onlineStore.isNotBlank()) {
            onlineStoreButtonPanel.show()
            if (promo.isOnlineStoreReady == 1 || isLoginRequired()) {
                onlineStoreButton.onClick { goToOnlineStore(promo) }
             } else {
                 onlineStoreButton.gone()
             }
        } else {
            onlineStoreButtonPanel.gone()
        }
    }

    private fun goToOnlineStore(promo: PromoObject) {
        // A ready store (value 1) opens its address directly. Otherwise the view model is asked to
        // activate a link, and the answer comes back through the admitadViewState observer. On
        // success that observer calls this method again with the promo the view model returned.
        if (promo.isOnlineStoreReady == 1) openLink(promo.onlineStore)
        else {
            viewModel.activateAdmitadLink(promo)
        }
    }

    /**
     * The button is made invisible rather than gone, so the spinner appears in place of the button
     * without the layout shifting.
     */
    private fun showAdmitadLoading() = with(binding.dataPanelFrame) {
        onlineStoreButton.invisible()
        onlineStoreProgressBar.show()
    }

    private fun showAdmitadError(errorData: ErrorData) = with(binding.dataPanelFrame) {
        onlineStoreButton.show()
        onlineStoreProgressBar.gone()
        // Debug builds add the error message to the toast; release builds show only a generic
        // text.
        if (appProperties.IS_DEBUG) {
            toast("Ошибка активации ссылки admitad\n${errorData.message}")
        } else {
            toast("Ошибка при выполнении запроса")
        }
    }

    private fun showAdmitadLink(promo: PromoObject) = with(binding.dataPanelFrame) {
        onlineStoreButton.show()
        onlineStoreProgressBar.gone()
        goToOnlineStore(promo)
    }

    private fun openLink(link: String) {
        if (link.startsWith("http")) browse(link) else browse("https://$link")
    }

    private fun showImage(promo: PromoObject, drawable: Drawable) = with(binding.dataPanelFrame) {
        imageView.setImageDrawable(drawable)
        title.text = promo.name

         // The logo address is built from the list icon at dip40 size. When that address is null
         // the logo is hidden; otherwise requestManager loads it into the logo view.
         val logoPath = imageUrlBuilder.buildIconUrl(promo.getListIcon(), dip40)
        if (logoPath == null) {
            logoImageView.gone()
        } else {
            requestManager.load(logoPath).into(binding.dataPanelFrame.logoImageView)
        }
    }

    private fun showNoImage(promo: PromoObject) = with(binding.dataPanelFrame) {
        imageView.gone()
        logoImageView.gone()
        title.show(promo.name)
    }

    private fun showDescription(promo: PromoObject) = with(binding.dataPanelFrame) {
        if (promo.description.isEmpty()) {
            descriptionWebView.gone()
            return@with
        }

        // The raw description goes through StringUtils.prepareHtmlLinks before it is loaded.
        val html = StringUtils.prepareHtmlLinks(promo.description, true, true)

        // Zoom and scroll bars are turned off and the background is made transparent, so the
        // WebView reads as part of the page.
        with(descriptionWebView) {
            settings.displayZoomControls = false
            settings.setSupportZoom(false)
            settings.defaultTextEncodingName = "UTF-8"
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }
        // Both overloads follow the same rule: a URL containing the text "href='tel:" is left to
        // the WebView. Every other link opens in a browser, and returning true stops the WebView
        // from navigating itself.
        binding.dataPanelFrame.descriptionWebView.webViewClient = object: WebViewClient() {
            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return if (url.contains("href='tel:")) false else {
                    browse(url)
                    true
                }
            }
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                return if (url.contains("href='tel:")) false else {
                    browse(url)
                    true
                }
            }
        }
        // The HTML is wrapped in a body with zero margin, 14px black text, a transparent
        // background and 1.2 line height, and it is loaded with a null base URL.
        descriptionWebView.loadDataWithBaseURL(null, "<body style=\"margin:0; font-size: 14px; color:black; background:transparent; line-height: 1.2;\">$html</body>", "text/html; charset=utf-8", "UTF-8", null)
    }

    private fun initMiniMap(data: ViewData) = with(binding.dataPanelFrame) {
        // With no nearest points the map stays hidden. Otherwise, after a 250 ms delay, the frame
        // is shown and the map fragment is looked up by id. The listener is then created with this
        // activity as its callback.
        if (data.nearestPoints.items.isEmpty()) {
            mapFrame.gone()
        } else {
          mapFrame.postDelayed({
            mapFrame.show()
            val mapFragment = supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
            OnMapAndViewReadyListener(mapFragment, this@PromoObjectDetailActivity)
          }, 250)
        }
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        // The markers come from the current ShowData value in the LiveData, not from the ViewData
        // given to initMiniMap. The method returns early when the state is not ShowData, when the
        // map is null, or when the lifecycle is below CREATED.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        val map = googleMap ?: return
        val data = (viewModel.viewState.value as? ViewState.ShowData)?.viewData ?: return
        val result = data.nearestPoints

        // The bounds cover the reference location plus every point, and the camera fits them with
        // dip40 padding. Example: a location and two points give a box spanning all three.
        val bounds = LatLngBounds.Builder()
        bounds.include(result.location)
        result.items.forEach { point ->
            map.addMarker(MarkerOptions().position(point.latLng()))
            bounds.include(point.latLng())
        }
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), dip40))
        // Any tap on the mini map opens the full map at result.location with needScrollList set to
        // false. The nearest-address panel does the same with true.
        map.setOnMapClickListener {
            showPromoPointsOnMap(result.location, false)
        }
        with(map.uiSettings) {
            isMapToolbarEnabled = false
        }
        // With every gesture turned off, the mini map works as a static preview and taps reach
        // only the click listener.
        map.uiSettings.setAllGesturesEnabled(false)
        if (isGranted("android.permission.ACCESS_FINE_LOCATION")) {
            map.isMyLocationEnabled = true
        }
    }

    private fun showPromoPointsOnMap(lng: LatLng, needScrollList: Boolean) {
        PromoObjectsMapActivity.start(this, null, lng, origin, PromoObjectsMapActivity.Params.PromoPoints(promoObject, needScrollList))
    }

    private fun showNearestAddress(result: PromoPointsResult) = with(binding.dataPanelFrame) {
        // Only the first item's address is shown, in the order the view model delivered the
        // points. An empty list hides the panel.
        val point = result.items.firstOrNull()
        if (point == null) {
            nearestPointAddressPanel.gone()
        } else {
            nearestAddressText.text = point.address
            nearestPointAddressPanel.show()
            nearestPointAddressPanel.onClick {
                showPromoPointsOnMap(result.location, true)
            }
        }
    }

    /**
     * The outcome arrives asynchronously through the promoJoinState observer.
     */
    private fun activatePromo(promo: PromoObject) {
        viewModel.joinPromo(promo)
    }

    private fun showPromoJoinLoading() = with (binding.dataPanelFrame) {
        // The button is made invisible so the spinner takes its place without the layout shifting.
        activateButton.invisible()
        activatePromoProgressBar.show()
    }

    private fun showPromoJoinError(errorData: ErrorData) = with (binding.dataPanelFrame) {
        // On error the button comes back, so the user can try the activation again.
        activateButton.show()
        activatePromoProgressBar.gone()
        toast("Ошибка активации участия в акции")
    }

    /**
     * On success the v3 main screen is flagged for reload, the activation panel is hidden and
     * RESULT_OK is set, but the screen stays open.
     */
    private fun showPromoJoinSuccess() = with (binding.dataPanelFrame) {
        DiscountsMainFragmentV3.isDataInvalidated = true
        activatePromoPanel.gone()
        toast("Активация выполнена успешно")
        setResult(Activity.RESULT_OK)
    }

    private fun showInstallmentConditions(promo: PromoObject) = with (binding.dataPanelFrame) {
        // The installment section is skipped when the v3 feature is active, when the kind is not
        // INSTALLMENT, or when there are no ranges.
        if (AppBuildConfig.MP3057_FEATURE_DISCOUNTS_V3.isActive || promo.kind != PromoObjectKind.INSTALLMENT || promo.ranges.isEmpty()) {
            installmentConditionsPanel.gone()
            return@with
        }

        // Ranges are sorted by period in ascending order, and ranges without a minAmount are
        // dropped. Each remaining range becomes one line. Example: (12, 500000), (6, null), (3,
        // 100000) give a line for 3 and then a line for 12.
        val text = promo.ranges.asSequence().sortedBy { it.period }.filter { it.minAmount != null }.map { createInstallmentPeriodAmountText(it) }
            .joinToString("\n") { it }

        if (text.isNotEmpty()) {
            installmentConditionsPanel.show()
            installmentConditionsText.text = text
        }
    }

    private fun createInstallmentPeriodAmountText(range: PromoRange): String {
        val months = range.period
        val amount = range.minAmount

        // getTextPlurals picks one of the three month word forms from the number of months. The
        // amount is passed to CurrencyAndNumbers.copeksToRoubles with currency code "RUR".
        val monthsText = StringUtils.getTextPlurals(months, "месяц", "месяца", "месяцев")

        return "$months $monthsText — от ${CurrencyAndNumbers.copeksToRoubles((amount ?: 0), "RUR")}"
    }

    private fun showConditions(promo: PromoObject) {
        if (promo.files.isEmpty()) {
            binding.dataPanelFrame.conditionsPanel.gone()
            return
        }
        // The container is cleared first so that a repeated showData does not add the file rows
        // twice.
        binding.dataPanelFrame.conditionsPanelContent.removeAllViews()
        val conditionViews = promo.files.map { createConditionsFileView(it) }
        conditionViews.forEach { binding.dataPanelFrame.conditionsPanelContent.addView(it) }
        binding.dataPanelFrame.conditionsPanel.show()
    }

    private fun createConditionsFileView(file: PromoFile): View {
        val binding = DiscountsAndGiftsConditionLinkBinding.inflate(layoutInflater, binding.dataPanelFrame.conditionsPanelContent, false)
        binding.textView.text = file.name
        val url = file.url
        // The extension check is case-sensitive. Image and .htm or .html addresses open in a
        // browser, and anything else, including ".PNG", goes to GoogleDriveViewer.openPDF with the
        // file's address and name.
        val isPlainUrl = url.endsWith(".jpg") || url.endsWith(".jpeg") || url.endsWith(".png") || url.endsWith(".gif") || url.endsWith(".htm") || url.endsWith(".html")
        return binding.root
            .apply {
                onClick {
                    if (isPlainUrl) {
                        browse(url)
                    } else {
                        GoogleDriveViewer.openPDF(this@PromoObjectDetailActivity, file.url, file.name)
                    }
                }
            }
    }

    private fun showDiscountsByCard(promo: PromoObject) {
        if (promo.rates.isEmpty()) {
            binding.dataPanelFrame.discountByCardPanel.gone()
            return
        }
        binding.dataPanelFrame.discountByCardContent.removeAllViews()

        // Rates are grouped by payment system, giving one panel per system. Panels appear in the
        // order in which each system first occurs in promo.rates.
        val discountViews = promo.rates.groupBy { it.paymentSystem }.map {
            createPaymentSystemDiscountDescriptionView(binding.dataPanelFrame.discountByCardContent, promo, it.key, it.value)
        }
        discountViews.forEach { binding.dataPanelFrame.discountByCardContent.addView(it) }
        binding.dataPanelFrame.discountByCardPanel.show()
    }

    private fun createPaymentSystemDiscountDescriptionView(viewGroup: ViewGroup, promo: PromoObject, paymentSystem: PaymentSystem, rates: List<PromoRate>): View {
        // Within one payment system, the rows follow PromoRate.COMPARATOR.
        val rates = rates.sortedWith(PromoRate.COMPARATOR)
        val binding = DiscountsAndGiftsPaymentsystemDiscountsPanelBinding.inflate(layoutInflater, viewGroup, false)
        // The section title is looked up on the activity, not on the new panel's binding, and is
        // set again for each panel. DISCOUNT promos get the discount heading; every other kind
        // gets the generic cards heading.
        findViewById<TextView>(R.id.discountsByCardTitle).text = when (promo.kind) {
            PromoObjectKind.DISCOUNT -> "Скидки по картам"
            else -> "Карты"
        }
        binding.paymentSystemImage.setImageResource(paymentSystem.image)
        binding.descriptionContainer.removeAllViews()

        // Each rate becomes one row that shows its rate value next to its plastic type title.
        val descriptionItems = rates.map { createDiscountDescriptionItem(binding.descriptionContainer, it.rate, it.plasticType.title) }
        descriptionItems.forEach { binding.descriptionContainer.addView(it) }
        return binding.root
    }

    private fun createDiscountDescriptionItem(viewGroup: ViewGroup, value: String, description: String): View {
        val binding = DiscountsAndGiftsPaymentsystemDiscountsPanelItemBinding.inflate(layoutInflater, viewGroup, false)
        // An empty rate value hides the value text, so the row shows only the description.
        if (value.isEmpty()) {
            binding.valueText.gone()
        } else {
            binding.valueText.text = buildDiscountValueText(value)
        }
        binding.valueDescription.text = description
        return binding.root
    }

    /**
     * "%1$2s" pads the value on the left to at least two characters before "%" is added. Example:
     * "5" becomes " 5%", "15" becomes "15%" and "100" becomes "100%".
     */
    private fun buildDiscountValueText(value: String) = String.format("%1\$2s", value) + "%"
}
