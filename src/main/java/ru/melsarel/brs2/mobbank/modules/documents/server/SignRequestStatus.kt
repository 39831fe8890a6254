/*
 * States a sign request can be in; NULL is SignRequest's default.
 */
package ru.melsarel.brs2.mobbank.modules.documents.server

enum class SignRequestStatus {
    WAITING,
    SIGNED,
    IN_PROGRESS,
    DENIED,
    DONE,
    OTHER,
    NULL
}
