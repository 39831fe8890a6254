// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_pfm_chart.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_pfm_chart

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.PieChart
import com.viewpagerindicator.CirclePageIndicator
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart.StoppableViewPager

/**
 * These getters run findViewById on each access; the plugin's generated Activity properties
 * instead keep found views in a per-Activity cache and return the cached view afterwards.
 */
val Activity.dataPanel: View get() = findViewById(R.id.dataPanel)
val Activity.detailsPanel: View get() = findViewById(R.id.detailsPanel)
val Activity.errorMessage: TextView get() = findViewById(R.id.errorMessage)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.llStatementData: LinearLayout get() = findViewById(R.id.llStatementData)
val Activity.pageIndicator: CirclePageIndicator get() = findViewById(R.id.pageIndicator)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tvAmount: TextView get() = findViewById(R.id.tvAmount)
val Activity.tvAmountCurrency: TextView get() = findViewById(R.id.tvAmountCurrency)
val Activity.tvAmountTitle: TextView get() = findViewById(R.id.tvAmountTitle)
val Activity.tvNoData: TextView get() = findViewById(R.id.tvNoData)
val Activity.tvNoPFMHistory: View get() = findViewById(R.id.tvNoPFMHistory)
val Activity.viewPagerChart: ViewPager get() = findViewById(R.id.viewPagerChart)
val Activity.viewPagerLegend: StoppableViewPager get() = findViewById(R.id.viewPagerLegend)
val Activity.viewChartDetails: PieChart get() = findViewById(R.id.viewChartDetails)
