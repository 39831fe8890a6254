// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// virtual_card_info_fragment.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.virtual_card_info_fragment

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import ru.melsarel.brs2.mobbank.R

val Fragment.contentContainer: LinearLayout get() = requireView().findViewById(R.id.contentContainer)
