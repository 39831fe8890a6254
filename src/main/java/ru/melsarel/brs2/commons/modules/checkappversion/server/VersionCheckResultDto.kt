package ru.melsarel.brs2.commons.modules.checkappversion.server

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

/**
 * Every field is nullable with a null default, so a response without some of them still
 * deserializes; the status and error fields feed the server-error check.
 */
class VersionCheckResultDto(val newVersionAvailable: Boolean? = null,
                            val isCritical: Boolean? = null,
                            override val status : Int? = null,
                            override val errorText: String? = null,
                            override val errorDescription: String? = null,
                            override val suggestion: String? = null
): IServerResult
