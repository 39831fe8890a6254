// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_image.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_image

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import android.widget.LinearLayout
import ru.melsarel.brs2.mobbank.R

val Activity.imageView: SubsamplingScaleImageView get() = findViewById(R.id.imageView)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.progressPanel: LinearLayout get() = findViewById(R.id.progressPanel)
