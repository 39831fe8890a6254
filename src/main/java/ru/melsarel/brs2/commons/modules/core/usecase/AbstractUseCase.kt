/*
 * Base for the standalone use case classes, each instance holding a random UUID string.
 */
package ru.melsarel.brs2.commons.modules.core.usecase

import java.util.UUID

abstract class AbstractUseCase {
    private val id: String = UUID.randomUUID().toString()
}
