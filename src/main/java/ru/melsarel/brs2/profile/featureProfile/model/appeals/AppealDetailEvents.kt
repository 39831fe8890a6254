/*
 * Closed set of appeal detail events: either None, or a Dialog that carries its DialogData.
 */
package ru.melsarel.brs2.profile.featureProfile.model.appeals

import ru.melsarel.brs2.utils.help_data.DialogData

sealed class AppealDetailEvents {
    data object None : AppealDetailEvents()
    data class Dialog(val dialogData: DialogData) : AppealDetailEvents()
}
