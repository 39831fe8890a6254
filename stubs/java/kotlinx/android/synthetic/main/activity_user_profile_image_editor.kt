// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_user_profile_image_editor.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_user_profile_image_editor

import android.app.Activity
import android.view.View
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.user.util.KropView

val Activity.btnLogo: View get() = findViewById(R.id.btnLogo)
val Activity.btnClose: View get() = findViewById(R.id.btnClose)
val Activity.btnReset: View get() = findViewById(R.id.btnReset)
val Activity.btnDone: View get() = findViewById(R.id.btnDone)
val Activity.btnRotate: View get() = findViewById(R.id.btnRotate)
val Activity.btnFlip: View get() = findViewById(R.id.btnFlip)
val Activity.progressBar: View get() = findViewById(R.id.progressBar)
val Activity.imageView: KropView get() = findViewById(R.id.imageView)
