package ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart

import android.content.Context
import android.util.AttributeSet

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieDataSet

/**
 * Pie chart that draws every entry: a category whose share rounds to nothing (the screens raise
 * such percents to Utils.FLOAT_EPSILON) still gets a slice of at least MIN_SLICE_ANGLE degrees,
 * taken from the larger slices in proportion to their size.
 */
class AlwaysDrawEntriesChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PieChart(context, attrs) {

    override fun calcAngles(set: PieDataSet): FloatArray {
        val angles = super.calcAngles(set)
        val small = angles.count { it < MIN_SLICE_ANGLE }
        val largeSum = angles.filter { it >= MIN_SLICE_ANGLE }.sum()
        if (small == 0 || largeSum <= 0f) return angles
        val scale = (largeSum - small * MIN_SLICE_ANGLE) / largeSum
        return FloatArray(angles.size) { if (angles[it] < MIN_SLICE_ANGLE) MIN_SLICE_ANGLE else angles[it] * scale }
    }

    companion object {
        private const val MIN_SLICE_ANGLE = 1f
    }
}
