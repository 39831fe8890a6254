/*
 * Declares an abstract class in the chat di package that has no members of its own.
 */
package ru.melsarel.brs2.feature_chat.feature.di;

public abstract class ChatDiBase {
}
