/*
 * Scope that ties bindings to the life of one IssueVirtualCardComponent.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class IssueVirtualCardScope
