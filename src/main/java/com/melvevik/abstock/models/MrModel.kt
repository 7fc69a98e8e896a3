package com.melvevik.abstock.models

/**
 * Amounts, dates and times are Strings, so parse before doing arithmetic or comparing them. All
 * fields feed equals/hashCode, so don't change one while the object is a hash key.
 */
data class MrModel (
    var MRId : Int,
    var SerialNo : Int,
    var MrNo : String,
    var EntryDate : String,
    var EntryTime : String,
    var VenderId : Int,
    var VenderName : String,
    var Address : String,
    var GSTIN : String,
    var Transport : String,
    var LrNo : String,
    var BdlOrPkg : String,
    var InvoiceNo : String,
    var InvoiceDate : String,
    var SlipOrChallanNo : String,
    var SlipOrChallanDate : String,
    var BillAmount : String,
    var TrolleyFare : String,
    var LoadingOrUnloadingCharge : String,
    var GeneratedById : Int,
    var GeneratedByName : String,
    var FinancialYear : String,
    var MrRemark : String,
    var MrStt : Int,
    var PONo : String,
    var MrLocationId : Int,
    var MrLocationName : String,
    var Bundle : Int,
    var Freight : String,
    var FreightStatus : Int
)
