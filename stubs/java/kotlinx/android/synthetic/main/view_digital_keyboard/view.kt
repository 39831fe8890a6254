// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// view_digital_keyboard.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.view_digital_keyboard.view

import android.view.View
import android.widget.ImageView
import ru.melsarel.brs2.mobbank.R

val View.btnFingerprint: ImageView get() = findViewById<ImageView>(R.id.btnFingerprint)!!
