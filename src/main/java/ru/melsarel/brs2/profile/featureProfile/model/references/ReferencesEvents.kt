/*
 * Sealed event hierarchy whose one case, Dialog, wraps a DialogData value.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

import ru.melsarel.brs2.utils.help_data.DialogData

sealed class ReferencesEvents {
    data class Dialog(val data: DialogData) : ReferencesEvents()
}
