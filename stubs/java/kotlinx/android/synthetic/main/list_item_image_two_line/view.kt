// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// list_item_image_two_line.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.list_item_image_two_line.view

import android.view.View
import android.widget.TextView
import ru.melsarel.brs2.mobbank.R

val View.title: TextView get() = findViewById(R.id.title)
val View.text: TextView get() = findViewById(R.id.text)
