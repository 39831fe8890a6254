// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// installment_payment_schedule_element.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.installment_payment_schedule_element.view

import android.view.View
import android.widget.TextView
import ru.melsarel.brs2.mobbank.R

val View.paymentAmount: TextView get() = findViewById(R.id.paymentAmount)
val View.remainAmount: TextView get() = findViewById(R.id.remainAmount)
val View.remainAmountCaption: TextView get() = findViewById(R.id.remainAmountCaption)
val View.title: TextView get() = findViewById(R.id.title)
val View.paymentDate: TextView get() = findViewById(R.id.paymentDate)
