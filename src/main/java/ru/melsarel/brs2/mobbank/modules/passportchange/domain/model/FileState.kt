/*
 * Selection state of a document file; each ImageProcessResult subclass fixes one value.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.domain.model

enum class FileState { SELECTED, NOT_SELECTED, PROCESSING }
