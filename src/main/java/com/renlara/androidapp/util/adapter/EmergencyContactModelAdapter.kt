/*
 * Shows an editable list of emergency contacts in a RecyclerView, one row per entry of the given
 * list. onCreateViewHolder inflates each row, onBindViewHolder fills it with the contact's name
 * and number, and the row's remove icon deletes that entry from the shared list and then redraws
 * every row.
 */
package com.renlara.androidapp.util.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView

import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse
import com.renlara.androidapp.util.widget.CustomEditText

/**
 * The list is held by reference, so a removal made here also changes the caller's list object.
 */
class EmergencyContactModelAdapter (private val context: Context,   private val item_list:ArrayList<LoginResponse.EmergencyContact>): RecyclerView.Adapter<EmergencyContactModelAdapter.ViewHolder>() {

    /**
     * Set only in onCreateViewHolder, so reading it before the first row is created throws because
     * it is lateinit.
     */
    lateinit var mcontext:Context

    class ViewHolder(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView){
        var spinner_relation_edit_setting = itemLayoutView.findViewById<AppCompatSpinner>(R.id.spinner_relation_edit_setting)
        var nameField = itemLayoutView.findViewById<CustomEditText>(R.id.customTextView7)

        var remove_noti=itemLayoutView.findViewById<AppCompatImageView>(R.id.remove_noti)

        var spinner_work_edit_setting = itemLayoutView.findViewById<AppCompatSpinner>(R.id.spinner_work_edit_setting)
        var numberField = itemLayoutView.findViewById<CustomEditText>(R.id.customTextView8)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_emergency_contact_edit, parent, false)
        val viewHolder = ViewHolder(view)
        mcontext=parent.context


        return viewHolder
    }


    override fun getItemCount(): Int {
        return item_list.size
    }

    /**
     * Only the name and number fields are filled here; both spinners keep whatever the inflated
     * layout gives them.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.nameField.setText(item_list[position].contactName)
        holder.numberField.setText(item_list[position].contactNo)

        holder.remove_noti.setOnClickListener {
            // The listener keeps the position from bind time, and the full refresh after a removal
            // rebinds the rows so each listener gets its new index.
            deleteItemFromList(position)
        }


    }

    private fun deleteItemFromList(position: Int) {
        item_list.removeAt(position)
        // With three contacts, removing index 1 leaves two, and the row that showed index 2 is
        // rebound as index 1.
        notifyDataSetChanged()
    }
}
