// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// fragment_discounts_and_gifts.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.fragment_discounts_and_gifts.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.MapView
import com.google.android.material.tabs.TabLayout
import ru.melsarel.brs2.mobbank.R

/**
 * A missing id throws NullPointerException here, because the non-null type checks findViewById's
 * result; the plugin's property gave null instead.
 */
val View.root: FrameLayout get() = findViewById(R.id.root)
val View.mapView: MapView get() = findViewById(R.id.mapView)
val View.listViewDataPanel: View get() = findViewById(R.id.listViewDataPanel)
val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val View.loadMorePanel: View get() = findViewById(R.id.loadMorePanel)
val View.progressPanel: View get() = findViewById(R.id.progressPanel)
val View.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val View.messagePanel: View get() = findViewById(R.id.messagePanel)
val View.webViewPanel: FrameLayout get() = findViewById(R.id.webViewPanel)
val View.contentViewModeTabLayout: TabLayout get() = findViewById(R.id.contentViewModeTabLayout)
