/*
 * Declares no members and is exposed through DatabaseApi.eventsDb.
 */
package ru.melsarel.brs2.api

interface EventsDb
