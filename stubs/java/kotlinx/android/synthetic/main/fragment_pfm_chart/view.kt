// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// fragment_pfm_chart.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.fragment_pfm_chart.view

import android.view.View
import android.widget.TextView
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart.AlwaysDrawEntriesChart

val View.tvNoDataPle: TextView get() = findViewById(R.id.tvNoDataPle)
val View.tvChartTitlePfm: TextView get() = findViewById(R.id.tvChartTitlePfm)
val View.tvChartTextPfm: TextView get() = findViewById(R.id.tvChartTextPfm)
val View.tvChartCurrencyPfm: TextView get() = findViewById(R.id.tvChartCurrencyPfm)
val View.pfmChart: AlwaysDrawEntriesChart get() = findViewById(R.id.pfmChart)
