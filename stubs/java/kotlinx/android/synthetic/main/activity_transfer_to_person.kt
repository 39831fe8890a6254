// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_transfer_to_person.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_transfer_to_person

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.tabs.TabLayout
import ru.melsarel.brs2.mobbank.R

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tabs: TabLayout get() = findViewById(R.id.tabs)
val Activity.coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)
