/*
 * Declares an abstract base type in the di package that has no members.
 */
package ru.melsarel.brs2.feature_issue_card.di;

public abstract class IssueCardDiBase {

}
