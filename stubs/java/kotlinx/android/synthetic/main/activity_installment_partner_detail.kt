// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_installment_partner_detail.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_installment_partner_detail

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import ru.melsarel.brs2.mobbank.R

/**
 * Maps this layout's view ids to Activity properties; each read calls findViewById again, unlike
 * the plugin, which caches found views.
 */
val Activity.amountPeriodContainer: LinearLayout get() = findViewById(R.id.amountPeriodContainer)
val Activity.btnMap: View get() = findViewById(R.id.btnMap)
val Activity.contactsContainer: LinearLayout get() = findViewById(R.id.contactsContainer)
val Activity.dataContainer: View get() = findViewById(R.id.dataContainer)
val Activity.description: TextView get() = findViewById(R.id.description)
val Activity.partnerTitle: TextView get() = findViewById(R.id.partnerTitle)
val Activity.showWebSiteTextButton: TextView get() = findViewById(R.id.showWebSiteTextButton)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
