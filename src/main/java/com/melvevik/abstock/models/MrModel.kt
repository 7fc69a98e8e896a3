/*
 * Holds one record as plain mutable values: identifiers and status codes are Int, while dates,
 * times and amounts are String, so nothing is parsed or checked here.
 */
package com.melvevik.abstock.models

/**
 * As a data class, equals, hashCode, toString and copy use all thirty constructor properties, so
 * changing any var alters its hash.
 */
data class MrModel (
    var MRId : Int,
    var serialNo : Int,
    var mrNo : String,
    var entryDate : String,
    var entryTime : String,
    var venderId : Int,
    var venderName : String,
    var address : String,
    var GSTIN : String,
    var transport : String,
    var lrNo : String,
    var bdlOrPkg : String,
    var invoiceNo : String,
    var invoiceDate : String,
    var slipOrChallanNo : String,
    var slipOrChallanDate : String,
    var billAmount : String,
    var trolleyFare : String,
    var loadingOrUnloadingCharge : String,
    var generatedById : Int,
    var generatedByName : String,
    var financialYear : String,
    var mrRemark : String,
    var mrStt : Int,
    var PONo : String,
    var mrLocationId : Int,
    var mrLocationName : String,
    var bundle : Int,
    var freight : String,
    var freightStatus : Int
)
