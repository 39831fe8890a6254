// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_poi_details.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_poi_details

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import ru.melsarel.brs2.mobbank.R

val Activity.btnShowOnMap: Button get() = findViewById(R.id.btnShowOnMap)
val Activity.iconImageView: ImageView get() = findViewById(R.id.iconImageView)
val Activity.infoContainer: LinearLayout get() = findViewById(R.id.infoContainer)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.progressPanel: LinearLayout get() = findViewById(R.id.progressPanel)
