/*
 * Holds one product record with every field mutable; ids and flags are Int, while price, gst and
 * hsn stay as text.
 */
package com.melvevik.abstock.models

/**
 * Equality and hashCode cover every property, so changing any var after using an instance as a
 * hash key breaks lookups.
 */
data class MrProductModel(

    var productId: Int,
    var catId: Int,
    var productName: String,
    var picUrl: String,
    var productHiName: String,
    var category: String,
    var spec1: String,
    var spec2: String,
    var spec3: String,
    var spec4: String,
    var spec5: String,
    var status: Int,
    var id: Int,
    var unit: String,
    var isFg: Int,
    var productNameAlias: String,
    var lengthUnit: String,
    var widthUnit: String,
    var batchFirstCharacter: String,
    var gst: String,
    var hsn: String,
    var price: String,
)
