/*
 * Carries one MR line item as a single value with no behaviour of its own: product, quantity and
 * money, quality feedback, transfer, batch and audit fields.
 */
package com.melvevik.abstock.models

/**
 * Every property is a non-null var without a default, so each must be supplied; the generated
 * equals and copy cover every field, and money and dates stay Strings.
 */
data class MrItemModel (
    var MRItemId : Int,
    var MRId : Int,
    var mrNo : String ,
    var propductId : Int ,
    var propductName : String ,
    var remark : String ,
    var quantity : Int ,
    var amount : String ,
    var totalAmount : String ,
    var bdlOrPkg : String,
    var qualityFeedbackId : Int ,
    var qualityFeedback : String ,
    var qualityRemark : String ,
    var feedbackImageUrl : String,
    var transferDate : String ,
    var transferTime : String ,
    var workplaceId : Int ,
    var godownId : Int ,
    var godownName : String,
    var workplaceName : String ,
    var transferStatus : Int ,
    var generatedById : Int ,
    var generatedByName : String ,
    var financialYear : String,
    var remaining : Int ,
    var from : String,
    var barcode : String,
    var batch : String,
    var expDate : String,
    var mfgDate : String,
    var price : String,
    var printFlag : Int ,
    var productDescription : String,
    var unit : String,
    var unitId : Int ,
    var ourCost : String,
    var updateStatus : Int ,
    var updatedById : Int ,
    var updatedByName : String
        )
