/*
 * Adds nothing to AppCompatEditText. Each constructor only forwards to the matching superclass
 * constructor, so the field behaves as a plain edit text styled by its layout attributes.
 */
package com.renlara.androidapp.util.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The field a one-time code is typed into (OTPActivity's sms_code and email_code); its input type
 * and hint come from the layout.
 */
class OtpEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
