/*
 * Declares an empty abstract class with no members, so it cannot be instantiated directly.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.di;

abstract public class MainScreenNotificationsDiBase {
}
