// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// view_digital_code_enter.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.view_digital_code_enter.view

import android.view.View
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.components.keyboard.DigitalKeyboardButtons

val View.keyboard: DigitalKeyboardButtons get() = findViewById<DigitalKeyboardButtons>(R.id.keyboard)!!
