/*
 * Parent component that creates TemplatesActivityComponent for the template screens.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.injection

interface TemplatesComponent {
    fun plusTemplatesActivityComponent(): TemplatesActivityComponent
}
