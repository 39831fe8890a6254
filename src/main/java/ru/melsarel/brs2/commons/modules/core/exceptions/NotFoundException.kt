package ru.melsarel.brs2.commons.modules.core.exceptions

/**
 * A looked-up item (e.g. an address book contact by lookup key or phone) is absent.
 */
class NotFoundException : AppException("Не найдено")
