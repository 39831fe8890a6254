/*
 * Shows a dialog listing the POIs for one Subway, filtered by a PoiFilter and loaded by an
 * injected presenter. The companion show() puts the Subway and the PoiFilter into ObjectStorage
 * under random UUID keys, and passes only those keys in the fragment arguments. onCreate injects
 * the presenter and fetches both objects back. onCreateDialog inflates the layout with its status
 * panels hidden. onResume starts the presenter once, and the presenter then drives showProgress,
 * showError or showData. A tapped item opens PoiDetailsActivity, and dismissing the dialog tells
 * the presenter to stop.
 */
package ru.melsarel.brs2.mobbank.modules.geo.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.commons.modules.geo.domain.PoiFilter
import ru.melsarel.brs2.commons.modules.geo.domain.Subway
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.geo.detail.PoiDetailsActivity
import ru.melsarel.brs2.mobbank.modules.geo.injection.GeoObjectsPresentersModule
import ru.melsarel.brs2.mobbank.modules.geo.ui.GeoListViewAdapter
import java.util.UUID

class SubwayPoiListDialog : DialogFragment(), SubwayPoiListDialogView {
    companion object {
        fun show(fragmentManager: FragmentManager, subway: Subway, poiFilter: PoiFilter) {
            // Each call uses fresh UUID keys, so separate show() calls never reuse a key, and only
            // the key strings go into the Bundle.
            val subwayKey = UUID.randomUUID().toString()
            ObjectStorage.put(subwayKey, subway)

            val poiFilterKey = UUID.randomUUID().toString()
            ObjectStorage.put(poiFilterKey, poiFilter)

            val dialog = SubwayPoiListDialog()
            val args = Bundle()
            args.putString("key_subway", subwayKey)
            args.putString("key_poi_filter", poiFilterKey)
            dialog.arguments = args
            dialog.show(fragmentManager, "SUBWAY_POI_VIEW_DIALOG")
        }
    }

    lateinit var presenter: SubwayPoiListPresenter
    override lateinit var subway: Subway
    override lateinit var poiFilter: PoiFilter
    private lateinit var dialogView: View
    private var isInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection fills the presenter field, which onResume and onDismiss rely on.
        activity!!.brsMobileApplication().appComponent
            .plusGeoObjectsComponent(GeoObjectsPresentersModule(GeoObjectsPresentersModule.Kind.NEW))
            .inject(this)
        // requireNotNull fails fast with an IllegalArgumentException carrying the given message if
        // nothing is found for the stored key.
        this.subway = requireNotNull(ObjectStorage.take("key_subway", arguments!!)) { "Subway should not be null" }
        this.poiFilter = requireNotNull(ObjectStorage.take("key_poi_filter", arguments!!)) { "PoiFilter should not be null" }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The parent is null because the MaterialDialog custom view supplies the container;
        // hideAll keeps every status panel out of sight until the presenter reports a state.
        dialogView = LayoutInflater.from(context).inflate(R.layout.subway_poilist_dialog, null)
        hideAll()

        // The title comes from subway, so onCreate must have filled it before this runs.
        return MaterialDialog(context!!).customView(view = dialogView)
            .positiveButton(R.string.cancel)
            .title(text = subway.name)
    }

    override fun onResume() {
        super.onResume()

        // onResume can run again after the dialog returns to the foreground, and the flag limits
        // loading to once per dialog instance.
        if (!isInitialized) {
            presenter.onViewCreate(this)
            isInitialized = true
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        presenter.onViewDestroy(false)
        super.onDismiss(dialog)
    }

    /**
     * showError and showData call this first, so a newly shown panel never sits beside a stale
     * one; the RecyclerView is handled separately.
     */
    private fun hideAll() {
        dialogView.findViewById<RelativeLayout>(R.id.progressPanel).gone()
        dialogView.findViewById<FrameLayout>(R.id.errorPanel).gone()
        dialogView.findViewById<TextView>(R.id.emptyMessage).gone()
    }

    override fun showProgress() {
        dialogView.findViewById<RelativeLayout>(R.id.progressPanel).show()
    }

    override fun showError(error: Throwable) {
        // The Fade transition animates the swap from the progress panel to the error panel.
        TransitionManager.beginDelayedTransition(dialogView.findViewById<CoordinatorLayout>(R.id.coordinatorLayout), Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(dialogView.findViewById<FrameLayout>(R.id.errorPanel), error)
    }

    override fun showData(poiList: List<Poi>) {
        TransitionManager.beginDelayedTransition(dialogView.findViewById<CoordinatorLayout>(R.id.coordinatorLayout), Fade())
        hideAll()

        // An empty list shows the message instead of the list; otherwise a new adapter and layout
        // manager are attached on every call.
        if (poiList.isEmpty()) {
            dialogView.findViewById<TextView>(R.id.emptyMessage).show()
            dialogView.findViewById<RecyclerView>(R.id.recyclerView).gone()
        } else {
            val adapter = GeoListViewAdapter(poiList, context!!, true, selectedAction = { showDetails(it) })

            dialogView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            dialogView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
            dialogView.findViewById<RecyclerView>(R.id.recyclerView).show()
        }
    }

    private fun showDetails(poi: Poi) {
        // The Poi is handed over the same way as in show(): it is stored under a random key, and
        // the key is sent as the "poi-key" extra.
        val poiKey = UUID.randomUUID().toString()
        ObjectStorage.put(poiKey, poi)

        val intent = Intent(activity, PoiDetailsActivity::class.java)
        intent.putExtra("poi-key", poiKey)
        startActivity(intent)
        // dismissAllowingStateLoss avoids the exception that plain dismiss raises if the host has
        // already saved its state around the activity start.
        dismissAllowingStateLoss()
    }

    /**
     * The presenter reaches this through exitView.
     */
    override fun close() {
        dismiss()
    }
}
