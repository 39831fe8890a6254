// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_limits.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_limits

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import ru.melsarel.brs2.mobbank.R

/**
 * Exposes this layout's views as Activity extension properties, one per id. Every property read
 * calls findViewById again, so code reading one of these many views repeatedly in a loop or on
 * each update does a fresh lookup each time. The plugin instead keeps a per-Activity cache of
 * found views, and it also generates the same properties for Fragments, which this stub leaves
 * out: only Activity receivers are declared here.
 */
val Activity.disclaimerInternet: View get() = findViewById(R.id.disclaimerInternet)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.limitCashDayPanel: LinearLayout get() = findViewById(R.id.limitCashDayPanel)
val Activity.limitCashDayProgress: ProgressBar get() = findViewById(R.id.limitCashDayProgress)
val Activity.limitCashDayText: TextView get() = findViewById(R.id.limitCashDayText)
val Activity.limitCashDayValue: TextView get() = findViewById(R.id.limitCashDayValue)
val Activity.limitCashDayZero: TextView get() = findViewById(R.id.limitCashDayZero)
val Activity.limitCashMonthPanel: LinearLayout get() = findViewById(R.id.limitCashMonthPanel)
val Activity.limitCashMonthProgress: ProgressBar get() = findViewById(R.id.limitCashMonthProgress)
val Activity.limitCashMonthText: TextView get() = findViewById(R.id.limitCashMonthText)
val Activity.limitCashMonthValue: TextView get() = findViewById(R.id.limitCashMonthValue)
val Activity.limitCashMonthZero: TextView get() = findViewById(R.id.limitCashMonthZero)
val Activity.limitInternetDayPanel: LinearLayout get() = findViewById(R.id.limitInternetDayPanel)
val Activity.limitInternetDayProgress: ProgressBar get() = findViewById(R.id.limitInternetDayProgress)
val Activity.limitInternetDayText: TextView get() = findViewById(R.id.limitInternetDayText)
val Activity.limitInternetDayValue: TextView get() = findViewById(R.id.limitInternetDayValue)
val Activity.limitInternetDayZero: TextView get() = findViewById(R.id.limitInternetDayZero)
val Activity.limitInternetMonthPanel: LinearLayout get() = findViewById(R.id.limitInternetMonthPanel)
val Activity.limitInternetMonthProgress: ProgressBar get() = findViewById(R.id.limitInternetMonthProgress)
val Activity.limitInternetMonthText: TextView get() = findViewById(R.id.limitInternetMonthText)
val Activity.limitInternetMonthValue: TextView get() = findViewById(R.id.limitInternetMonthValue)
val Activity.limitInternetMonthZero: TextView get() = findViewById(R.id.limitInternetMonthZero)
val Activity.limitSpendingDayPanel: LinearLayout get() = findViewById(R.id.limitSpendingDayPanel)
val Activity.limitSpendingDayProgress: ProgressBar get() = findViewById(R.id.limitSpendingDayProgress)
val Activity.limitSpendingDayText: TextView get() = findViewById(R.id.limitSpendingDayText)
val Activity.limitSpendingDayValue: TextView get() = findViewById(R.id.limitSpendingDayValue)
val Activity.limitSpendingDayZero: TextView get() = findViewById(R.id.limitSpendingDayZero)
val Activity.limitSpendingMonthPanel: LinearLayout get() = findViewById(R.id.limitSpendingMonthPanel)
val Activity.limitSpendingMonthProgress: ProgressBar get() = findViewById(R.id.limitSpendingMonthProgress)
val Activity.limitSpendingMonthText: TextView get() = findViewById(R.id.limitSpendingMonthText)
val Activity.limitSpendingMonthValue: TextView get() = findViewById(R.id.limitSpendingMonthValue)
val Activity.limitSpendingMonthZero: TextView get() = findViewById(R.id.limitSpendingMonthZero)
val Activity.limitsDataPanel: View get() = findViewById(R.id.limitsDataPanel)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.switchCashDay: SwitchCompat get() = findViewById(R.id.switchCashDay)
val Activity.switchCashMonth: SwitchCompat get() = findViewById(R.id.switchCashMonth)
val Activity.switchInternational: SwitchCompat get() = findViewById(R.id.switchInternational)
val Activity.switchInternetDay: SwitchCompat get() = findViewById(R.id.switchInternetDay)
val Activity.switchInternetMonth: SwitchCompat get() = findViewById(R.id.switchInternetMonth)
val Activity.switchSpendingDay: SwitchCompat get() = findViewById(R.id.switchSpendingDay)
val Activity.switchSpendingMonth: SwitchCompat get() = findViewById(R.id.switchSpendingMonth)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
