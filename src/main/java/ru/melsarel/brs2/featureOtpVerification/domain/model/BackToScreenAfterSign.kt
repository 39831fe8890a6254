package ru.melsarel.brs2.featureOtpVerification.domain.model

/**
 * Нужно ли возвращаться на экран после подписания
 */
interface BackToScreenAfterSign
