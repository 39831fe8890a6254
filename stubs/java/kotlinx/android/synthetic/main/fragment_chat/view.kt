// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// fragment_chat.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.fragment_chat.view

import android.view.View
import ru.melsarel.brs2.mobbank.R

val View.rgHeader: View get() = findViewById(R.id.rgHeader)
