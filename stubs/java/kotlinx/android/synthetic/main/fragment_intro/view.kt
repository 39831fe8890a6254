// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// fragment_intro.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.fragment_intro.view

import android.view.View
import android.widget.ImageView
import ru.melsarel.brs2.mobbank.R

val View.introIllustration: ImageView get() = findViewById(R.id.introIllustration)
