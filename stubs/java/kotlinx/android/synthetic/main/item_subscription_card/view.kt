// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// item_subscription_card.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.item_subscription_card.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.melsarel.brs2.mobbank.R

val View.title: TextView get() = findViewById(R.id.title)
val View.image: ImageView get() = findViewById(R.id.image)
val View.paramValuesContainer: LinearLayout get() = findViewById(R.id.paramValuesContainer)
val View.menu: ImageView get() = findViewById(R.id.menu)
