// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// fragment_card_offer_list.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.fragment_card_offer_list.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import ru.melsarel.brs2.mobbank.R

/**
 * Like the plugin's, these View properties search on each read. Their non-null type makes a
 * missing id throw NullPointerException here, where the plugin gives null.
 */
val View.root: LinearLayout get() = findViewById(R.id.root)
val View.swipeRefresh: SwipeRefreshLayout get() = findViewById(R.id.swipeRefresh)
val View.dataPanel: View get() = findViewById(R.id.dataPanel)
val View.titleCardsDigital: TextView get() = findViewById(R.id.titleCardsDigital)
val View.pagerCardsDigital: ViewPager get() = findViewById(R.id.pagerCardsDigital)
val View.titleCardsCredit: TextView get() = findViewById(R.id.titleCardsCredit)
val View.pagerCardsCredit: ViewPager get() = findViewById(R.id.pagerCardsCredit)
val View.titleCardsDebit: TextView get() = findViewById(R.id.titleCardsDebit)
val View.pagerCardsDebit: ViewPager get() = findViewById(R.id.pagerCardsDebit)
val View.titleCardsDesign: TextView get() = findViewById(R.id.titleCardsDesign)
val View.pagerCardsDesign: ViewPager get() = findViewById(R.id.pagerCardsDesign)
val View.titleCardsPrepaid: TextView get() = findViewById(R.id.titleCardsPrepaid)
val View.pagerCardsPrepaid: ViewPager get() = findViewById(R.id.pagerCardsPrepaid)
val View.progressPanel: View get() = findViewById(R.id.progressPanel)
val View.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val View.emptyMessagePanel: View get() = findViewById(R.id.emptyMessagePanel)
val View.title: TextView get() = findViewById(R.id.title)
val View.message: TextView get() = findViewById(R.id.message)
