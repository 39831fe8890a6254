// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// fragment_offers.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.fragment_offers.view

import android.view.View
import android.widget.TextView
import ru.melsarel.brs2.mobbank.R

val View.title: TextView get() = findViewById(R.id.title)
val View.message: TextView get() = findViewById(R.id.message)
