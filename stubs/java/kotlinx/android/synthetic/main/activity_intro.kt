// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_intro.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_intro

import android.app.Activity
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import me.relex.circleindicator.CircleIndicator
import ru.melsarel.brs2.mobbank.R

val Activity.btnClose: Button get() = findViewById(R.id.btnClose)
val Activity.pagerIndicator: CircleIndicator get() = findViewById(R.id.pagerIndicator)
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
