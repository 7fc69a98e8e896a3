/*
 * Holds one vendor record as a mutable data class; every field is a String except the Int venderId
 * and status.
 */
package com.melvevik.abstock.models

/**
 * Generated equality and hashCode compare all twenty fields.
 */
data class VendorModel(
    var venderId: Int,
    var vendorName:String,
    var GSTIN: String,
    var drugLicenseNo: String,
    var mobileNo: String,
    var emailID: String,
    var address: String,
    var state: String,
    var stateCode:String,
    var city: String,
    var PIN:String,
    var accountNo: String,
    var bankName: String,
    var bankBranch: String,
    var IFSCCode: String,
    var loginId:String,
    var loginPassword: String,
    var status: Int,
    var MLNo: String,
    var codeName: String
)
