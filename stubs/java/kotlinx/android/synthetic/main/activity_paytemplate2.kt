// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_paytemplate2.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_paytemplate2

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import ru.melsarel.brs2.mobbank.R

/**
 * Each getter calls findViewById on every read, unlike the plugin's Activity properties, which
 * cache each found view per Activity and reuse it later.
 */
val Activity.root: LinearLayout get() = findViewById(R.id.root)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.successPanel: LinearLayout get() = findViewById(R.id.successPanel)
val Activity.messagePanel: LinearLayout get() = findViewById(R.id.messagePanel)
val Activity.dataPanel: NestedScrollView get() = findViewById(R.id.dataPanel)
val Activity.operationProgressPanel: View get() = findViewById(R.id.operationProgressPanel)
val Activity.listItemImageTwoLine: View get() = findViewById(R.id.listItemImageTwoLine)
val Activity.backImageView: ImageView get() = findViewById(R.id.backImageView)
val Activity.iconImageView: ImageView get() = findViewById(R.id.iconImageView)
val Activity.btnConfirm: Button get() = findViewById(R.id.btnConfirm)
