// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_template_widget_configuration.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_template_widget_configuration

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import ru.melsarel.brs2.mobbank.R

/**
 * Each read calls findViewById again; the plugin caches found views per Activity instead.
 */
val Activity.btnOk: Button get() = findViewById(R.id.btnOk)
val Activity.dataPanel: LinearLayout get() = findViewById(R.id.dataPanel)
val Activity.messagePanel: LinearLayout get() = findViewById(R.id.messagePanel)
val Activity.scrollView: ScrollView get() = findViewById(R.id.scrollView)
val Activity.templatesPanel: LinearLayout get() = findViewById(R.id.templatesPanel)
val Activity.titleText: TextView get() = findViewById(R.id.titleText)
val Activity.warningMessage: TextView get() = findViewById(R.id.warningMessage)
val Activity.root: LinearLayout get() = findViewById(R.id.root)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.progressPanel: LinearLayout get() = findViewById(R.id.progressPanel)
