/*
 * Installs an APK file as an update of this same package through a PackageInstaller session, then
 * reports the outcome to ResultApkInstallReceiver by broadcast.
 */
package ru.melsarel.brs2.mobbank.appUpdate

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import java.io.File
import java.io.FileInputStream

fun File.installAPK(context: Context) {
    try {
        val packageInstaller: PackageInstaller = context.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        params.setAppPackageName(context.packageName)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 the session asks to update without a prompt; the system can still
            // demand confirmation, which the receiver handles.
            params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
        }
        val sessionId = packageInstaller.createSession(params)
        val session = packageInstaller.openSession(sessionId)
        val fileInput = FileInputStream(this)
        // A length of -1 means the size is not known in advance.
        val sessionStream = session.openWrite("RSB", 0, -1L)
        fileInput.copyTo(sessionStream)
        session.fsync(sessionStream)
        sessionStream.close()

        fileInput.close()
        this.delete()

        val intent = Intent(context, ResultApkInstallReceiver::class.java)
        intent.action = "INSTALL_COMPLETE"
        val pendingIntent = PendingIntent.getBroadcast(
            context, sessionId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        session.commit(pendingIntent.intentSender)
        session.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
