// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_prelogin.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_prelogin

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import me.relex.circleindicator.CircleIndicator
import ru.melsarel.brs2.mobbank.R

/**
 * No caching here: every read calls findViewById, whereas the plugin caches views found for each
 * Activity.
 */
val Activity.bannerImageView: ImageView get() = findViewById(R.id.bannerImageView)
val Activity.bannersPlaceholder: LinearLayout get() = findViewById(R.id.bannersPlaceholder)
val Activity.bottomMenuPageIndicator: CircleIndicator get() = findViewById(R.id.bottomMenuPageIndicator)
val Activity.bottomMenuViewPager: ViewPager get() = findViewById(R.id.bottomMenuViewPager)
val Activity.buttonsPanel: LinearLayout get() = findViewById(R.id.buttonsPanel)
val Activity.contentScreen: FrameLayout get() = findViewById(R.id.contentScreen)
val Activity.enterButton: Button get() = findViewById(R.id.enterButton)
val Activity.getAccessButton: Button get() = findViewById(R.id.getAccessButton)
val Activity.root: LinearLayout get() = findViewById(R.id.root)
val Activity.splashScreen: FrameLayout get() = findViewById(R.id.splashScreen)
