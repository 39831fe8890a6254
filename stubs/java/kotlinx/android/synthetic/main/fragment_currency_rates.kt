// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// fragment_currency_rates.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.fragment_currency_rates

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.melsarel.brs2.mobbank.R

/**
 * requireView() throws IllegalStateException when the fragment has no view, where the plugin's
 * generated accessor returned null.
 */
val Fragment.dataPanel: LinearLayout get() = requireView().findViewById(R.id.dataPanel)
val Fragment.errorMessage: TextView get() = requireView().findViewById(R.id.errorMessage)
val Fragment.swipe: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe)
val Fragment.tvBuyEUR: TextView get() = requireView().findViewById(R.id.tvBuyEUR)
val Fragment.tvBuyUSD: TextView get() = requireView().findViewById(R.id.tvBuyUSD)
val Fragment.tvDisclaimer: TextView get() = requireView().findViewById(R.id.tvDisclaimer)
val Fragment.tvSellEUR: TextView get() = requireView().findViewById(R.id.tvSellEUR)
val Fragment.tvSellUSD: TextView get() = requireView().findViewById(R.id.tvSellUSD)
val Fragment.errorPanel: LinearLayout get() = requireView().findViewById(R.id.errorPanel)
val Fragment.progressPanel: LinearLayout get() = requireView().findViewById(R.id.progressPanel)
