/*
 * Pairs a title and numeric id with an integer image value.
 */
package com.melvevik.abstock.models

data class HomeMenuModel(
    var title: String,
    var id: Int,
    var image: Int
)
