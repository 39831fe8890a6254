/*
 * Drives a NestedScrollView used as a bottom sheet for a map point or cluster. showCollapsed
 * rebuilds the card container with one card per promo object. It then measures the sheet
 * off-screen to derive the peek height and picks the expanded or collapsed state. hide only
 * changes the state. The state callback reports hiding to the listener, and every card reports its
 * own tap. The child views are looked up once at construction and reused on every show.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import org.jetbrains.anko.dip
import org.jetbrains.anko.find
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.GeoPromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCluster
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R

import timber.log.Timber

/**
 * Класс для работы с всплывающим окном вывода информации по POI/кластеру
 *
 */
class PromoObjectsBottomSheetControllerImpl(
    private val view: NestedScrollView,
    private val listener: PromoObjectBottomSheetListener,
) : PromoObjectBottomSheetController {

    private val promoPointSheet: View = view.find<View>(R.id.promoPointSheet)
    private val topPanel = view.find<View>(R.id.topPanel)
    private val address = view.find<TextView>(R.id.address)
    private val uuid = view.find<TextView>(R.id.uuid)
    private val distance = view.find<TextView>(R.id.distance)
    private val detailContainer = view.find<ViewGroup>(R.id.promoObjectsContainer)
    /**
     * BottomSheetBehavior.from throws if the view's layout params carry no BottomSheetBehavior, so
     * the view must be a bottom sheet child of a CoordinatorLayout.
     */
    private val bottomSheetBehaviour = BottomSheetBehavior.from(view)
    init {
        // The sheet starts hidden. This is set before the callback below is registered, so the
        // listener is not told about it.
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehaviour.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(p0: View, p1: Float) {

            }

            override fun onStateChanged(p0: View, p1: Int) {
                Timber.d("... onStateChanged: $p1")
                // Only the hidden state is forwarded. Both a user swipe-down and hide() end here.
                if (p1 == BottomSheetBehavior.STATE_HIDDEN) {
                    listener.onBottomSheetHidden()
                }
            }
        })

    }

    override fun showCollapsed(promoItem: BaseGeoPromoItem, icons: Map<String, Bitmap>): Int {
        val context = topPanel.context
        initPromoObjectInfo(promoItem, icons)

        // Нужно определить оптимальную высоту всплывающего окна, чтобы в закрытом состоянии
        // был виден верхний блок с текстом и еще видна была первая карточка с POI. Но нужно,
        // чтобы и список был скроллируемым.
        val screenWidth = context.resources.displayMetrics.widthPixels - context.dip(8) * 2

        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY)
        // An UNSPECIFIED height lets each card report its full natural height, which the peek
        // calculation needs.
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // Measuring has to come after initPromoObjectInfo, so the freshly added cards are the ones
        // counted.
        promoPointSheet.measure(widthMeasureSpec, heightMeasureSpec)
        promoPointSheet.layout(0, 0, promoPointSheet.measuredWidth, promoPointSheet.measuredHeight)
        val itemVisibleHeight = promoPointSheet.context.calcVisiblePartHeight()
        bottomSheetBehaviour.peekHeight = itemVisibleHeight
        // A single card fits entirely, so the sheet opens fully. With several cards it stops at
        // the peek height and leaves the list to scroll.
        bottomSheetBehaviour.state = if (detailContainer.childCount == 1) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_COLLAPSED
        }

        return itemVisibleHeight
    }

    /**
     * Adds the top panel, a 1dp divider, the whole first card and a third of the second card. For
     * example, 200 + 3 + 300 + 240 / 3 = 583 px. With no cards only the panel and the divider
     * count.
     */
    private fun Context.calcVisiblePartHeight(): Int {
        var resultHeight = 0
        resultHeight += topPanel.measuredHeight
        resultHeight += dip(1) // Разделитель

        if (detailContainer.childCount > 0) {
            resultHeight += detailContainer.getChildAt(0).measuredHeight
        }

        if (detailContainer.childCount > 1) {
            resultHeight += detailContainer.getChildAt(1).measuredHeight / 3
        }

        return resultHeight
    }

    /**
     * Иницилизация всплывающего окна
     *
     * @param promoClusterItem POI/кластер для отображения
     */
    private fun initPromoObjectInfo(promoClusterItem: BaseGeoPromoItem, icons: Map<String, Bitmap>) {
        // Sets the header texts, then replaces all cards, so cards from the previous point never
        // pile up.
        address.text = promoClusterItem.getShortAddress()
        distance.text = StringUtils.getDistanceString(promoClusterItem.distance())
        // The id is shown only when this build flag is on.
        if (AppBuildConfig.FEATURE_SHOW_PROMO_OBJECT_ID) {
            uuid.show(promoClusterItem.id)
        } else {
            uuid.gone()
        }

        // Начнем добавлять в контейнер элементы.
        detailContainer.removeAllViews()

        // A single object gets one card and a cluster gets one card per object in poiList. Any
        // other subtype leaves the container empty.
        val points = when (promoClusterItem) {
            is GeoPromoObject -> listOf<GeoPromoObject>(promoClusterItem)
            is PromoCluster -> promoClusterItem.poiList.toList()
            else -> emptyList<GeoPromoObject>()

        }
        // Cards are inflated against the container for its layout params, but they are attached
        // only in the loop below.
        val promoObjectViews = points.map { createPromoObjectView(detailContainer, it, icons) }

        promoObjectViews.forEach {
            detailContainer.addView(it)
        }
    }

    private fun createPromoObjectView(
        root: ViewGroup,
        promoObject: GeoPromoObject,
        icons: Map<String, Bitmap>
    ): View {
        val view = root.context.layoutInflater.inflate(
            R.layout.discounts_and_gifts_item,
            root,
            false
        )
        val po = promoObject.promoObject
        // Without a matching icon, the ImageView keeps whatever the layout gives it.
        val bitmap: Bitmap? = icons[po.geoIcon]
        if (bitmap != null) {
            view.find<ImageView>(R.id.iconImageView).setImageBitmap(bitmap)
        }
        view.find<TextView>(R.id.nameTextView).text = po.name
        view.find<TextView>(R.id.descriptionTextView).text = promoObjectDescription(po)

        view.onClick {
            // The listener receives the GeoPromoObject wrapper, not the inner PromoObject.
            listener.onPromoObjectSelected(promoObject)
        }
        return view
    }

    private fun promoObjectDescription(promoObject: PromoObject): String {
        // Cashback shows the rate with a percent sign. Kinds other than cashback and installment
        // use minMaxRatesStr().
        return when (promoObject.kind) {
            PromoObjectKind.CASHBACK -> "${promoObject.rate} %"
            PromoObjectKind.INSTALLMENT -> {
                val periods: List<Int> = promoObject.ranges.map { it.period }
                val minPeriod: Int? = periods.min()
                // The number of ranges picks the phrase, while the shown period is always the
                // smallest one. For example, periods 6, 3 and 12 give three ranges and the "От 3"
                // form. No ranges gives an empty string.
                when (promoObject.ranges.size) {
                    0 -> ""
                    1 -> "На $minPeriod ${StringUtils.getTextPlurals(minPeriod, "месяц", "месяца", "месяцев")}"
                    else -> "От $minPeriod ${StringUtils.getTextPlurals(minPeriod, "месяца", "месяцев", "месяцев")}"
                }
            }
            else -> promoObject.minMaxRatesStr()
        }
    }

    /**
     * Once the sheet settles as hidden, the callback above calls listener.onBottomSheetHidden.
     */
    override fun hide() {
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
