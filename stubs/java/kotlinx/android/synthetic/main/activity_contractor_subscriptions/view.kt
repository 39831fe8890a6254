// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_contractor_subscriptions.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_contractor_subscriptions.view

import android.view.View
import android.widget.LinearLayout
import ru.melsarel.brs2.mobbank.R

val View.container: LinearLayout get() = findViewById(R.id.container)
