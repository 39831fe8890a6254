/*
 * Gives dependent code access to the shared FileHelp file storage.
 */
package ru.melsarel.brs2.utils.api

import ru.melsarel.brs2.utils.help_function.FileHelp

interface UtilsApi {
    /** Хранилище файлов*/
    fun fileHelp(): FileHelp
}
