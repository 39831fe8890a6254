// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_sip_call.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_sip_call

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.melsarel.brs2.mobbank.R

/**
 * Every read calls findViewById; the plugin would instead return views from a per-Activity cache.
 */
val Activity.audioControlsPanel: LinearLayout get() = findViewById(R.id.audioControlsPanel)
val Activity.callStateMessage: TextView get() = findViewById(R.id.callStateMessage)
val Activity.cancelCallButton: Button get() = findViewById(R.id.cancelCallButton)
val Activity.closeButton: Button get() = findViewById(R.id.closeButton)
val Activity.microphone: ImageView get() = findViewById(R.id.microphone)
val Activity.mutePanel: LinearLayout get() = findViewById(R.id.mutePanel)
val Activity.retryButton: Button get() = findViewById(R.id.retryButton)
val Activity.speaker: ImageView get() = findViewById(R.id.speaker)
val Activity.speakerPanel: LinearLayout get() = findViewById(R.id.speakerPanel)
val Activity.root: LinearLayout get() = findViewById(R.id.root)
