/*
 * Binds a list of Poi objects to RecyclerView rows inflated from list_item_geo_v2. A tap on a
 * row's data panel is reported through selectedAction. Rows are grouped under distance headers,
 * which appear only where an item's distance category differs from the previous item's, unless the
 * secondary constructor turned headers off. Each row starts with a local vector icon; for discount
 * items, Picasso replaces it with a downloaded one when a Picasso instance was supplied.
 */
package ru.melsarel.brs2.mobbank.modules.geo.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.squareup.picasso.Picasso
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.geo.domain.Discount
import ru.melsarel.brs2.commons.modules.geo.domain.DistanceRange
import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.commons.modules.geo.domain.PoiCluster
import ru.melsarel.brs2.commons.modules.geo.domain.PoiType
import ru.melsarel.brs2.mobbank.R

/**
 * Адаптер для отображения списка географических объектов (офисы, банкоматы и т.п.).
 */
class GeoListViewAdapter(private val poiList: List<Poi>,
                         private val context: Context,
                         private val picasso: Picasso?,
                         private val appProperties: AppProperties?,
                         val selectedAction: (poi: Poi) -> Unit) :
        RecyclerView.Adapter<GeoListViewAdapter.Holder>() {

    /**
     * Set only through the secondary constructor. When true, no row shows a distance header.
     */
    private var suppressDistanceTitle: Boolean = false

    /**
     * Lets callers leave out Picasso and AppProperties. With picasso null, no downloads start and
     * no requests are cancelled.
     */
    constructor(poiList: List<Poi>,
                context: Context,
                suppressDistanceTitle: Boolean,
                picasso: Picasso? = null,
                appProperties: AppProperties? = null,
                selectedAction: (poi: Poi) -> Unit) : this(poiList, context, picasso, appProperties, selectedAction) {
        this.suppressDistanceTitle = suppressDistanceTitle
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeoListViewAdapter.Holder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.list_item_geo_v2, parent, false)
        return GeoListViewAdapter.Holder(view)
    }

    override fun getItemCount() = poiList.size

    override fun onBindViewHolder(holder: GeoListViewAdapter.Holder, position: Int) {
        val poi = poiList[position]
        // Clusters are titled with getContentDescription instead of their name.
        holder.title.text = if (poi is PoiCluster) poi.getContentDescription() else poi.name
        // toInt truncates the distance before it is formatted, so 1499.9 becomes 1499.
        holder.address.text = DistanceRange.distanceToString(poi.distance.toInt()) + "  " + poi.address
        gone(holder.itemsCount)
        // Rows are recycled, so the click handler is set on every bind to capture the current poi.
        holder.poiDataPanel.onClick { selectedAction(poi) }
        // A header appears on the first row and wherever the category changes. For categories A,
        // A, B, headers appear on rows 0 and 2 only, so the grouping follows the list's order.
        if (suppressDistanceTitle || (position != 0 && poiList[position - 1].distanceCategory == poi.distanceCategory)) {
            gone(holder.distancePanel)
        } else {
            show(holder.distancePanel)
            // The header's kilometre limit comes from getCategoryMaxInKm, computed from this
            // item's own distance.
            holder.distanceTitle.text = "Не далее ${DistanceRange.getCategoryMaxInKm(poi.distance.toFloat())} км."
        }

        // Visibility is set both ways on every bind, so a recycled row does not keep currency or
        // 24-hour icons from a previous poi.
        holder.ic24h.visibility = if (poi.is24H()) View.VISIBLE else View.GONE
        holder.icRur.visibility = if (poi.isRur()) View.VISIBLE else View.GONE
        holder.icUsd.visibility = if (poi.isUsd()) View.VISIBLE else View.GONE
        holder.icEur.visibility = if (poi.isEur()) View.VISIBLE else View.GONE

        val iconDrawable = VectorDrawableCompat.create(context.getResources(), poi.listViewIconId, null)
        // Cancelling before the local icon is set stops a pending download for the row's previous
        // poi from overwriting it.
        picasso?.cancelRequest(holder.imageView)
        holder.imageView.setImageDrawable(iconDrawable)
        // Скачиваем иконку, если есть
        if (poi.ist(PoiType.DISCOUNT) && picasso != null) {
            val placeholderDrawable = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_logo_placeholder, null)
            // Discount rows require appProperties whenever picasso is present, or the !! throws.
            // The poi is cast to Discount, and a null icon is passed on as an empty string.
            picasso
                    .load(buildIconUrl(appProperties!!.SERVER_BASE_URL, (poi as Discount).icon ?: "", appProperties.CONTRACTORS_ICON_TYPE))
                    .config(AppProperties.ICON_IMAGE_FORMAT)
                    .placeholder(placeholderDrawable)
                    .into(holder.imageView)
        }
    }

    /**
     * Looks up every row view once, when the holder is created, so binding only assigns values.
     */
    class Holder(v: View) : RecyclerView.ViewHolder(v) {

        private val root: View = v.findViewById(R.id.root)
        val poiDataPanel: View = v.findViewById(R.id.poiDataPanel)

        val distancePanel: View = v.findViewById(R.id.distancePanel)
        val distanceTitle: TextView = v.findViewById(R.id.distanceTitle)

        val imageView: ImageView = v.findViewById<ImageView>(R.id.geo_list_item_poi_icon)
        /**
         * onBindViewHolder always hides this view.
         */
        val itemsCount: TextView = v.findViewById<TextView>(R.id.itemsCount)

        val title: TextView = v.findViewById<TextView>(R.id.title)
        val address: TextView = v.findViewById<TextView>(R.id.address)

        val ic24h: ImageView = v.findViewById<ImageView>(R.id.ic24h)
        val icRur: ImageView = v.findViewById<ImageView>(R.id.icRur)
        val icUsd: ImageView = v.findViewById<ImageView>(R.id.icUsd)
        val icEur: ImageView = v.findViewById<ImageView>(R.id.icEur)
    }

}
