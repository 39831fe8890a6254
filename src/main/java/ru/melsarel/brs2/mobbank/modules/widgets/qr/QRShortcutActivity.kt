/*
 * Lets a launcher create a home-screen shortcut that opens the QR payment route through
 * AppLinkRouteActivity. onCreate acts only on ACTION_CREATE_SHORTCUT requests and finishes at once
 * in every case; setupShortcut either asks the system to pin a shortcut or, when pinning is
 * unsupported, returns the shortcut description as the activity result.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.qr

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.applinks.AppLinkRouteActivity

class QRShortcutActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Intent.ACTION_CREATE_SHORTCUT == intent.action) {
            setupShortcut()
        }
        // finish runs after setupShortcut, so a result set there is already attached when the
        // activity closes; any other launch just closes with no result.
        finish()
    }
    
    private fun setupShortcut() {
        val context = this
        val intent = Intent(context, AppLinkRouteActivity::class.java).apply {
            data = Uri.parse("/widget/private/transfers/paymentQR")
            action = Intent.ACTION_MAIN
            // NEW_TASK with CLEAR_TASK makes the shortcut start a fresh task instead of stacking
            // onto an existing one.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            // The fixed id means repeated requests describe the same shortcut rather than adding
            // new ones.
            val pinShortcutInfo = ShortcutInfoCompat.Builder(context, "brs_qr_shortcut")
                .setIntent(intent)
                .setIcon(IconCompat.createWithResource(context, R.drawable.ic_qr))
                .setAlwaysBadged()
                .setShortLabel("Оплатить по QR")
                .setDisabledMessage("Виджет оплаты по QR недоступен")
                .build()
            ShortcutManagerCompat.requestPinShortcut(applicationContext, pinShortcutInfo, null)
            // для старых устройств
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                ShortcutManagerCompat.addDynamicShortcuts(applicationContext, listOf(pinShortcutInfo))
            }
        } else {
            // Legacy path: the launcher reads the target intent, label and icon from these extras
            // of the result.
            val resultIntent = Intent().apply {
                putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent)
                putExtra(Intent.EXTRA_SHORTCUT_NAME, "Оплатить по QR")
                putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(
                    context,
                    R.drawable.ic_qr
                ))
            }

            setResult(RESULT_OK, resultIntent)
        }

    }

}
