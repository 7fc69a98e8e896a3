package com.melvevik.abstock.models

/**
 * Equality and hash use every field, all mutable; changing one breaks lookup in hash-based
 * collections.
 */
data class IndentProductModel(
    var ProductId:Int,
    var CatId:Int,
    var ProductName:String,
    var PicUrl:String,
    var ProductHiName:String,
    var Category:String,
    var Spec1:String,
    var Spec2:String,
    var Spec3:String,
    var Spec4:String,
    var Spec5:String,
    var Status:Int,
    var Id:Int,
    var Unit:String,
    var IsFg:Int,
    var ProductNameAlias:String,
    var LengthUnit:String,
    var WidthUnit:String,
    var BatchFirstCharacter:String,
    var Gst:String,
    var Hsn:String,
    var Price:String
){
}
