/*
 * Shows a list of bank offices loaded for a location. It uses one inflated layout that switches
 * between progress, error and list panels. The location-aware base class drives the flow: it calls
 * the find-location progress hooks, then either initViewWithLocation or initViewNoLocation, and
 * the latter substitutes AppConstants.DEFAULT_LOCATION. initViewWithLocation injects dataManager,
 * observes the office request on the main thread and keeps the subscription so onDestroyView can
 * cancel it. A tapped office is posted as a PoiSelectedEvent in pick mode, or otherwise opened in
 * PoiDetailsActivity.
 */
package ru.melsarel.brs2.mobbank.modules.geo.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import org.greenrobot.eventbus.EventBus

import ru.melsarel.brs2.commons.AppConstants
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.toast
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoDataManager
import ru.melsarel.brs2.commons.modules.geo.domain.Office
import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.commons.modules.geo.domain.PoiSelectedEvent
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.functions.appComponent
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.geo.detail.PoiDetailsActivity
import ru.melsarel.brs2.mobbank.modules.geo.injection.GeoObjectsPresentersModule
import ru.melsarel.brs2.mobbank.modules.geo.ui.GeoListViewAdapter

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class OfficeListFragment : LocationAwareFragment() {

    /**
     * Filled by the inject call in initViewWithLocation; because it is lateinit, reading it before
     * that call throws.
     */
    lateinit var dataManager: GeoDataManager
    /**
     * The root view returned from onCreateView; every panel lookup goes through it, so methods
     * touching it must run after onCreateView.
     */
    private lateinit var dialogView: View
    /**
     * Held only so onDestroyView can cancel the pending office request; stays null until a request
     * starts.
     */
    private var subscription: Subscription? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The view returned by the base call is discarded; this fragment's view is always the
        // inflated progress dialog layout.
        super.onCreateView(inflater, container, savedInstanceState)
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_office_list_progress, null)
        return dialogView
    }

    override fun onDestroyView() {
        // Unsubscribing before the view is torn down stops a late result or error from reaching
        // dialogView after it is gone.
        subscription?.unsubscribe()
        super.onDestroyView()
    }

    /**
     * Hides the progress and error panels only; the recycler view keeps whatever it already shows.
     */
    private fun hideAll() {
        dialogView.findViewById<RelativeLayout>(R.id.progressPanel).gone()
        dialogView.findViewById<FrameLayout>(R.id.errorPanel).gone()
    }


    override fun showFindLocationProgress() {
        hideAll()
        dialogView.findViewById<RelativeLayout>(R.id.progressPanel).findViewById<TextView>(R.id.text).text = "Определение местоположения"
        dialogView.findViewById<RelativeLayout>(R.id.progressPanel).show()
    }

    override fun hideFindLocationProgress() {
        hideAll()
    }

    override fun showLocationNotFoundMessage() {
        toast("Не удалось определить местоположение")
    }

    override fun initViewNoLocation() {
        toast("Не удалось определить местоположение")
        // Falls back to the default location so the list still loads, then follows the same path
        // as a found location.
        myLocation = AppConstants.DEFAULT_LOCATION
        initViewWithLocation()
    }

    override fun initViewWithLocation() {
        // Injection runs here rather than at creation, so dataManager is usable only once a
        // location outcome has been reached.
        requireActivity()
                .brsMobileApplication()
                .appComponent
                .plusGeoObjectsComponent(GeoObjectsPresentersModule(GeoObjectsPresentersModule.Kind.OLD))
                .inject(this)
        // When create got a null group id the key is absent, and getInt then yields 0.
        val officeGroupId = requireArguments().getInt("office_group_id")
        showProgress()
        // Results are observed on the main thread because both callbacks touch views; the numeric
        // arguments go to the data manager as they stand.
        subscription = dataManager
                .getOfficeList(myLocation.latitude, myLocation.longitude, 10000000, 0, 1000, null, officeGroupId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { officeList -> showOfficeList(officeList) },
                        { error -> showError(error) }
                )
    }

    companion object {

        /**
         * Arguments are the only state handed over: pick_mode is always stored, and
         * office_group_id only when it is non-null.
         */
        fun create(officeGroupId: Int?, pickMode: Boolean): OfficeListFragment {
            val fragment = OfficeListFragment()
            val bundle = Bundle()
            bundle.putBoolean("pick_mode", pickMode)
            officeGroupId?.let { bundle.putInt("office_group_id", it) }
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun showProgress() {
        hideAll()
        dialogView.findViewById<RelativeLayout>(R.id.progressPanel).findViewById<TextView>(R.id.text).text = "Загрузка данных"
        dialogView.findViewById<RelativeLayout>(R.id.progressPanel).show()
    }

    private fun showError(e: Throwable) {
        hideAll()
        dialogView.findViewById<FrameLayout>(R.id.errorPanel).let { ErrorsHelper.showErrorPanel(it, e) }
    }

    private fun showOfficeList(list: List<Office>) {
        // Read at display time, and false if the argument is missing.
        val pickMode = requireArguments().getBoolean("pick_mode", false)
        val adapter = GeoListViewAdapter(
                list,
                requireContext(),
                false,
                requireActivity().appComponent().picasso(),
                requireActivity().appComponent().appProperties())
            { poi ->
                if(pickMode)
                    // The cast holds because the adapter was built from a List<Office>.
                    handleSelected(poi as Office)
                else
                    showDetailsActivity(poi)
            }
        // Hides the progress and error panels before the adapter is attached, so only the list
        // stays visible.
        hideAll()
        dialogView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        dialogView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
    }

    private fun handleSelected(office: Office){
        val event = PoiSelectedEvent(office)
        EventBus.getDefault().post(event)
    }

    private fun showDetailsActivity(poi: Poi) {
        // Each tap gets a fresh UUID key so stored objects stay separate; the intent carries only
        // this key under poi-key, not the object itself.
        val key = UUID.randomUUID().toString()
        ObjectStorage.put(key, poi)
        val intent = Intent(activity, PoiDetailsActivity::class.java)
        intent.putExtra("poi-key", key)
        startActivity(intent)
    }
}
