/*
 * A password entry made of an inflated custom_password_layout holding a CustomTextInputLayout, a
 * CustomTextInputEditText and a CustomCheckBox that toggles visibility. The field starts masked
 * through a PasswordTransformationMethod that hands each source text to a PasswordHandler together
 * with a Switch created here. Checking the box shows plain text, and unchecking it installs a new
 * masking method. The password_hint and password_text attributes then fill the layout's hint and
 * the field's text.
 */
package com.renlara.androidapp.util.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.PasswordHandler

class CustomPasswordField: RelativeLayout {
    internal var custom_password_box: CustomCheckBox;
    internal var custom_password_text: CustomTextInputEditText;
    internal var custom_password_input: CustomTextInputLayout;

    /**
     * Delegates to the three-argument constructor with defStyle 0, so attrs may be omitted when
     * the view is built in code. A null attrs makes the attribute step return at once.
     */
    constructor(context: Context, attrs: AttributeSet? = null): this(context,attrs,0){
        initializeCustomTypeface(attrs, context)
    }

    @SuppressLint("ResourceType")
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle){
        val inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.custom_password_layout, this);
        // All three child references must be assigned before the listener and the attribute step,
        // since both dereference them. A missing id or a different view type makes the cast throw.
        custom_password_box = findViewById(R.id.custom_password_toggle) as CustomCheckBox;
        custom_password_text = findViewById(R.id.custom_et_password) as CustomTextInputEditText;
        custom_password_input = findViewById(R.id.custom_password_input) as CustomTextInputLayout;
        val switchs = Switch(context);
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(30,30,30,30);
        switchs.layoutParams = params;
        switchs.text = "OFF";
        // Installed before any toggle, so the field starts with this masking method.
        custom_password_text.setTransformationMethod(object: PasswordTransformationMethod(){
            override fun getTransformation(source: CharSequence, view: View): CharSequence {
                return PasswordHandler(source, switchs);
            }
        });
        custom_password_box.setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if(isChecked){
                    custom_password_text.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Moves the cursor to the end of the now visible text. The text is asserted
                    // non-null here.
                    custom_password_text.setSelection(custom_password_text.text!!.length);
                }
                else{
                    custom_password_text.setTransformationMethod(object: PasswordTransformationMethod(){
                        override fun getTransformation(source: CharSequence, view: View): CharSequence {
                            return PasswordHandler(source, switchs);
                        }
                    });
                }
            }
        })
        initializeCustomTypeface(attrs, context)
    }

    private fun initializeCustomTypeface(attrs: AttributeSet?, context: Context) {
        if (attrs == null) {
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomPasswordField)
        custom_password_input.hint = typedArray.getString(R.styleable.CustomPasswordField_password_hint);
        custom_password_text.setText(typedArray.getString(R.styleable.CustomPasswordField_password_text))
        typedArray.recycle();
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
    }
}
