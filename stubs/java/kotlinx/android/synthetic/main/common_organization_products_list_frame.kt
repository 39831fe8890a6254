// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// common_organization_products_list_frame.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.common_organization_products_list_frame

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.melsarel.brs2.mobbank.R

/**
 * requireView() throws when no fragment view exists, while the plugin's properties give null then.
 */
val Fragment.root: LinearLayout get() = requireView().findViewById(R.id.root)
val Fragment.swipeRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefresh)
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.progressPanel: View get() = requireView().findViewById(R.id.progressPanel)
val Fragment.errorPanel: LinearLayout get() = requireView().findViewById(R.id.errorPanel)
val Fragment.emptyMessagePanel: View get() = requireView().findViewById(R.id.emptyMessagePanel)
