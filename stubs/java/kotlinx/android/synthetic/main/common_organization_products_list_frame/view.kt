// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// common_organization_products_list_frame.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.common_organization_products_list_frame.view

import android.view.View
import android.widget.TextView
import ru.melsarel.brs2.mobbank.R

val View.title: TextView get() = findViewById(R.id.title)
val View.message: TextView get() = findViewById(R.id.message)
