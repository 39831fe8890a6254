/*
 * Event typed to Void, built without arguments, so its data and requestId stay null.
 */
package ru.melsarel.brs2.commons.modules.core.events

class FakeEvent protected constructor() : Event<Void>()
