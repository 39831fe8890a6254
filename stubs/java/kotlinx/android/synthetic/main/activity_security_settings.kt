// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_security_settings.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_security_settings

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.switchmaterial.SwitchMaterial
import ru.melsarel.brs2.mobbank.R

/**
 * Each getter calls findViewById on every read, whereas the plugin's Activity properties keep each
 * found view in a per-Activity cache and return it afterwards, so here every repeated read of a
 * property, such as the progress bars and error texts below, searches the view tree again.
 */
val Activity.biometricPanel: LinearLayout get() = findViewById(R.id.biometricPanel)
val Activity.buttonBindDevice: TextView get() = findViewById(R.id.buttonBindDevice)
val Activity.buttonChangeCodeMB: Button get() = findViewById(R.id.buttonChangeCodeMB)
val Activity.callCenterContainer: LinearLayout get() = findViewById(R.id.callCenterContainer)
val Activity.confirmationMBCodePanel: LinearLayout get() = findViewById(R.id.confirmationMBCodePanel)
val Activity.confirmationPushPanel: LinearLayout get() = findViewById(R.id.confirmationPushPanel)
val Activity.dataPanel: LinearLayout get() = findViewById(R.id.dataPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.lastUseDevice: TextView get() = findViewById(R.id.lastUseDevice)
val Activity.lastUsePanel: LinearLayout get() = findViewById(R.id.lastUsePanel)
val Activity.lastUseTime: TextView get() = findViewById(R.id.lastUseTime)
val Activity.progressConfirmationCodeMB: ProgressBar get() = findViewById(R.id.progressConfirmationCodeMB)
val Activity.progressConfirmationPush: ProgressBar get() = findViewById(R.id.progressConfirmationPush)
val Activity.progressLastUse: ProgressBar get() = findViewById(R.id.progressLastUse)
val Activity.progressNotifications: ProgressBar get() = findViewById(R.id.progressNotifications)
val Activity.progressPanel: LinearLayout get() = findViewById(R.id.progressPanel)
val Activity.pushNotificationsPanel: LinearLayout get() = findViewById(R.id.pushNotificationsPanel)
val Activity.radioCodeMB: RadioButton get() = findViewById(R.id.radioCodeMB)
val Activity.radioPushCodes: RadioButton get() = findViewById(R.id.radioPushCodes)
val Activity.switchBiometric: SwitchMaterial get() = findViewById(R.id.switchBiometric)
val Activity.switchDigitalCode: SwitchMaterial get() = findViewById(R.id.switchDigitalCode)
val Activity.switchGraphKey: SwitchMaterial get() = findViewById(R.id.switchGraphKey)
val Activity.switchPushNotifications: SwitchMaterial get() = findViewById(R.id.switchPushNotifications)
val Activity.textDeviceBound: TextView get() = findViewById(R.id.textDeviceBound)
val Activity.textErrorConfirmationCodeMB: TextView get() = findViewById(R.id.textErrorConfirmationCodeMB)
val Activity.textErrorConfirmationPush: TextView get() = findViewById(R.id.textErrorConfirmationPush)
val Activity.textErrorLastUse: TextView get() = findViewById(R.id.textErrorLastUse)
val Activity.textErrorNotifications: TextView get() = findViewById(R.id.textErrorNotifications)
val Activity.textMBCreated: TextView get() = findViewById(R.id.textMBCreated)
val Activity.textNoUnlockWarning: TextView get() = findViewById(R.id.textNoUnlockWarning)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
