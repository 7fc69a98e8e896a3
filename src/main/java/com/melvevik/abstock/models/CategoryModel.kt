/*
 * Holds one category as a numeric id with its text label.
 */
package com.melvevik.abstock.models

data class CategoryModel (
        var catId :Int ,
        var category : String
)
