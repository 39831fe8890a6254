/*
 * Builds a legend list with one row for each sorted chart item. Each row shows the item's name,
 * its formatted amount, its percent and a tinted color swatch, and is tied to a shared click
 * listener. newInstance must set the chart data, the colors and the listener before the view
 * exists, because onViewCreated reads them. onCreateView finds the container, then onViewCreated
 * fills it. Any exception while building the rows is logged, and the hosting activity is exited.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PfmChart
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PfmChartItem
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.utils.PfmColorsHelper

import timber.log.Timber

class PfmChartLegendFragment : BaseFragment() {

    /**
     * Set in onCreateView. updateData does nothing while this is still null.
     */
    private var llData: LinearLayout? = null

    lateinit var chartData: PfmChart
    /**
     * Maps an MCC code to a color int. Items whose code is missing get a palette color chosen by
     * their position.
     */
    lateinit var colors: LinkedHashMap<String, Int>
    lateinit var listener: View.OnClickListener

    companion object {

        fun newInstance(chartData: PfmChart, colors: LinkedHashMap<String, Int>,
            listener: View.OnClickListener): PfmChartLegendFragment {
            val fragment = PfmChartLegendFragment()
            fragment.chartData = chartData
            fragment.colors = colors
            fragment.listener = listener
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?,
        savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.bankproduct_pfm_chart_detail_layout, viewGroup, false)
        llData = root.findViewById<View>(R.id.llPfmChartDetailBound) as LinearLayout
        return root
    }

    private fun updateData() {
        if (llData == null) return
        val inflater = LayoutInflater.from(activity)
        // Holds the last index, so 0..size visits every item. For example, 3 items give size 2 and
        // i takes 0, 1 and 2. An empty list gives -1, so no rows are added. A null list makes !!
        // throw, and onViewCreated catches it.
        val size = chartData.itemsSorted!!.size - 1
        for (i in 0..size) {
            val pfmChartItem: PfmChartItem = chartData.itemsSorted!![i]
            val item = inflater.inflate(R.layout.bankproduct_pfm_chart_detail_item, llData, false)
            item.findViewById<TextView>(R.id.tvPfmChartItemName).text = pfmChartItem.mccName
            item.findViewById<TextView>(R.id.tvPfmChartItemAmount).text =
                CurrencyAndNumbers.formatCurrencyAmountBold(pfmChartItem.amount, pfmChartItem.currency)
            item.findViewById<TextView>(R.id.tvPfmChartItemPercent).text = "${pfmChartItem.percent}%"
            var color : Int
            // If colors is {"5411": red}, an item with code 5411 is red. Any other item at index 2
            // uses PfmColorsHelper.getColor(2).
            if (colors.containsKey(pfmChartItem.mccCode)) {
                color = colors[pfmChartItem.mccCode]!!
            } else {
                color = PfmColorsHelper.getColor(i)
            }
            item.findViewById<ImageView>(R.id.ivPfmChartItemColor).setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            // The tag lets the shared listener find which chart item was tapped from the clicked
            // view.
            item.tag = pfmChartItem
            item.setOnClickListener(listener)
            llData?.addView(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Building the rows depends on the lateinit fields and on !! lookups. A failure here
        // closes the screen instead of leaving a half-filled legend.
        try {
            updateData()
        } catch (e: Exception) {
            Timber.e(e, "PfmChartFragment#onViewCreated: ${e.message}")
            (activity as BaseActivity).exit()
        }
    }
}
