/*
 * Sealed root of auth results, which lets when expressions cover its subtypes exhaustively.
 */
package ru.melsarel.brs2.feature_sign.model.response

sealed class ResponseAuthModel
