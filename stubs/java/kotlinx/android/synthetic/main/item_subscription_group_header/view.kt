// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// item_subscription_group_header.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.item_subscription_group_header.view

import android.view.View
import android.widget.TextView
import ru.melsarel.brs2.mobbank.R

val View.headerTitle: TextView get() = findViewById(R.id.headerTitle)
val View.subscriptionAddButton: TextView get() = findViewById(R.id.subscriptionAddButton)
