// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_invite_friend.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_invite_friend

import android.app.Activity
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import android.widget.LinearLayout
import ru.melsarel.brs2.mobbank.R

val Activity.btnInvite: Button get() = findViewById(R.id.btnInvite)
val Activity.btnRules: Button get() = findViewById(R.id.btnRules)
val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.root: LinearLayout get() = findViewById(R.id.root)
