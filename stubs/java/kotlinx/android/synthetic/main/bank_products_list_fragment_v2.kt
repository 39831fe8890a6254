// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// bank_products_list_fragment_v2.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.bank_products_list_fragment_v2

import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.melsarel.brs2.mobbank.R

/**
 * requireView() throws IllegalStateException when the fragment has no view, as before onCreateView
 * or after onDestroyView. The plugin's Fragment properties go through getView() and a cache and
 * give null at those times.
 */
val Fragment.bankProductBlanksContainer: ViewGroup get() = requireView().findViewById(R.id.bankProductBlanksContainer)
val Fragment.buttonAddAnotherCard: View get() = requireView().findViewById(R.id.buttonAddAnotherCard)
val Fragment.buttonShowOffers: View get() = requireView().findViewById(R.id.buttonShowOffers)
val Fragment.dataPanel: ViewGroup get() = requireView().findViewById(R.id.dataPanel)
val Fragment.dataPanelFooter: View get() = requireView().findViewById(R.id.dataPanelFooter)
val Fragment.errorMessage: TextView get() = requireView().findViewById(R.id.errorMessage)
val Fragment.errorPanel: LinearLayout get() = requireView().findViewById(R.id.errorPanel)
val Fragment.hiddenBankProductsContainer: LinearLayout get() = requireView().findViewById(R.id.hiddenBankProductsContainer)
val Fragment.hiddenBankProductsPanel: View get() = requireView().findViewById(R.id.hiddenBankProductsPanel)
val Fragment.hiddenStateCaption: TextView get() = requireView().findViewById(R.id.hiddenStateCaption)
val Fragment.hiddenStateImage: ImageView get() = requireView().findViewById(R.id.hiddenStateImage)
val Fragment.progressPanel: View get() = requireView().findViewById(R.id.progressPanel)
val Fragment.scrollView: NestedScrollView get() = requireView().findViewById(R.id.scrollView)
val Fragment.showHiddenPanelButton: View get() = requireView().findViewById(R.id.showHiddenPanelButton)
val Fragment.swipeRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefresh)
val Fragment.visibleBankProductsContainer: ViewGroup get() = requireView().findViewById(R.id.visibleBankProductsContainer)
val Fragment.visibleCardsContainer: ViewGroup get() = requireView().findViewById(R.id.visibleCardsContainer)
