// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_card_individual_design_editor.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_card_individual_design_editor

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.editor.ShadowView

/**
 * Each read calls findViewById again, including for the custom ShadowView and
 * SubsamplingScaleImageView; the plugin caches views per activity.
 */
val Activity.ivMask: ImageView get() = findViewById(R.id.ivMask)
val Activity.imageView: SubsamplingScaleImageView get() = findViewById(R.id.imageView)
val Activity.btnReset: View get() = findViewById(R.id.btnReset)
val Activity.btnLogo: View get() = findViewById(R.id.btnLogo)
val Activity.btnDone: View get() = findViewById(R.id.btnDone)
val Activity.btnRotate: View get() = findViewById(R.id.btnRotate)
val Activity.btnFlip: View get() = findViewById(R.id.btnFlip)
val Activity.btnClose: View get() = findViewById(R.id.btnClose)
val Activity.logoOptionsPanel: LinearLayout get() = findViewById(R.id.logoOptionsPanel)
val Activity.progressBar: View get() = findViewById(R.id.progressBar)
val Activity.viewShadow: ShadowView get() = findViewById(R.id.viewShadow)
