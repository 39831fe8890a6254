/*
 * Shows a list of points of interest in a dialog and acts on the one the user taps. `show` stores
 * the list in ObjectStorage under a random key and passes only that key and a flag in the fragment
 * arguments. `onCreate` reads the list back, `onCreateDialog` renders it through
 * GeoListViewAdapter, and `onDismiss` frees the stored entry. A tap either opens
 * PoiDetailsActivity or posts PoiSelectedEvent and closes the dialog.
 */
package ru.melsarel.brs2.mobbank.modules.geo.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.customListAdapter
import org.greenrobot.eventbus.EventBus
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.commons.modules.geo.domain.PoiSelectedEvent
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.functions.appComponent
import ru.melsarel.brs2.mobbank.modules.geo.detail.PoiDetailsActivity
import ru.melsarel.brs2.mobbank.modules.geo.ui.GeoListViewAdapter
import java.util.UUID

class PoiListDialog : DialogFragment() {
    private lateinit var poiList: List<Poi>
    private lateinit var poiListStorageKey: String
    private var showDetailWhenSelected: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        poiListStorageKey = arguments?.getString(KEY_POI_LIST_STORAGE_KEY_VALUE) ?: ""
        // A missing entry, or one that is not a list, yields an empty list, so the dialog shows no
        // rows instead of throwing.
        poiList = ObjectStorage[poiListStorageKey] as? List<Poi> ?: emptyList()
        // Both a missing argument bundle and a missing key fall back to true, matching the default
        // of `show`.
        showDetailWhenSelected = arguments?.getBoolean(KEY_SHOW_DETAIL_WHEN_SELECTED, true) ?: true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val acticity = requireActivity()
        val dialog = MaterialDialog(acticity).positiveButton(R.string.button_negative)
        val context = requireContext()
        val picasso = acticity.appComponent().picasso()
        val appProperties = acticity.appComponent().appProperties()
        return dialog.customListAdapter(
            GeoListViewAdapter(poiList, context, true, picasso, appProperties) {
                // The flag set in `show` decides whether a tap opens details, leaving the dialog
                // open, or reports the choice to subscribers.
                if (showDetailWhenSelected) {
                    showDetails(it)
                } else {
                    EventBus.getDefault().post(PoiSelectedEvent(it))
                    // Dismissing here also runs `onDismiss`, which drops the stored list.
                    this@PoiListDialog.dismiss()
                }
            }, LinearLayoutManager(context)
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The stored list is removed on dismiss, except while the activity is changing
        // configuration, so a re-created dialog still finds the list under its key.
        if (activity?.isChangingConfigurations != true) {
            ObjectStorage.remove(poiListStorageKey)
        }
        super.onDismiss(dialog)
    }

    private fun showDetails(poi: Poi) {
        // The Poi travels through ObjectStorage too; the intent carries only this key under
        // "poi-key".
        val storeKey = UUID.randomUUID().toString()
        ObjectStorage.put(storeKey, poi)
        val intent = Intent(activity, PoiDetailsActivity::class.java)
        intent.putExtra("poi-key", storeKey)
        startActivity(intent)
    }

    companion object{
        private const val KEY_POI_LIST_STORAGE_KEY_VALUE = "key-storageKeyValue"
        private const val KEY_SHOW_DETAIL_WHEN_SELECTED = "key-showDetailWhenSelected"
        fun show(fragmentManager: FragmentManager, poiList: List<Poi>, showDetailWhenSelected: Boolean = true) {
            // A fresh UUID per call keeps two dialogs from sharing or overwriting each other's
            // stored list.
            val poiListTmpKey = UUID.randomUUID().toString()
            ObjectStorage.put(poiListTmpKey, poiList)
            val args = bundleOf(KEY_POI_LIST_STORAGE_KEY_VALUE to poiListTmpKey, KEY_SHOW_DETAIL_WHEN_SELECTED to showDetailWhenSelected)
            val poiListDialog = PoiListDialog()
            poiListDialog.arguments = args
            poiListDialog.show(fragmentManager, "POI_SELECT_DIALOG")
        }
    }
}
