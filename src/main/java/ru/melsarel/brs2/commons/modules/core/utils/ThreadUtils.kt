/*
 * Builds a one-line label for the current thread, shaped as prefix[(id) group/name ], with its id,
 * thread group name and name.
 */
package ru.melsarel.brs2.commons.modules.core.utils

fun currentThreadInfo(prefix: String = ""): String {
    val info = StringBuilder()
    info.append(prefix)
    Thread.currentThread().let { thread ->
        info.append("[") // leading bracket
        info.append("(${thread.id})") // id
        info.append(" ${thread.threadGroup.name}") // threadGroup name
        info.append("/${thread.name}") // name
        info.append(" ]") // trailing bracket
    }
    return info.toString()
}
