// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// discounts_category_load_activity.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.discounts_category_load_activity

import android.app.Activity
import android.widget.LinearLayout
import ru.melsarel.brs2.mobbank.R

val Activity.progressPanel: LinearLayout get() = findViewById(R.id.progressPanel)
