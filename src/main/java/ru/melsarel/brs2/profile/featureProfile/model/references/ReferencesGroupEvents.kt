/*
 * Sealed event hierarchy mirroring ReferencesEvents, with one Dialog case wrapping DialogData.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

import ru.melsarel.brs2.utils.help_data.DialogData

sealed class ReferencesGroupEvents {
    data class Dialog(val data: DialogData) : ReferencesGroupEvents()
}
