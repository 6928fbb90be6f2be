/*
 * Builds a one-button AlertDialog from the dialog layout, filling in the title, message, button
 * label and click handler, and choosing an icon by message type. The singleton keeps the latest
 * builder, inflated view and dialog in shared fields. Each call to build replaces these fields, so
 * only the most recent dialog stays reachable through them. build does not show the dialog; the
 * caller shows the returned one.
 */
package com.renlara.androidapp.util.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.renlara.androidapp.R

object Dialog {
    var dialog: AlertDialog? = null
    var mBuilder: AlertDialog.Builder? = null
    /**
     * Stays unset until build first runs, and reading it earlier throws.
     */
    lateinit var mView: View


    fun build(
        mContext: Context,
        title: String,
        message: String,
        btnOne: String,
        btnOnelistener: View.OnClickListener,
        isCancleable: Boolean,
        messageType: Int
    ): AlertDialog {
        mBuilder = AlertDialog.Builder(mContext)
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent because setView on the builder later makes it the dialog's
        // content.
        mView = inflater.inflate(R.layout.dialog, null)

        val tvErrorMessage = mView.findViewById<View>(R.id.tv_error_message) as CustomTextView
        val btnConfirm = mView.findViewById<View>(R.id.btnConfirm) as CustomButton
        val ivErrorMessage = mView.findViewById<View>(R.id.iv_error_message) as CustomImageView
        val tvErrorText = mView.findViewById<View>(R.id.tv_error_text) as CustomTextView

        tvErrorMessage.setText(message)
        btnConfirm.setText(btnOne)
        tvErrorText.text = title
        btnConfirm.setOnClickListener(btnOnelistener)
        // 1 gives the success icon, 2 the warning icon and 3 the error icon; any other value
        // leaves whatever image the layout defines.
        when (messageType) {
            1 -> ivErrorMessage.setImageDrawable(mContext.resources.getDrawable(R.drawable.ic_success))
            2 -> ivErrorMessage.setImageDrawable(mContext.resources.getDrawable(R.drawable.ic_warning))
            3 -> ivErrorMessage.setImageDrawable(mContext.resources.getDrawable(R.drawable.ic_error))
        }

        mBuilder!!.setView(mView)
        mBuilder!!.setCancelable(isCancleable)
        dialog = mBuilder!!.create()
        // Safe to unwrap because create() was just assigned; every call returns a newly created
        // dialog.
        return dialog!!
    }


}
