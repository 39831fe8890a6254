// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_story.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_story

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import ru.melsarel.brs2.mobbank.R

val Activity.buttonClose: ImageView get() = findViewById(R.id.buttonClose)
val Activity.progressPanel: LinearLayout get() = findViewById(R.id.progressPanel)
val Activity.viewPager: ViewPager2 get() = findViewById(R.id.viewPager)
