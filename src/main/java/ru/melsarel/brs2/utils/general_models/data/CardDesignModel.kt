/*
 * Card design record with id, url, name, category and integer order, made Serializable.
 */
package ru.melsarel.brs2.utils.general_models.data

import java.io.Serializable

data class CardDesignModel(
    val id: String,
    val url: String,
    val name: String,
    val category: String,
    val order: Int
): Serializable
