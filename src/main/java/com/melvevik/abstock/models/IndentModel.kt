/*
 * Carries one indent record as mutable fields, naming its requester, item, category, vendor and
 * requirement each by numeric id and by text.
 */
package com.melvevik.abstock.models

data class IndentModel(
    var IndentId: Int,
    var IndentById: Int,
    var IndentBy: String,
    var ItemId: Int,
    var ItemName: String,
    var ProductHiName: String,
    var CatId: Int,
    var Category: String,
    var PicUrl: String,
    var QtyReq: String,
    var RatePerItem: String,
    var Total: String,
    var Remark: String,
    var Status: Int,
    var VenderId: Int,
    var VenderName: String,
    var IndentDate: String,
    var IndentDealDoneDate: String,
    var RequirementId: Int,
    var Requirement: String,
    var ResponseCounter: Int,
    var PONo: String,
    var Biller: String,
    var FY: String,
    var RaiseStatus: Int
)
