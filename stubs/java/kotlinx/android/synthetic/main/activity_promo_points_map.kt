// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_promo_points_map.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_promo_points_map

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import ru.melsarel.brs2.mobbank.R

/**
 * Every read here calls findViewById again, while the plugin's Activity properties store each
 * found view in a per-Activity cache and reuse it.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.detailTitle: TextView get() = findViewById(R.id.detailTitle)
val Activity.extraInfoText: TextView get() = findViewById(R.id.extraInfoText)
val Activity.addressPanel: View get() = findViewById(R.id.addressPanel)
val Activity.addressText: TextView get() = findViewById(R.id.addressText)
val Activity.distanceText: TextView get() = findViewById(R.id.distanceText)
val Activity.percentInfoTitlePanel: View get() = findViewById(R.id.percentInfoTitlePanel)
val Activity.discountValuesTitleText: TextView get() = findViewById(R.id.discountValuesTitleText)
val Activity.topPanel: View get() = findViewById(R.id.topPanel)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.promoPointSheet: NestedScrollView get() = findViewById(R.id.promoPointSheet)
val Activity.categoryLogo: ImageView get() = findViewById(R.id.categoryLogo)
val Activity.categoryLogo2: ImageView get() = findViewById(R.id.categoryLogo2)
val Activity.categoryName: TextView get() = findViewById(R.id.categoryName)
