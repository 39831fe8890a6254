// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// item_loyalty_partner.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.item_loyalty_partner.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ru.melsarel.brs2.mobbank.R

val View.imageViewLogo: ImageView get() = findViewById(R.id.imageViewLogo)
val View.textViewName: TextView get() = findViewById(R.id.textViewName)
