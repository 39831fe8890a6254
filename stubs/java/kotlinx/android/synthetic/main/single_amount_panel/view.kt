// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// single_amount_panel.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.single_amount_panel.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import ru.melsarel.brs2.mobbank.R

val View.amountErrorMessage: TextView get() = findViewById(R.id.amountErrorMessage)
val View.currencyValue: TextView get() = findViewById(R.id.currencyValue)
val View.limitsMessage: TextView get() = findViewById(R.id.limitsMessage)
val View.maxAmountValue: TextView get() = findViewById(R.id.maxAmountValue)
val View.minAmountValue: TextView get() = findViewById(R.id.minAmountValue)
