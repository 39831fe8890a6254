// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_freereq_bank_search.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_freereq_bank_search

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.mobbank.R

val Activity.closeButton: ImageView get() = findViewById(R.id.closeButton)
val Activity.searchText: EditText get() = findViewById(R.id.searchText)
val Activity.statusText: TextView get() = findViewById(R.id.statusText)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
