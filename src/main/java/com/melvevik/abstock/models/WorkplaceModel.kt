/*
 * Pairs a workplace's id and name, both kept as Strings.
 */
package com.melvevik.abstock.models

data class WorkplaceModel(
    var workplaceId:String,
    var workplaceName:String
)
