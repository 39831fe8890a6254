/*
 * Offers a static method that returns immediately and does nothing.
 */
package ru.elletix.core_notifications.feature.presenter;

public abstract class NoOpHelper {
    public static void noOp() {
        return;
    }
}
