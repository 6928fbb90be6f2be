/*
 * Lists the maintenance kinds, each paired with a lowercase snake_case TYPE string; for example,
 * ENGINE_OIL carries "engine_oil".
 */
package com.renlara.androidapp.mvp.view.maintenance

/***
 * Class: Maintenance
 * Desc: Maintenance type
 ***/

enum class Maintenance(val TYPE: String) {
    ENGINE_OIL("engine_oil"), TIRE_PRESSURE("tire_pressure"), COOLANT_LEVEL("coolant_level"),
    AIR_FILTER("air_filter"), OIL_FILTER("oil_filter"), TRANSMISSION_FLUID("transmission_fluid"),
    VEHICLE_TAX("vehicle_tax"), MTAG_NUMBER("mtag_number"), ODOMETER_READING("odometer_reading")
}
