/*
 * Shows the details of one point of interest that another screen left in ObjectStorage under the
 * key passed as the "poi-key" extra. onCreate takes the object out of the storage, sets up the
 * toolbar, injects the presenter through a geo-objects subcomponent and attaches itself to the
 * presenter before it fills infoContainer with rows. Offices get a fixed set of labelled rows plus
 * a workload cell, and they start a workload request on the presenter. The presenter then answers
 * through showProgress, showWorkload or hideWorkloadField. Other kinds of point get their rows
 * from PoiDetailBuilder.
 */
package ru.melsarel.brs2.mobbank.modules.geo.detail

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_poi_details.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.geo.domain.Discount
import ru.melsarel.brs2.commons.modules.geo.domain.DistanceRange
import ru.melsarel.brs2.commons.modules.geo.domain.Office
import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.commons.modules.geo.domain.PoiDetailBuilder
import ru.melsarel.brs2.commons.modules.geo.domain.PoiType
import ru.melsarel.brs2.commons.modules.geo.domain.Workload
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.geo.GeoFacade
import ru.melsarel.brs2.mobbank.modules.geo.injection.GeoObjectsPresentersModule

import timber.log.Timber

/**
 * The system builds activities through the no-argument constructor, so loginRequired is false
 * unless code constructs this class with true; isLoginRequired returns it.
 */
class PoiDetailsActivity(private val loginRequired: Boolean = false) : BaseActivity(), PoiDetailsView {

    companion object {
    }

    private lateinit var key: String
    /**
     * Set in onCreate and read later by the map button and showPoiData.
     */
    private lateinit var poi: Poi

    @Inject
    lateinit var presenter: PoiDetailsPresenter

    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_poi_details)

        key = intent.getStringExtra("poi-key")
        // The stored object is taken out of the storage whether or not it is a Poi
        val storedPoi = if (ObjectStorage.map.containsKey(key)) {
            (ObjectStorage.map[key] as? Poi).also {
                ObjectStorage.map.remove(key)
            }
        } else {
            null
        }
        // A missing or non-Poi object logs, exits and returns before injection, so presenter stays
        // uninitialized.
        poi = storedPoi
                ?: run {
                    Timber.e("... storedPoi is null, exit")
                    exit()
                    return
                }

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        supportActionBar?.setTitle(poi.poiType.title())

        // Injection has to come before onViewCreate and showPoiData, because the office branch
        // calls presenter.getWorkload.
        brsMobileApplication()
                .appComponent
                .plusGeoObjectsComponent(GeoObjectsPresentersModule(GeoObjectsPresentersModule.Kind.NEW))
                .inject(this)

        presenter.onViewCreate(this)

        btnShowOnMap.onClick {
            GeoFacade.showPoiOnMap(this@PoiDetailsActivity, 0, null, poi)
        }

        showPoiData()
    }

    override fun onResume() {
        super.onResume()
        // onCreate can return before injection, so each lifecycle forward checks that presenter is
        // set first.
        if (::presenter.isInitialized) {
            presenter.onResume()
        }
    }

    override fun onPause()  {
        if (::presenter.isInitialized) {
            presenter.onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        super.onDestroy()
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar arrow leads to the same presenter call as onUp.
            android.R.id.home -> {
                presenter.onUp()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showPoiData() {
        // The local icon is set first; for discounts it also works as the placeholder while the
        // remote icon loads over it.
        iconImageView.setImageDrawable(VectorDrawableCompat.create(resources, poi.listViewIconId, null))
        tvTitle.show(poi.name)

        if (poi.ist(PoiType.DISCOUNT)) {
            val defaultDrawable = VectorDrawableCompat.create(resources, R.drawable.ic_shopping_basket, null)
            // A null discount icon becomes an empty string before it goes to buildIconUrl.
            picasso
                    .load(buildIconUrl(appProperties.SERVER_BASE_URL, (poi as Discount).icon
                            ?: "", appProperties.CONTRACTORS_ICON_TYPE))
                    .config(AppProperties.ICON_IMAGE_FORMAT)
                    .placeholder(defaultDrawable)
                    .into(iconImageView)
        }

        when {
            // Address, distance and the workload cell always appear; the other rows appear only
            // when their text is not null or blank.
            poi.poiType == PoiType.OFFICE -> {
                val office = poi as Office

                ItemViewListHelper(layoutInflater, infoContainer, R.layout.cell_detail_item).apply {
                    addView("Адрес", office.address)
                    // The distance is truncated to Int before formatting, so 1234.9 is passed as
                    // 1234.
                    addView("Расстояние", DistanceRange.distanceToString(office.distance.toInt()))
                    if (!office.locationDetails.isNullOrBlank()) {
                        addView("Расположение", office.locationDetails)
                    }
                    if (!office.subway.isNullOrBlank()) {
                        addView("Станции метро", office.subway)
                    }
                    // The workload cell is inflated without a parent; showWorkload later finds its
                    // officeWorkloadLayout and officeWorkload children inside infoContainer.
                    addPlainView(layoutInflater.inflate(R.layout.cell_office_workload, null).apply {
                        (findViewById<View>(R.id.officeWorkloadTitle) as TextView).text = "Режим работы и загруженность офиса"
                        (findViewById<View>(R.id.officeWorkloadDetail) as TextView).text = office.workingHours
                    })
                    if (!office.contactList.isNullOrBlank()) {
                        addView("Контакты", office.contactList)
                    }
                    if (!office.service.isNullOrBlank()) {
                        addView("Услуги", office.service)
                    }
                    if (!office.comment.isNullOrBlank()) {
                        addView("Дополнительная информация", office.comment)
                    }
                }
                // This is called after the cell is added, so a result can find the views it
                // updates.
                presenter.getWorkload(poi.id)
            }

            else -> {
                // Points that are not offices get no workload request, so the progress panel is
                // just hidden.
                val details: List<DetailItem> = PoiDetailBuilder.buildPoiDetail(poi)

                ItemViewListHelper(layoutInflater, infoContainer, R.layout.cell_detail_item).apply {
                    details.forEach { addView(it.title, it.value) }
                }
                hideWorkloadField()
            }
        }
    }

    override fun showWorkload(workload: Workload) {
        // The error panel is hidden too, so it does not stay visible once a result arrives.
        progressPanel.gone()
        errorPanel.gone()

        (infoContainer.findViewById<View>(R.id.officeWorkloadLayout) as? LinearLayout)?.show()
        // The update runs later through post(100); if a view is absent or of another type, the as?
        // cast gives null and nothing changes.
        post(100) {
            (infoContainer.findViewById<View>(R.id.officeWorkload) as? WorkloadView)?.update(workload)
        }
    }

    override fun showProgress() {
        progressPanel.show()
    }

    override fun hideWorkloadField() {
        progressPanel.gone()
    }

}
