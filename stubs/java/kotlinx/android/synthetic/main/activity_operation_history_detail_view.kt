// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_operation_history_detail_view.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_operation_history_detail_view

import android.view.ViewGroup
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import ru.melsarel.brs2.mobbank.R

/**
 * Gives Activity extension properties for this layout's views; the stub repeats findViewById on
 * each access, while the plugin keeps a per-Activity view cache and also generates these
 * properties for Fragments.
 */
val Activity.btnOk: TextView get() = findViewById(R.id.btnOk)
val Activity.btnSaveTemplate: View get() = findViewById(R.id.btnSaveTemplate)
val Activity.dataPanel: View get() = findViewById(R.id.dataPanel)
val Activity.detailCaption: TextView get() = findViewById(R.id.detailCaption)
val Activity.detailImageView: ImageView get() = findViewById(R.id.detailImageView)
val Activity.detailText: TextView get() = findViewById(R.id.detailText)
val Activity.detailTitle: TextView get() = findViewById(R.id.detailTitle)
val Activity.eMailAddress: EditText get() = findViewById(R.id.eMailAddress)
val Activity.eMailError: TextView get() = findViewById(R.id.eMailError)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.infoPanel: LinearLayout get() = findViewById(R.id.infoPanel)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.scrollView: ScrollView get() = findViewById(R.id.scrollView)
val Activity.sendPolicyPanel: View get() = findViewById(R.id.sendPolicyPanel)
val Activity.shareButton: View get() = findViewById(R.id.shareButton)
val Activity.sharePanel: ViewGroup get() = findViewById(R.id.sharePanel)
val Activity.shareProgress: View get() = findViewById(R.id.shareProgress)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.root: ViewGroup get() = findViewById(R.id.root)
