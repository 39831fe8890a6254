/*
 * Shows spending items as a donut pie chart with a styled total in the centre. Chart data and an
 * mccCode-to-color map come from newInstance, or are rebuilt from the Gson JSON that
 * onSaveInstanceState writes. If neither source supplies them, the host activity is closed.
 * onCreateView caches typefaces from the layout's text views and shows a grey placeholder ring.
 * onViewCreated then calls updateData, which replaces the placeholder with one slice per item and
 * builds the centre text through formatChartText.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.android.synthetic.main.fragment_pfm_chart.view.*

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PfmChart
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.dip
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.utils.PfmColorsHelper

class PfmChartFragment : BaseFragment() {

    /**
     * Set either by newInstance before the fragment is attached or by restoring the bundle in
     * onViewCreated. Only chartData is checked with isInitialized, so reading colors before either
     * source sets it throws.
     */
    lateinit var chartData: PfmChart
    lateinit var colors: LinkedHashMap<String, Int>
    /**
     * Copied from the layout's text views in onCreateView. formatChartText applies only each
     * typeface's style (bold or italic) as a StyleSpan, not the font itself.
     */
    private var typefaceAmount: Typeface? = null
    private var typefaceCurrency: Typeface? = null
    private var typefaceNoData: Typeface? = null
    private var typefaceTitle: Typeface? = null
    private lateinit var viewChart: AlwaysDrawEntriesChart

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val result = inflater.inflate(R.layout.fragment_pfm_chart, container, false)
        typefaceNoData = result.tvNoDataPle.typeface
        typefaceTitle = result.tvChartTitlePfm.typeface
        typefaceAmount = result.tvChartTextPfm.typeface
        typefaceCurrency = result.tvChartCurrencyPfm.typeface

        viewChart = result.pfmChart
        viewChart.setNoDataText("Нет истории расходов за данный месяц")
        viewChart.setNoDataTextColor(Color.parseColor("#76000000"))

        viewChart.setUsePercentValues(false)
        viewChart.description?.isEnabled = false
        viewChart.legend?.isEnabled = false
        viewChart.isRotationEnabled = false
        viewChart.isHighlightPerTapEnabled = false
        viewChart.isDrawHoleEnabled = true
        viewChart.holeRadius = 65f
        viewChart.setHoleColor(resources.getColor(R.color.colorWhite))
        viewChart.setDrawCenterText(true)

        //Начальное значение диаграммы (пустая диаграмма серого цвета)
        val entries = ArrayList<PieEntry>()
        val colorsL = ArrayList<Int>()
        // A single slice of value 100 fills the whole ring, so the chart shows as a plain
        // light-grey circle until updateData runs. The transparent value text below keeps the
        // slice unlabelled.
        entries.add(PieEntry(100f, android.graphics.Color.LTGRAY))
        colorsL.add(android.graphics.Color.LTGRAY)
        val emptySet = PieDataSet(entries, null)
        emptySet.setColors(colorsL)
        val emptyData = PieData(emptySet)
        emptyData.setValueTextColor(Color.TRANSPARENT)
        viewChart.data = emptyData


        return result
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Пытаемся извлечь данные из bundle
        if (!this::chartData.isInitialized && savedInstanceState != null) {
            if (savedInstanceState.containsKey("data")) {
                val gson = Gson()
                chartData = gson.fromJson(savedInstanceState.getString("data"), PfmChart::class.java)
                // The full generic type is given so Gson reads the numbers in this map back as Int.
                colors = gson.fromJson(savedInstanceState.getString("colors"), object : TypeToken<LinkedHashMap<String, Int>>() {}.type)
            }
        }

        //Проверям полученные данные (и если их нет - завершаем работу)
        if (!this::chartData.isInitialized) {
            (requireActivity() as BaseActivity).exit()
            // Reached only when neither newInstance nor the bundle supplied data. The cast
            // requires the host to be a BaseActivity.
            return
        }

        //Отображаем данные
        updateData()
    }


    private fun updateData() {
        //Готовим диаграму
        typefaceNoData?.let { viewChart.setNoDataTextTypeface(it) }
        viewChart.setNoDataText("Нет истории расходов за данный месяц")
        viewChart.setNoDataTextColor(Color.parseColor("#76000000"))

        // Unlike the placeholder set up in onCreateView, real slices use percent values.
        viewChart.setUsePercentValues(true)
        viewChart.description?.isEnabled = false
        viewChart.legend?.isEnabled = false
        viewChart.isRotationEnabled = false
        viewChart.isHighlightPerTapEnabled = false
        viewChart.isDrawHoleEnabled = true
        viewChart.holeRadius = 65f
        viewChart.setHoleColor(ContextCompat.getColor(context(), R.color.colorWhite))
        viewChart.setDrawCenterText(true)


        //Наполняем диаграму
        val entries = ArrayList<PieEntry>()
        val colorsL = ArrayList<Int>()
        // itemsSorted must not be null. Its order decides fallback colors: an item whose mccCode
        // is missing from colors takes PfmColorsHelper.getColor with its position, so the third
        // item gets getColor(2).
        chartData.itemsSorted!!.forEachIndexed { index, it ->
            val color = if (colors.containsKey(it.mccCode)) {
                colors[it.mccCode]!!
            } else PfmColorsHelper.getColor(index)

            // Set inside the loop, so the centre text is only updated when there is at least one
            // item.
            viewChart.centerText = formatChartText("Расходы", chartData.totalAmount, chartData.currency)
            // A null percent throws. Values at or below Utils.FLOAT_EPSILON are raised to it, so
            // an item at 0 percent still keeps an entry. The item itself is stored as the entry's
            // data.
            val percent = it.percent!!.let { if (it > Utils.FLOAT_EPSILON) it else Utils.FLOAT_EPSILON }
            entries.add(PieEntry(percent, it))
            colorsL.add(color)
        }
        if(entries.isEmpty()){
            // Clearing the data replaces the grey placeholder with the no-data text set above.
            viewChart.data = null
        }else{
            val pieDataSet = PieDataSet(entries, null)
            pieDataSet.setColors(colorsL)
            val pieData = PieData(pieDataSet)
            pieData.setValueTextColor(Color.TRANSPARENT)
            viewChart.data = pieData
        }

        // Forces a redraw so the new data and centre text appear.
        viewChart.invalidate()
    }


    private fun formatChartText(title: String, amount: Long?, currency: String?): CharSequence {
        // The span ranges below depend on this layout: title, one newline, then the amount. The
        // amount therefore starts at title.length + 1.
        val text = SpannableString("$title\n${CurrencyAndNumbers.formatCurrencyAmountBold(amount, currency)}")
        typefaceTitle?.let {
            text.setSpan(StyleSpan(it.style), 0, title.length, 0)
        }
        text.setSpan(AbsoluteSizeSpan(dip(13)), 0, title.length, 0)
        text.setSpan(ForegroundColorSpan(Color.parseColor("#89000000")), 0, title.length, 0)
        typefaceAmount?.let {
            // The last three characters are treated as the currency part. For example, "Расходы"
            // (7 chars) plus a 10-char amount gives length 18, so the amount style covers 8 to 15
            // and the currency style covers 15 to 18.
            text.setSpan(StyleSpan(it.style), title.length + 1, text.length - 3, 0)
        }
        text.setSpan(AbsoluteSizeSpan(dip(17)), title.length + 1, text.length, 0)
        text.setSpan(ForegroundColorSpan(Color.parseColor("#DE000000")), title.length + 1, text.length, 0)
        typefaceCurrency?.let {
            text.setSpan(StyleSpan(it.style), text.length - 3, text.length, 0)
        }
        return text
    }


    override fun onSaveInstanceState(outState: Bundle) {
        val gson = Gson()
        // The keys and JSON format must match what onViewCreated reads back.
        outState.putString("data", gson.toJson(chartData))
        outState.putString("colors", gson.toJson(colors))
        super.onSaveInstanceState(outState)
    }


    companion object {
        /**
         * The fields are assigned directly rather than through fragment arguments, so after
         * recreation they come back only from onSaveInstanceState.
         */
        fun newInstance(chartData: PfmChart, colors: LinkedHashMap<String, Int>): PfmChartFragment =
            PfmChartFragment().also { it.chartData = chartData; it.colors = colors }
    }
}
