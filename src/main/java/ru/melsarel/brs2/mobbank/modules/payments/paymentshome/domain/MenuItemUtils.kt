/*
 * Reports whether a category's data may be read: only CONTACTS depends on a runtime check of
 * READ_CONTACTS, and every other category counts as granted.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

object MenuItemUtils {
    fun checkPermissionsGranted(context: Context, category: MenuDataCategory) = when (category) {
        MenuDataCategory.PERSONAL -> true
        MenuDataCategory.CONTACTS -> ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
        MenuDataCategory.PAYMENTS -> true
        MenuDataCategory.TRANSFERS -> true
    }
}
