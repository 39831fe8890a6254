// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// item_subscription_param_value.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.item_subscription_param_value.view

import android.view.View
import android.widget.TextView
import ru.melsarel.brs2.mobbank.R

val View.paramTitle: TextView get() = findViewById(R.id.paramTitle)
val View.paramValue: TextView get() = findViewById(R.id.paramValue)
