// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// transfer_by_phone_number_fragment.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.transfer_by_phone_number_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ru.melsarel.brs2.mobbank.R

val View.bankName: TextView get() = findViewById(R.id.bankName)
val View.paymentSystemGroup: TextView get() = findViewById(R.id.paymentSystemGroup)
val View.cardImage: ImageView get() = findViewById(R.id.cardImage)
