/*
 * Turns a SearchView's text changes into coroutine flows. The flow first emits the current query
 * and removes its listener when collection stops. search drops nulls, debounces, skips repeats and
 * runs the action, but only once the flow is collected.
 */
package ru.melsarel.brs2.utils

import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

fun SearchView.queryFlow(): Flow<String?> =
    callbackFlow<String?> {
        checkMainThread()
        val listener = object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String): Boolean {
                return true
            }

            override fun onQueryTextChange(text: String): Boolean {
                // trySend never suspends the UI callback, and it drops the value if the buffer is
                // full.
                trySend(text)
                return true
            }
        }
        setOnQueryTextListener(listener)

        awaitClose { setOnQueryTextListener(null) }
    }.onStart { emit(query?.toString()) }

fun SearchView.queryFlowNotNull(): Flow<String> =
    queryFlow().filterNotNull()

/**
 * With the 300 ms default, typing "a" then "ab" within 300 ms passes only "ab".
 */
@FlowPreview
fun SearchView.search(debounce: Long = 300, searchAction: (query: String) -> Unit = {}) =
    queryFlowNotNull().debounce(debounce).distinctUntilChanged().onEach(searchAction)
