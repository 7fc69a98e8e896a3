package com.melvevik.abstock.models

/**
 * Equality and hashCode cover every field, all mutable, so changing one while it sits in a
 * hash-based collection breaks lookups.
 */
data class MrProductModel(

    var ProductId: Int,
    var CatId: Int,
    var ProductName: String,
    var PicUrl: String,
    var ProductHiName: String,
    var Category: String,
    var Spec1: String,
    var Spec2: String,
    var Spec3: String,
    var Spec4: String,
    var Spec5: String,
    var Status: Int,
    var Id: Int,
    var Unit: String,
    var IsFg: Int,
    var ProductNameAlias: String,
    var LengthUnit: String,
    var WidthUnit: String,
    var BatchFirstCharacter: String,
    var Gst: String,
    var Hsn: String,
    var Price: String,
)
