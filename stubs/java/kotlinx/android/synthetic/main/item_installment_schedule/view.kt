// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// item_installment_schedule.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.item_installment_schedule.view

import android.view.View
import android.widget.TextView
import ru.melsarel.brs2.mobbank.R

val View.paymentNum: TextView get() = findViewById(R.id.paymentNum)
val View.paymentDate: TextView get() = findViewById(R.id.paymentDate)
val View.paymentAmount: TextView get() = findViewById(R.id.paymentAmount)
val View.paymentAmountColored: TextView get() = findViewById(R.id.paymentAmountColored)
val View.remainAmount: TextView get() = findViewById(R.id.remainAmount)
