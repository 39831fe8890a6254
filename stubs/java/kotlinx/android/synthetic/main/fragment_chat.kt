// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// fragment_chat.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.fragment_chat

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ru.melsarel.brs2.mobbank.R

/**
 * requireView() throws when the fragment has no view, while the plugin's getters return null then.
 */
val Fragment.startPanel: View get() = requireView().findViewById(R.id.startPanel)
val Fragment.historyPanel: View get() = requireView().findViewById(R.id.historyPanel)
val Fragment.inputPanel: View get() = requireView().findViewById(R.id.inputPanel)
val Fragment.progressPanel: View get() = requireView().findViewById(R.id.progressPanel)
val Fragment.errorPanel: View get() = requireView().findViewById(R.id.errorPanel)
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.emptyHistoryView: View get() = requireView().findViewById(R.id.emptyHistoryView)
val Fragment.downButton: FloatingActionButton get() = requireView().findViewById(R.id.downButton)
