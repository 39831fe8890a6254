/*
 * Shows the detail screen for one promo object taken from the launching intent: its name, address,
 * category, HTML description, card image, validity period, condition files, installment terms and
 * per-card discount rates. onCreate reads the object and sizes the app bar from the screen width.
 * It then fills each panel, injects the presenter and hands the activity to it through
 * onViewCreate. For offline promos opened without geo params, it asks for fine location and takes
 * the last known fix; from there it either asks the presenter to load promo points or shows or
 * hides the map button from points already loaded. The online-store button chooses between login
 * or unlock (both with request code 110), a presenter referral request, or opening the stored
 * link, and a successful result for code 110 retries the referral request.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar

import org.jetbrains.anko.browse
import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.commons.modules.core.utils.buildImageUrl
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoFile
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoRange
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoRate
import ru.melsarel.brs2.commons.modules.geo.isGeoLocationPermissionGranted
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.injection.DiscountsAndGiftsComponent
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.DiscountAndGiftsConstants
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail.model.PromoObjectDetailActivityGeoParams
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.map.PromoPointsMapActivity
import ru.melsarel.brs2.mobbank.utils.GoogleDriveViewer

import timber.log.Timber

/**
 * Every primary-constructor parameter has a default, so Kotlin also emits a no-argument
 * constructor, which is the one the platform uses to create activities; that instance reports
 * isLoginRequired as false.
 */
class PromoObjectDetailActivity(private val isLoginRequired: Boolean = false) : BaseActivity(), PromoObjectDetailView {

    override fun isLoginRequired(): Boolean = isLoginRequired

    /**
     * Filled by the activity component's inject call in onCreate; as a lateinit property it throws
     * if read before injection, which is why onDestroy and requestUpdatedLink guard their access
     * to it.
     */
    lateinit var presenter: PromoObjectDetailPresenter

    /**
     * Read from the "promoObject" extra in onCreate and passed to every show* method;
     * showOnlineStoreLink later overwrites its store link and ready flag in place.
     */
    private lateinit var promoObject: PromoObject

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var discountsAndGiftsComponent: DiscountsAndGiftsComponent

    /**
     * Last known device fix, null until onLocationFound runs; the map button click then falls back
     * to 0.0 for both coordinates.
     */
    private var location: Location? = null

    /**
     * Both stay 0 until onCreate derives them from the screen width; showImages asks the server
     * for an image of cardImageWidth, so the sizing must happen first.
     */
    private var cardImageWidth: Int = 0
    private var cardImageHeight: Int = 0

    companion object {
        /**
         * The extra keys written here ("category", "promoObject", "geoParams") must match the keys
         * read back in onCreate, showDescription, geoParams and the map button click.
         */
        fun show(intentStarter: IntentStarter,
                 categoryName: String,
                 promoObject: PromoObject,
                 geoParams: PromoObjectDetailActivityGeoParams?,
                 operationsOptions: Bundle?) {
            val intent = intentStarter.createIntent(PromoObjectDetailActivity::class.java)
            intent.putExtra("category", categoryName)
            intent.putExtra("promoObject", promoObject)
            intent.putExtra("geoParams", geoParams)
            intentStarter.start(intent, -1, operationsOptions)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_discounts_and_gifts_promoobject_detail)

        // With no parcelable extra the activity exits and returns before any view is filled or the
        // presenter is injected, so later code may find presenter uninitialized.
        promoObject = intent.getParcelableExtra("promoObject") ?: let {
            Timber.e("promoObject is empty, exit")
            exit()
            return
        }

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setTitle(promoObject.kind.title())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Рассчитываем размер изображения карточки по ширине экрана
        cardImageWidth = screenWidth()
        // The returned pair replaces both values, first as width and second as height, so the
        // requested width may differ from the raw screen width.
        DiscountAndGiftsConstants.getPromoCardImageSize(cardImageWidth).also { pair ->
            cardImageWidth = pair.first
            cardImageHeight = pair.second
        }
        val appBarLayout = findViewById<AppBarLayout>(R.id.appBarLayout)
        // The app bar height is set to the computed image height, so the collapsing header is as
        // tall as the card image.
        appBarLayout.layoutParams.height = cardImageHeight

        // These run before injection and use only the intent and promoObject; showImages has to
        // stay after the sizing block above.
        showDescription(promoObject)
        showImages(promoObject)
        showPeriod(promoObject)
        showConditions(promoObject)
        showInstallmentConditions(promoObject)
        showDiscountsByCard(promoObject)

        val collapsingToolbar = findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)
        // A fully transparent expanded title hides the toolbar title while the header is expanded
        // over the image.
        collapsingToolbar.setExpandedTitleColor(Color.argb(0, 0, 0, 0))

        discountsAndGiftsComponent = brsApplication.discountsAndGiftsComponent
        discountsAndGiftsComponent.plusActivityComponent().inject(this)
        // onViewCreate is called only after inject, because the presenter field exists only from
        // that point.
        presenter.onViewCreate(this)

        // The map button starts hidden; only onLocationFound or the presenter calling
        // showOnMapButton makes it visible.
        hideOnMapButton()
        // The map flow runs only for offline promos opened without geo params, matching the first
        // two rules in onLocationFound.
        if (!promoObject.isOnlineStore && geoParams() == null) {
            findViewById<Button>(R.id.showOnMapButton).onClick {
                val p = PromoPointsMapActivity.Params(
                        promoObject,
                        location?.latitude ?: 0.0,
                        location?.longitude ?: 0.0,
                        intent.getStringExtra("category") ?: "")
                PromoPointsMapActivity.show(this@PromoObjectDetailActivity, p, null)
            }
            // The permission check is queued on handler rather than called inline, so any
            // rationale dialog or permission request starts outside onCreate itself.
            handler.post {
                checkPermission()
            }
        }

        // A blank store link hides the button entirely, so none of the login and referral branches
        // can run for such promos.
        if (promoObject.onlineStore.isNotBlank()) {
            findViewById<Button>(R.id.buttonAdmitad).onClick {
                // While isOnlineStoreReady is not 1, the link needs a referral request: not logged
                // in leads to login; an expired secret session leads to unlock if unlock data
                // exists, else login; logged in asks the presenter. In all other cases the stored
                // link opens directly.
                if (promoObject.isOnlineStoreReady != 1 && sessionManager.isNotLoggedIn()) {
                    requestLogin()
                } else if (promoObject.isOnlineStoreReady != 1 && sessionManager.isSecretSessionExpired()) {
                    if (sessionManager.sessionUnlockData == null) {
                        requestLogin()
                    } else {
                        requestUnlock()
                    }
                } else if (promoObject.isOnlineStoreReady != 1 && sessionManager.isLoggedIn()) {
                    presenter.onLinkReferralRequested()
                } else {
                    showOnlineStoreLink(promoObject.onlineStore, false)
                }
            }
            findViewById<Button>(R.id.buttonAdmitad).show()
        } else {
            findViewById<Button>(R.id.buttonAdmitad).gone()
        }
    }

    override fun onDestroy() {
        if (this::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        super.onDestroy()
    }

    private fun requestLogin() {
        Timber.d("... request login")
        // Login and unlock share request code 110, which onActivityResult matches to retry the
        // referral request.
        authFacade.login(this, 110, null)
    }

    private fun requestUnlock() {
        Timber.d("... request unlock")
        authFacade.unlock(this, 110, false)
    }

    private fun requestUpdatedLink() {
        // Swallowing this exception means that if the presenter was never injected, the retry
        // after login does nothing instead of crashing.
        try {
            presenter.onLinkReferralRequested()
        } catch (err: UninitializedPropertyAccessException) {
            // Ignore
        }
    }

    /**
     * When updatedLink is true, the fetched link and ready flag 1 are stored on promoObject, so
     * later taps on the button open it directly without another referral request.
     */
    override fun showOnlineStoreLink(link: String, updatedLink: Boolean) {
        if (updatedLink) {
            promoObject.onlineStore = link
            promoObject.isOnlineStoreReady = 1
        }
        if (!link.startsWith("http")) {
            this.browse("https://$link")
        } else {
            this.browse(link)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for code 110 (login or unlock) triggers the referral retry;
        // every other result goes to the base class.
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            requestUpdatedLink()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * System back is routed to the presenter instead of the default finish.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home arrow also calls presenter.onBack, not onUp.
            android.R.id.home -> {
                presenter.onBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun promoObject() = promoObject

    /**
     * Read from the intent on every call; the safe cast yields null when the extra is missing or
     * has another type, and that null enables the map logic.
     */
    fun geoParams() = intent.getParcelableExtra<Parcelable?>("geoParams") as? PromoObjectDetailActivityGeoParams

    override fun showOnMapButton() {
        findViewById<Button>(R.id.showOnMapButton).show()
    }

    override fun hideOnMapButton() {
        findViewById<Button>(R.id.showOnMapButton).gone()
    }

    /**
     * An empty input gives an empty string. Otherwise the server format is parsed and printed in
     * the simple format. A parse error is logged, and the empty result makes showPeriod treat that
     * date as absent.
     */
    private fun serverDateToString(s: String): String {
        var res = ""
        try {
            res = if (s.isEmpty()) ""
            else {
                val date = DateUtils.serverDateJodaFormatter.parseLocalDate(s)
                DateUtils.simpleJodaFormatter.print(date)
            }
        } catch (err: Exception) {
            Timber.e(err)
        }
        return res
    }

    private fun showDescription(promoObject: PromoObject) {
        findViewById<TextView>(R.id.name).text = promoObject.name

        // Показываем адрес промообъекта
        val address = geoParams()?.address ?: ""
        findViewById<TextView>(R.id.address).showIfNotEmpty(address)

        // Показываем название категории
        findViewById<TextView>(R.id.categoryName).text = intent.getStringExtra("category")

        // Описание выводится в WebView, текстовое поле скрываем
        findViewById<TextView>(R.id.description).gone()

        // An empty description falls back to a fixed Russian placeholder; otherwise the text goes
        // through StringUtils.prepareHtmlLinks before it is loaded as HTML.
        var descriptionHtml = if (promoObject.description.isEmpty())
            "Описание акции отсутствует"
        else
            StringUtils.prepareHtmlLinks(
                    promoObject.description,
                    true,
                    true)

        findViewById<WebView>(R.id.descriptionWebView).apply {
            settings.setDisplayZoomControls(false)
            settings.setSupportZoom(false)
            settings.defaultTextEncodingName = "UTF-8"
            setVerticalScrollBarEnabled(false)
            setHorizontalScrollBarEnabled(false)
            show()
            setBackgroundColor(0x00000000)
            // Both overrides, the String one and the WebResourceRequest one, apply the same rule:
            // a URL containing the tel marker returns false and stays in the WebView, and any
            // other URL opens in an external browser and returns true.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return if (url.contains("href='tel:")) {
                        false
                    } else {
                        browse(url)
                        true
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    return if (url.contains("href='tel:")) {
                        false
                    } else {
                        browse(url)
                        true
                    }
                }
            }
        }

        // The wrapping body sets margin 0, a 14px font, black text and a transparent background,
        // so the page sits on the activity background, which the transparent view colour set above
        // lets through.
        descriptionHtml =
                "<body style=\"margin:0; font-size: 14px; color:black; background:transparent; line-height: 1.2;\">" +
                        descriptionHtml +
                        "</body>"
        // A null base URL and explicit UTF-8 encoding are used so Cyrillic text renders correctly
        // from the in-memory string.
        findViewById<WebView>(R.id.descriptionWebView).loadDataWithBaseURL(
                null, descriptionHtml, "text/html; charset=utf-8", "UTF-8", null)
    }

    private fun showImages(promoObject: PromoObject) {
        // Вывод основной карточки
        val imageUrl = buildImageUrl(
                appProperties.SERVER_BASE_URL,
                promoObject.imageId,
                cardImageWidth)
        // The same gift drawable serves as placeholder and error image, so a failed load still
        // shows a card.
        picasso
                .load(imageUrl)
                .placeholder(R.drawable.product_gift_2021)
                .error(R.drawable.product_gift_2021)
                .into(findViewById<ImageView>(R.id.image))
        // Вывод лого категории акции
        if (promoObject.geoIcon.isNotEmpty()) {
            // The category logo is requested only when geoIcon is non-empty; otherwise the
            // ImageView keeps whatever the layout defines.
            val iconUrl = buildIconUrl(
                    appProperties.SERVER_BASE_URL,
                    promoObject.geoIcon,
                    appProperties.ICON_TYPE)
            picasso
                    .load(iconUrl)
                    .into(findViewById<ImageView>(R.id.categoryLogo))
        }
    }

    /**
     * Builds text such as "С <start> по <end>"; with only an end date it reads "По <end>" with a
     * capital letter, and with only a start date "С <start> " keeps a trailing space.
     */
    private fun showPeriod(promoObject: PromoObject) {
        val dateStart = promoObject.startDate
        val dateEnd = promoObject.endDate
        val result = StringBuilder()
        if (dateStart.isNotEmpty() || dateEnd.isNotEmpty()) {
            val start = serverDateToString(dateStart)
            val end = serverDateToString(dateEnd)
            if (start.isNotEmpty()) {
                result.append("С ").append(start).append(" ")
            }
            if (end.isNotEmpty()) {
                if (result.isEmpty()) {
                    result.append("По ")
                } else {
                    result.append("по ")
                }
                result.append(end)
            }
        }
        // The panel is hidden when both dates are empty or both fail to parse.
        if (result.isEmpty()) {
            findViewById<LinearLayout>(R.id.promoPeriodPanel).gone()
        } else {
            findViewById<TextView>(R.id.promoPeriodValue).text = result.toString()
        }
    }

    private fun showConditions(promoObject: PromoObject) {
        if (promoObject.files.isEmpty()) {
            findViewById<LinearLayout>(R.id.conditionsPanel).gone()
        } else {
            // The container is cleared before files are added, so a repeated call does not
            // duplicate rows.
            findViewById<LinearLayout>(R.id.conditionsPanelContent).removeAllViews()
            promoObject.files.forEach {
                findViewById<LinearLayout>(R.id.conditionsPanelContent).addView(createConditionsFileView(it))
            }
        }
    }

    private fun createConditionsFileView(file: PromoFile): View {
        // Inflating with the parent but attach=false gives correct LinearLayout params while
        // leaving the add to the caller.
        val result = layoutInflater.inflate(
                R.layout.view_discounts_and_gifts_promoobject_document_item,
                findViewById<LinearLayout>(R.id.conditionsPanelContent), false)
        result.findViewById<TextView>(R.id.textView).text = file.name
        val url = file.url
        // URLs ending in these image or HTML extensions open in the browser; any other URL,
        // including a PDF, goes through GoogleDriveViewer.openPDF with the file name.
        val isPlainUrl = url.endsWith(".jpg") ||
                url.endsWith(".jpeg") ||
                url.endsWith(".png") ||
                url.endsWith(".gif") ||
                url.endsWith(".htm") ||
                url.endsWith(".html")
        result.onClick {
            if (isPlainUrl) {
                this@PromoObjectDetailActivity.browse(url)
            } else {
                GoogleDriveViewer.openPDF(this@PromoObjectDetailActivity, file.url, file.name)
            }
        }
        return result
    }

    private fun showInstallmentConditions(promoObject: PromoObject) {
        // The panel appears only for INSTALLMENT promos with at least one range that has a
        // minAmount; otherwise it is hidden.
        if (promoObject.kind == PromoObjectKind.INSTALLMENT &&
                promoObject.ranges.isNotEmpty()) {
            val result = StringBuilder()
            // Ranges are sorted ascending by period and those with a null minAmount are dropped,
            // so periods 6 and 3 produce the 3-month line first, one line per range joined by
            // newlines.
            promoObject.ranges.sortedBy { it.period }.filter { it.minAmount != null }.forEach {
                val periodText = createInstallmentPeriodAmountText(it)
                with (result) {
                    if (isNotEmpty()) {
                        append("\n")
                    }
                    append(periodText)
                }
            }
            if (result.isEmpty()) {
                findViewById<LinearLayout>(R.id.installmentConditionsPanel).gone()
            } else {
                findViewById<TextView>(R.id.installmentConditionsText).text = result
            }
        } else {
            findViewById<LinearLayout>(R.id.installmentConditionsPanel).gone()
        }
    }

    private fun createInstallmentPeriodAmountText(range: PromoRange): String {
        // Picks the Russian plural of "месяц" for the period and converts minAmount from copecks
        // as RUR, giving "<period> <month word> — от <amount>".
        val monthText = StringUtils.getTextPlurals(range.period, "месяц", "месяца", "месяцев")
        val minAmount = CurrencyAndNumbers.copeksToRoubles(range.minAmount ?: 0L, "RUR")
        return "${range.period} $monthText — от $minAmount"
    }

    private fun showDiscountsByCard(promoObject: PromoObject) {
        if (promoObject.rates.isEmpty()) {
            findViewById<LinearLayout>(R.id.discountByCardPanel).gone()
        } else {
            findViewById<LinearLayout>(R.id.discountByCardContent).removeAllViews()
            // groupBy keeps the order in which each payment system first appears, and each group
            // becomes one view with its own logo and rate list.
            promoObject.rates
                .groupBy { it.paymentSystem }
                .forEach {
                    findViewById<LinearLayout>(R.id.discountByCardContent).addView(
                        createPaymentSystemDiscountDescriptionView(
                            findViewById(R.id.discountByCardContent),
                            promoObject,
                        it.key,
                        it.value))
                }
            findViewById<LinearLayout>(R.id.discountByCardPanel).show()
        }
    }

    private fun createPaymentSystemDiscountDescriptionView(
            parent: ViewGroup,
            promoObject: PromoObject,
            paymentSystem: PaymentSystem,
            rates: List<PromoRate>): View {
        val sortedRates = rates.sortedWith(PromoRate.COMPARATOR)
        val result = layoutInflater.inflate(
            R.layout.view_discounts_and_gifts_promoobject_payment_system_discounts_item,
            parent,
            false)
        // This sets the activity's shared panel title, not a field in the inflated item, once per
        // group: "Скидки" for DISCOUNT promos, "Карты" for any other kind.
        findViewById<TextView>(R.id.discountsByCardTitle).text =
            if (promoObject.kind == PromoObjectKind.DISCOUNT)
                "Скидки"
            else {
                "Карты"
            }
        result.findViewById<ImageView>(R.id.paymentSystemImage).setImageResource(paymentSystem.image)
        result.findViewById<LinearLayout>(R.id.descriptionContainer).removeAllViews()
        // Rates inside a group are shown in PromoRate.COMPARATOR order, each with its rate value
        // and plastic type title.
        sortedRates.forEach {
            result.findViewById<LinearLayout>(R.id.descriptionContainer).addView(
                createDiscountDescriptionItem(
                    result.findViewById(R.id.descriptionContainer),
                    it.rate,
                    it.plasticType.title))
        }
        return result
    }

    private fun createDiscountDescriptionItem(parent: ViewGroup, value: String, description: String): View {
        val result = layoutInflater.inflate(
            R.layout.view_discounts_and_gifts_promoobject_discount_description_item,
            parent,
            false)
        // An empty rate hides the value text and shows only the plastic type description.
        if (value.isEmpty()) {
            result.findViewById<TextView>(R.id.valueText).gone()
        } else {
            result.findViewById<TextView>(R.id.valueText).text = buildDiscountValueText(value)
        }
        result.findViewById<TextView>(R.id.valueDescription).text = description
        return result
    }

    private fun buildDiscountValueText(value: String): String {
        // "%1$2s" right-aligns to at least two characters, so "5" becomes " 5%", "15" stays "15%"
        // and "150" gives "150%".
        val result = String.format("%1$2s", value)
        return "$result%"
    }

    private fun checkPermission() {
        Timber.d("... checkPermission")
        // When permission is already granted, the fix is read at once; otherwise a rationale
        // dialog is shown first if the platform asks for one, and either way the permission is
        // then requested.
        if (isGeoLocationPermissionGranted()) {
            findLastKnownLocation()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Показываем пользователю объяснение, почему необходимо предоставить разрешение
                val dialog = MaterialDialog(this)
                dialog.message(null,
                    "Данные о местоположении используются для отображения на карте " +
                            "точек, относящихся выбранному объекту.")
                // The dialog's only button still goes on to the permission request, so closing it
                // does not skip the system prompt.
                dialog.positiveButton(null, "Закрыть") {
                    requestPermission()
                }
                dialog.show()
            } else {
                requestPermission()
            }
        }
    }

    private fun requestPermission() {
        // Request code 100 is what onRequestPermissionsResult matches to continue with the
        // location lookup.
        ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                100)
    }

    @SuppressLint("MissingPermission")
    private fun findLastKnownLocation() {
        Timber.d("... findLastKnownLocation")
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // lastLocation may deliver null, for example when no fix is cached; that case is ignored,
        // so location stays null and no promo points load.
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            location?.let {
                onLocationFound(it)
            }
        }
    }

    /**
     * Stores the fix, then decides the map button: geo params or an online promo hide it; points
     * not loaded yet (null) start a load through the presenter; a loaded empty list hides it; a
     * non-empty list shows it.
     */
    private fun onLocationFound(location: Location) {
        Timber.d("... onLocationFound: $location")
        this.location = location
        // Проверяем, загружены ли промоточки для промообъекта
        val promoPoints = promoObject.promoPoints
        // 1. Если переданы геопараметры, кнопку карты не показываем
        if (geoParams() != null) {
            hideOnMapButton()
        } else {
            // 2. Если просматривается онлайн промоакция, то карта не отображается
            if (promoObject.isOnlineStore) {
                hideOnMapButton()
            } else {
                // 3. Если точки еще не загружены - начинаем загрузку
                if (promoPoints == null) {
                    loadPromoPoints(location)
                } else {
                    // 4. Если точки загружены, показываем кнопку карты, только если они есть
                    if (promoPoints.isEmpty()) {
                        hideOnMapButton()
                    } else {
                        showOnMapButton()
                    }
                }
            }
        }
    }

    private fun loadPromoPoints(location: Location) {
        presenter.onLocationReady(location.latitude, location.longitude)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            100 -> {
                // A granted first result leads to the location lookup; a denial only shows a debug
                // toast when IS_DEBUG is set, and the map button stays hidden.
                if ((permissions.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // Permission granted
                    findLastKnownLocation()
                } else {
                    // Permission denied
                    if (appProperties.IS_DEBUG) {
                        toast("DEBUG: Отсутствует разрешение на определение местоположения")
                    }
                }
                return
            }
        }
    }
}
