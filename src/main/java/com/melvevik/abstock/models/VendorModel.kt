package com.melvevik.abstock.models

/**
 * All properties are mutable and feed equals and hashCode, so changing one breaks lookups in
 * hashed collections.
 */
data class VendorModel(
    var VenderId: Int,
    var VendorName:String,
    var GSTIN: String,
    var DrugLicenseNo: String,
    var MobileNo: String,
    var EmailID: String,
    var Address: String,
    var State: String,
    var StateCode:String,
    var City: String,
    var PIN:String,
    var AccountNo: String,
    var BankName: String,
    var BankBranch: String,
    var IFSCCode: String,
    var LoginId:String,
    var LoginPassword: String,
    var Status: Int,
    var MLNo: String,
    var CodeName: String
)
