/*
 * Declares an empty abstract class with no fields or methods.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.di;

public abstract class IssueVirtualCardDiBase {
}
