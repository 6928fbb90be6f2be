/*
 * Mutable emergency contact holder in which relation and type are integers and phone is a string.
 */
package com.renlara.androidapp.util.adapter.model

class EmergencyContactModel(var relation: Int, var name: String, var type: Int, var phone: String)
