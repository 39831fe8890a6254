// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// item_installment.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.item_installment.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ru.melsarel.brs2.mobbank.R

val View.menuImage: ImageView get() = findViewById(R.id.menuImage)
val View.menuPanel: ViewGroup get() = findViewById(R.id.menuPanel)
