package com.melvevik.abstock.models

/**
 * Every property is non-null with no default, so each must be supplied when constructing.
 * Generated equals and hashCode use all fields, so changing any var alters the hash of instances
 * already stored in hashed collections.
 */
data class MrItemModel (
    var MRItemId : Int,
    var MRId : Int,
    var MrNo : String ,
    var PropductId : Int ,
    var PropductName : String ,
    var Remark : String ,
    var Quantity : Int ,
    var Amount : String ,
    var TotalAmount : String ,
    var BdlOrPkg : String,
    var QualityFeedbackId : Int ,
    var QualityFeedback : String ,
    var QualityRemark : String ,
    var FeedbackImageUrl : String,
    var TransferDate : String ,
    var TransferTime : String ,
    var WorkplaceId : Int ,
    var GodownId : Int ,
    var GodownName : String,
    var WorkplaceName : String ,
    var TransferStatus : Int ,
    var GeneratedById : Int ,
    var GeneratedByName : String ,
    var FinancialYear : String,
    var Remaining : Int ,
    var From : String,
    var Barcode : String,
    var Batch : String,
    var ExpDate : String,
    var MfgDate : String,
    var Price : String,
    var PrintFlag : Int ,
    var ProductDescription : String,
    var Unit : String,
    var UnitId : Int ,
    var OurCost : String,
    var UpdateStatus : Int ,
    var UpdatedById : Int ,
    var UpdatedByName : String
        )
