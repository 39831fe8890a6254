/*
 * Shows the details of a point of interest in a Material dialog, with a header, detail rows and
 * action buttons. The Poi is not passed in the arguments but looked up in the shared ObjectStorage
 * map under a key that the arguments carry. onCreate resolves it, onCreateDialog builds the title,
 * a scrollable body from createView and the buttons, and onDismiss removes the map entry. In pick
 * mode an extra button posts a PoiSelectedEvent, so a subscriber can take the chosen point.
 */
package ru.melsarel.brs2.mobbank.modules.geo.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.commons.modules.geo.domain.Discount
import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.commons.modules.geo.domain.PoiDetailBuilder
import ru.melsarel.brs2.commons.modules.geo.domain.PoiSelectedEvent
import ru.melsarel.brs2.commons.modules.geo.domain.PoiType
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.functions.appComponent
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.geo.GeoFacade

class PoiDetailViewDialog : DialogFragment() {
    /**
     * Key of the Poi in ObjectStorage; the same key is used to free the entry in onDismiss.
     */
    private lateinit var key: String
    /**
     * Read from the arguments in onCreate; it decides whether the select button is added.
     */
    private var pickModeActive: Boolean = false
    private lateinit var poi: Poi

    companion object {
        private const val KEY_STORAGE_POI_KEY_VALUE = "poi-key"
        private const val KEY_PICK_MODE = "pick_mode"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        key = requireArguments().getString(KEY_STORAGE_POI_KEY_VALUE) ?: ""
        pickModeActive = requireArguments().getBoolean(KEY_PICK_MODE)

        // The as? cast turns an entry of another type into null. A missing key and a wrong-typed
        // value therefore both lead to dismissal.
        val savedPoi = if (ObjectStorage.map.containsKey(key)) ObjectStorage.map[key] as? Poi else null
        if (savedPoi == null) {
            // Dismissing here leaves poi uninitialized, so onCreateDialog checks it before any
            // lateinit access.
            dismiss()
        } else {
            poi = savedPoi
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no Poi, the plain base dialog is returned instead of building content from it.
        if (!this::poi.isInitialized) return super.onCreateDialog(savedInstanceState)
        val dialog = MaterialDialog(requireContext())
                .title(null, poi.poiType.title())
                .customView(null, view = createView(), scrollable = true)
                .negativeButton(null, "Закрыть")
                .neutralButton(null, "На карте") {
                    showPoiOnMap()
                }
        // The select button is added only in pick mode. Otherwise the dialog offers just close and
        // show-on-map.
        if (pickModeActive) {
            dialog.positiveButton(null, "Выбрать") {
                EventBus.getDefault().post(PoiSelectedEvent(poi))
            }
        }
        return dialog
    }

    private fun createView(): View {
        // Detail rows are computed first and appended below the header row at the end of this
        // method.
        val details = PoiDetailBuilder.buildPoiDetail(poi)
        val inflater = LayoutInflater.from(context)
        // Declared outside the layout builder so the image view created inside it can later be
        // handed to Picasso for the discount icon.
        lateinit var iconView: ImageView

        val layout = requireContext().verticalLayout {
            lparams(width = matchParent, height = matchParent)
            linearLayout {
                lparams(width = matchParent)
                gravity = Gravity.CENTER_VERTICAL

                iconView = imageView {
                    lparams(width = dip(36), height = dip(36))
                    // The static list icon shows at once; for discounts the remote icon loaded
                    // below replaces it.
                    setImageDrawable(VectorDrawableCompat.create(resources, poi.listViewIconId, null))
                }

                textView(poi.name) {
                    // Zero width with weight 1 lets the name take whatever width the 36dp icon and
                    // 16dp margin leave.
                    lparams(width = 0, weight = 1f) {
                        leftMargin = dip(16)
                    }
                    TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AppCompat_Subhead)
                }
            }
        }

        // Добавляем иконку при необходимости
        if (poi.ist(PoiType.DISCOUNT)) {
            val placeholder = VectorDrawableCompat.create(requireContext().resources, R.drawable.ic_loading_placeholder_24dp, null)
            val component = requireActivity().appComponent()
            val properties = component.appProperties()
            // The URL is assembled from the server base URL, the discount's icon name and the
            // contractors icon type, all from app properties.
            val iconUrl = buildIconUrl(
                    properties.SERVER_BASE_URL,
                    (poi as Discount).icon ?: "",
                    properties.CONTRACTORS_ICON_TYPE)
            // Picasso shows the loading placeholder until the image arrives, then puts it into the
            // header's icon view.
            component.picasso().load(iconUrl)
                    .config(AppProperties.ICON_IMAGE_FORMAT)
                    .placeholder(placeholder)
                    .into(iconView)
        }
        // Добавляем все созданные элементы по порядку
        val itemViewListHelper = ItemViewListHelper(inflater, layout, R.layout.item_poi_detail_view)
        // Each title-value pair becomes one row inflated from item_poi_detail_view and appended to
        // the vertical layout.
        details.forEach { detailItem -> itemViewListHelper.addView(detailItem.title, detailItem.value) }

        return layout
    }

    private fun showPoiOnMap() {
        // The host activity is cast to IntentStarter, so this dialog must be shown from an
        // activity that implements it.
        GeoFacade.showPoiOnMap(activity as IntentStarter, 0, null, poi)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Frees the stored Poi once the dialog closes, except while the activity is changing
        // configuration, so a re-created dialog still finds it under its key.
        if (activity?.isChangingConfigurations != true) {
            // Skipping removal during a configuration change keeps the Poi available for the
            // re-created dialog's onCreate.
            ObjectStorage.remove(key)
        }
        super.onDismiss(dialog)
    }
}
