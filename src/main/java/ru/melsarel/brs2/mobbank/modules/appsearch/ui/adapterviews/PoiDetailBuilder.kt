/*
 * Builds one row of the app search results for a point of interest. It fills in a title and a
 * details line made of a formatted distance followed by the address. It also shows the 24-hour,
 * RUR, USD and EUR indicators that the Poi reports. The icon is loaded from the server for
 * discount-type points and taken from a local vector resource for the rest. Taps on the cdPoi area
 * report the item to the listener through the public buildView override.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch.ui.adapterviews

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.bumptech.glide.RequestManager

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem
import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultItem
import ru.melsarel.brs2.commons.modules.appfunctions.OnAppSearchResultItemSelectedListener
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.geo.domain.Discount
import ru.melsarel.brs2.commons.modules.geo.domain.DistanceRange
import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.commons.modules.geo.domain.PoiCluster
import ru.melsarel.brs2.commons.modules.geo.domain.PoiType
import ru.melsarel.brs2.mobbank.R

class PoiDetailBuilder(
    context: Context,
    listener: OnAppSearchResultItemSelectedListener,
    private val requestManager: RequestManager,
    private val appProperties: AppProperties
) : AppDataItemViewBuilder(context, listener) {

    /**
     * Inflates a new row_poi row for each call, unattached to itemView.
     */
    private fun buildView(itemView: ViewGroup, poi: Poi, onItemClick: (Poi) -> Unit): View {
        val rowPoi = layoutInflater.inflate(R.layout.row_poi, itemView, false)
        rowPoi.findViewById<View>(R.id.logo)
        val poiMainLayout = rowPoi.findViewById<View>(R.id.cdPoi)
        val ratingLayout = rowPoi.findViewById<View>(R.id.ratingLayout)
        // The rating block and the separate distance field are always hidden; the distance appears
        // in the details line instead.
        ratingLayout.gone()
        rowPoi.findViewById<TextView>(R.id.rating)
        val poiIcon = rowPoi.findViewById<ImageView>(R.id.poi_icon)
        val txtDistance = rowPoi.findViewById<TextView>(R.id.txtDistance)
        txtDistance.gone()
        val txtTitle = rowPoi.findViewById<TextView>(R.id.title)
        val txtDetails = rowPoi.findViewById<TextView>(R.id.txtDetails)
        val ico24h = rowPoi.findViewById<ImageView>(R.id.ico24h)
        val rurImageView = rowPoi.findViewById<ImageView>(R.id.ico)
        val usdImageView = rowPoi.findViewById<ImageView>(R.id.ico_usd)
        val eurImageView = rowPoi.findViewById<ImageView>(R.id.ico_eur)
        // Only the cdPoi layout reacts to taps, not the whole inflated row.
        poiMainLayout.onClick { onItemClick(poi) }
        // A PoiCluster is titled by its content description rather than its name.
        txtTitle.text = if (poi is PoiCluster) poi.getContentDescription() else poi.name
        // The distance is truncated to an Int before formatting. Two spaces separate it from the
        // address.
        txtDetails.text = "${DistanceRange.distanceToString(poi.distance.toInt())}  ${poi.address}"


        // Each indicator is set independently, and GONE removes a hidden one from the layout, so
        // the visible ones close up.
        ico24h.visibility = if (poi.is24H()) View.VISIBLE else View.GONE
        rurImageView.visibility =  if (poi.isRur()) View.VISIBLE else View.GONE
        usdImageView.visibility =  if (poi.isUsd()) View.VISIBLE else View.GONE
        eurImageView.visibility =  if (poi.isEur()) View.VISIBLE else View.GONE

        // When ist(PoiType.DISCOUNT) holds, poi is cast to Discount so its server icon can be
        // loaded. The vector placeholder shows until that load finishes.
        if (poi.ist(PoiType.DISCOUNT)) {
            val placeHolder =
                VectorDrawableCompat.create(context.resources, R.drawable.ico_no_contractor_image, null)
            requestManager.load(buildIconUrl(
                    appProperties.SERVER_BASE_URL,
                    (poi as Discount).icon ?: "",
                    appProperties.CONTRACTORS_ICON_TYPE
                ))
                .fitCenter()
                .placeholder(placeHolder)
                .into(poiIcon)
        } else {
            // Other point types use their own listViewIconId as a local vector drawable.
            poiIcon.setImageDrawable(VectorDrawableCompat.create(context.resources, poi.listViewIconId, null))
        }
        return rowPoi
    }

    override fun buildView(container: ViewGroup, item: AppSearchResultDataItem): View {
        // The cast throws ClassCastException for any item that is not a Poi.
        return buildView(container, item as Poi) { listener.onItemSelected(item as AppSearchResultItem) }
    }
}
