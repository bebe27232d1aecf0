/*
 * Plain string values, one per building type, kept as vals in an object rather than const, so Java
 * code reaches them through getters on BuildingTypes.INSTANCE.
 */
package com.tw.alvalix.utils

/**
 * The building type names as the server sends them in buildingTypeName.
 */
object BuildingTypes {

    val RESIDENTIAL = "Residential"
    val SHOP = "Shop"
    val PETROL_PUMP = "Petrol Pump"
    val PUBLIC_TOILET = "Public Toilet"
    val PRIVATE_SCHOOL = "Private School"
    val GOVT_SCHOOL = "Govt School"
    val POLICE_OFFICE = "Police Office"
    val POST_OFFICE = "Post Office"
    val CATTLE_SHED = "Cattle Shed"
    val RELIGIOUS_BUILDING = "Religious Building"
    val ELECTRIC_STATION = "Electric Station"
    val POND = "Pond"
    val OTHERS = "Others"
    val VACANT = "Vacant"
    val PUBLIC_WATER_SUPPLY = "Public Water Supply"
    val VETERINARY_HOSPITAL = "Veterinary Hospital"
    val UNDER_CONSTRUCTION = "Under Construction"
    val SAMUDAY_KENDRA = "Samuday Kendra"
    /**
     * This value is the first word of SAMUDAY_KENDRA, so a startsWith or contains test for it
     * would also match Samuday Kendra; only an equality test tells the two apart.
     */
    val SAMUDAY = "Samuday"

}
