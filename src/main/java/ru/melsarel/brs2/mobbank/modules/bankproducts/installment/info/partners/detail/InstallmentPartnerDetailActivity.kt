/*
 * Shows the details of one installment partner passed in the launching intent: name, description,
 * logo, amount and period conditions, contacts and a website link. onCreate reads Params, injects
 * and attaches the presenter, then renders the partner on a later handler pass. Rendering ends
 * with a location-permission check. Once a last known location is found, it is kept in a field and
 * passed to the presenter, which may call showOnMapButton to reveal the map button. The presenter
 * also handles up and back navigation and reads idBlank and the partner through the view getters.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.detail

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.activity_installment_partner_detail.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.browse
import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.utils.getTextPlurals
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.geo.isGeoLocationPermissionGranted
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartner
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerAddressList
import android.widget.ImageView
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.InstallmentPartnerLogoHelper
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.partneraddressmap.InstallmentPartnerAddressMapActivity

import timber.log.Timber

/**
 * Детальное описание партнера банка по рассрочке
 */
class InstallmentPartnerDetailActivity(private val loginRequired: Boolean = true) : BaseActivity(),
    InstallmentPartnerDetailView {

    /**
     * Set by brsApplication.installmentComponent.inject in onCreate. It stays uninitialized if
     * onCreate exits early on missing params, which is why onDestroy checks isInitialized.
     */
    @Inject
    lateinit var presenter: InstallmentPartnerDetailPresenter
    /**
     * Looked up on each access rather than through the synthetic view properties used elsewhere;
     * it receives the partner logo.
     */
    private val image: ImageView get() = findViewById(R.id.image)

    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    /**
     * Assigned only after the intent extra parses as Params. The getters and showOnMap read it, so
     * they assume onCreate got past the null check.
     */
    private lateinit var params: Params

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_installment_partner_detail)

        // The extra is read as any Parcelable and then cast safely, so a missing extra and an
        // extra of another type both give null and end the screen.
        val params = intent.getParcelableExtra<Parcelable>("params") as? Params
        if (params == null) {
            Timber.e("... params is null, exit")
            exit()
            return
        }
        this.params = params

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Описание"

        // Stays hidden until the presenter calls showOnMapButton.
        btnMap.gone()

        // Injection must come before onViewCreate, because the presenter field is empty until
        // inject runs.
        brsApplication.installmentComponent.inject(this)
        presenter.onViewCreate(this)

        // Rendering is posted through handler instead of running inline, so it happens after
        // onCreate returns; it reads this.params, which was assigned above.
        handler.post {
            this.showPartner(this.params.partner)
        }
    }

    override fun onDestroy() {
        if (this::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up from the toolbar goes to the presenter, and the method then returns true to mark
            // the item as consumed.
            android.R.id.home -> presenter.onUp()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    override fun getIdBlank(): String {
        return params.idBlank
    }

    override fun getInstallmentPartner(): InstallmentPartner {
        return params.partner
    }

    /**
     * Called by the presenter with the partner's address list; each call replaces the previous
     * click listener.
     */
    override fun showOnMapButton(installmentPartner: InstallmentPartner, installmentPartnerAddressList: InstallmentPartnerAddressList) {
        btnMap.show()
        // The button is made unclickable while showOnMap runs and made clickable again right
        // after.
        btnMap.onClick {
            btnMap.isClickable = false
            showOnMap(installmentPartner, installmentPartnerAddressList)
            btnMap.isClickable = true
        }
    }

    private fun showPartner(partner: InstallmentPartner) {

        partnerTitle.text = partner.name

        description.text = partner.description

        val logoHelper = InstallmentPartnerLogoHelper(this)
        buildIconUrl(appProperties.SERVER_BASE_URL, partner.detailLogo, logoHelper.getDetailLogoSizeCode())
            .let { url ->
                picasso.load(url).resize(dip(40), dip(40)).into(image)
            }
        //amountConditions
        amountPeriodContainer.removeAllViews()
        // With no amount conditions, one line shows the partner's installmentPeriod followed by
        // the plural word for month chosen by getTextPlurals.
        if (partner.amountConditions.isEmpty()) {
            val period = partner.installmentPeriod
            val periodText = period.toString() + " " + period.getTextPlurals(
                "месяц", "месяца", "месяцев"
            )
            createAmountConditionTextView(periodText).apply {
                amountPeriodContainer.addView(this)
            }
        } else {
            // Conditions are sorted ascending by period, so with periods 12 and 6 the 6-month line
            // comes first. Each line reads the period, the month word, then "от" with rurAmount
            // and its ruble word.
            partner.amountConditions.sortedBy { it.period }.forEach {
                val period: Int = it.period
                val periodText: String = period.getTextPlurals(
                    "месяц", "месяца", "месяцев"
                )
                val rurAmount = it.rurAmount()
                val costText = "$rurAmount ${rurAmount.getTextPlurals("рубля", "рублей", "рублей")}"
                val amountConditionText = "${period.toString()} " +
                        "$periodText — от $costText"
                createAmountConditionTextView(amountConditionText).apply {
                    amountPeriodContainer.addView(this)
                }
            }
        }

        //contacts
        if (partner.contacts.isEmpty()) {
            contactsContainer.gone()
        } else {
            partner.contacts.forEach {
                val contactView = layoutInflater.inflate(
                    R.layout.item_installment_partner_detail_contact,
                    contactsContainer,
                    false
                )
                val nameTextView: TextView = contactView.findViewById(R.id.name)
                nameTextView.text = it.name
                val valueTextView: TextView = contactView.findViewById(R.id.contactLink)
                valueTextView.text = it.value
                // Linkify makes web addresses, e-mail addresses and phone numbers in the value
                // clickable, so one contact row can hold a site, a mail address or a phone.
                Linkify.addLinks(valueTextView, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS);

                contactsContainer.addView(contactView)
            }
        }

        // The label is underlined over its whole length so it looks like a link, and it is shown
        // only when partner.site is non-empty.
        val webSiteText = SpannableString("Веб-сайт")
        webSiteText.setSpan(UnderlineSpan(), 0, webSiteText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        showWebSiteTextButton.text = webSiteText
        showWebSiteTextButton.onClick {
            browse(partner.site)
        }
        showWebSiteTextButton.showIf(partner.site.isNotEmpty())

        dataContainer.requestLayout()

        // The permission check runs last, after every view is filled, so the location lookup
        // starts only once the partner is on screen.
        checkPermission()
    }

    /**
     * Makes one full-width, wrap-height line for amountPeriodContainer that carries only the given
     * text.
     */
    private fun createAmountConditionTextView(text: String): TextView {
        return TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            this.text = text
        }
    }

    /**
     * Last known location. It stays null until the fused provider returns one, and showOnMap needs
     * it.
     */
    private var location: Location? = null

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Проверяет разрешения, запрашивает разрешения на доступ к местоположению
     */
    private fun checkPermission() {
        Timber.d("... checkPermission")
        // If permission is already granted, the location is fetched at once and no request is
        // made.
        if (isGeoLocationPermissionGranted()) {
            // permission already granted
            findLastKnownLocation()
            return
        }

        // When a rationale should be shown, a dialog explaining the use of location appears first,
        // and its only button sends the request.
        val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        if (showRationale) {
            MaterialDialog(this).apply {
                message(text = "Данные о местоположении используются для отображения на карте точек, относящихся выбранному объекту.")
                positiveButton(text = "Закрыть") { _ ->
                    requestPermission()
                }
                show()
            }
        } else {
            requestPermission()
        }
    }

    private fun requestPermission() {
        // Request code 100 must match the branch in onRequestPermissionsResult, or the grant would
        // never lead to a location lookup.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            100
        )
    }

    private fun findLastKnownLocation() {
        Timber.d("... findLastKnownLocation")
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // A null result is ignored, so the presenter is not told and showOnMap does nothing until
        // a location arrives.
        fusedLocationClient.lastLocation.addOnSuccessListener { lastKnown: Location? ->

            if (lastKnown != null) {
                onLocationFound(lastKnown)
            }
        }

    }

    private fun onLocationFound(location: Location) {
        Timber.d("... onLocationFound: $location")
        this.location = location
        // The location is stored before the presenter is notified, so a showOnMapButton call that
        // follows can use it.
        presenter.onLocationFound(location)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> {
                // Only the first result is checked, since only ACCESS_FINE_LOCATION is requested.
                // A denial is silent, except in debug builds, where a toast appears.
                if (permissions.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    findLastKnownLocation()
                } else if (appProperties.IS_DEBUG) {
                    toast("DEBUG: Отсутствует разрешение на определение местоположения")
                }
            }
        }
    }

    private fun showOnMap(
        partner: InstallmentPartner,
        addressList: InstallmentPartnerAddressList
    ) {
        // Without a found location nothing happens. Otherwise the map screen receives the partner,
        // the addresses, the location as LatLng and the partner's category from params.
        location?.let { location ->
            val mapParams = InstallmentPartnerAddressMapActivity.Params(
                installmentPartner = partner,
                addressList = addressList,
                location = LatLng(location.latitude, location.longitude),
                categoryName = params.partner.category
            )
            InstallmentPartnerAddressMapActivity.show(this, -1, null, mapParams)
        }
    }

    /**
     * Carried as the "params" extra. The partner drives the rendering, and idBlank reaches the
     * presenter through getIdBlank.
     */
    @Parcelize
    data class Params(
        val partner: InstallmentPartner,
        val idBlank: String
    ) : Parcelable

    companion object {
        /**
         * Builds the intent through intentStarter, puts params under the "params" key that
         * onCreate reads, and starts it with the given code and bundle.
         */
        fun show(intentStarter: IntentStarter, code: Int, bundle: Bundle?, params: Params) {
            val intent = intentStarter.createIntent(InstallmentPartnerDetailActivity::class.java)
            intent.putExtra("params", params)
            intentStarter.start(intent, code, bundle)
        }
    }
}
