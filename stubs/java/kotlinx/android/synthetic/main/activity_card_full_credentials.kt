// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_card_full_credentials.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_card_full_credentials

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.melsarel.brs2.mobbank.R

val Activity.cardCVC: TextView get() = findViewById(R.id.cardCVC)
val Activity.cardDataPanel: View get() = findViewById(R.id.cardDataPanel)
val Activity.cardExpiryValue: TextView get() = findViewById(R.id.cardExpiryValue)
val Activity.cardNumber: TextView get() = findViewById(R.id.cardNumber)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.paymentSystemImage: ImageView get() = findViewById(R.id.paymentSystemImage)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
