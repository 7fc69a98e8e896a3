package com.melvevik.abstock.fshelpers

/**
 * REST API endpoint URLs
 */

object Urls {

        /**
         * Every endpoint below is this value plus a path, so the trailing slash must stay and
         * paths must not start with one. Endpoints ending in "?" or "=" expect the caller to
         * append the query string or id. Two endpoints add an empty path and resolve to this base
         * alone. The JVM system property "abstock.baseUrl", read once, points it at another server.
         */
        val BASE_URL = System.getProperty("abstock.baseUrl") ?: "https://api.inventory-service.example/"

        /**
         * Get Url For Requesting Login of User
         */
        val GET_LOGIN_API = BASE_URL + "api/AppLogin/GetSignin/?"

        /**
         * Get User Permissions
         */
        val GET_USER_PERMISSION_API = BASE_URL + "api/AppLogin/GetUserPermissions/?userid="

        /**
         * Get Category List
         */
        val GET_CATEGORY_LIST_API = BASE_URL + "api/AppIndent/GetCategoryList"

        /**
         * Get All Product By Category ID
         */
        val GET_PRODUCT_LIST_CAT_WISE_API = BASE_URL + "api/AppIndent/GetProductList/?catid="

        /**
         * Get Indents API
         */
        val GET_INDENTS_API = BASE_URL + ""

        /**
         * Get All MRS
         */
        val GET_MRS_API = BASE_URL + ""

        /**
         * Get All Vendors
         */
        val GET_VENDORS_API = BASE_URL + "api/AppMaterialReceipt/GetVendors"

        /**
         * Get Pending Material Receipt
         */
        val GET_PENDING_MATERIAL_RECEIPTS_API = BASE_URL + "api/AppMaterialReceipt/GetPendingMaterialReceipts/?userid="

        /**
         * Get MR Details
         */
        val GET_MR_DETAILS_API = BASE_URL + "api/AppMaterialReceipt/GetMrDetails"

        /**
         * Get MR Items List
         */
        val GET_MR_ITEMS_LIST_API = BASE_URL + "api/AppMaterialReceipt/GetMrItemsList/?id="

        /**
         * Get Product List
         */
        val GET_MR_PRODUCT_LIST_API = BASE_URL + "api/AppMaterialReceipt/GetProductList"

        /**
         * Get MR Locations
         */
        val GET_MR_LOCATION_API = BASE_URL + "api/AppMaterialReceipt/GetMrLocation"

        /**
         * Post New Indent Api
         */
        val POST_NEW_INDENT_API = BASE_URL + "api/AppIndent/PostNewIndent"

        /**
         * Post New MR Api
         */
        val POST_CREATE_NEW_MR_API = BASE_URL + "api/AppMaterialReceipt/PostMaterialReceipt"

        /**
         * Post New Item to MR Api
         */
        val POST_ADD_MR_ITEM_API = BASE_URL + "api/AppMaterialReceipt/PostAddMrItem"

        /**
         * Finalize MR API
         */
        val POST_FINISH_MR_API = BASE_URL + "api/AppMaterialReceipt/PostFinishMr"


}
