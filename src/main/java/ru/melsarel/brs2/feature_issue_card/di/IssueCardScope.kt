package ru.melsarel.brs2.feature_issue_card.di

import javax.inject.Scope

/**
 * Скоуп выпуска карты
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class IssueCardScope
