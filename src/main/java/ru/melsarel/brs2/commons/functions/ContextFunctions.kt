package ru.melsarel.brs2.commons.functions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.core.content.ContextCompat

/**
 * Пытаемся открыть набор номера телефона
 * @param number номер телефона
 * @return true -- набор номера открыт, false -- какая-то ошибка
 */
fun Context.dial(number: String): Boolean {
    // Returns false instead of crashing when no activity handles ACTION_DIAL.
    return try {
        // The number goes into the tel: URI as given, with no escaping.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
        startActivity(intent)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * @return true, если разрешение получено
 */
fun Context.isGranted(permission: String): Boolean {
    // ContextCompat makes this check work on API levels before runtime permissions.
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}
