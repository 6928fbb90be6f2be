/*
 * Shows LoginResponse.EmergencyContact rows with name, relation, number and type. The adapter owns
 * its list, which addItems replaces as a whole, and each bound row passes its contact to the
 * constructor's onItemClick.
 */
package com.renlara.androidapp.util.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse

/**
 * The settings' read-only list of emergency contacts; a tapped row is handed to onItemClick.
 */
class EmergencyContactAdapter(private val onItemClick: (LoginResponse.EmergencyContact) -> Unit) :
    RecyclerView.Adapter<EmergencyContactAdapter.ViewHolder>() {

    private val list = ArrayList<LoginResponse.EmergencyContact>()

    class ViewHolder(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {
        val name: TextView = itemLayoutView.findViewById(R.id.tv_emergency_contact_name)
        val relation: TextView = itemLayoutView.findViewById(R.id.tv_emergency_contact_relation)
        val number: TextView = itemLayoutView.findViewById(R.id.tv_emergency_contact_number)
        val type: TextView = itemLayoutView.findViewById(R.id.tv_emergency_contact_type)
    }

    /**
     * Replaces the shown contacts.
     */
    fun addItems(items: ArrayList<LoginResponse.EmergencyContact>) {
        // Clearing and then copying keeps the adapter's list separate from the caller's, so later
        // changes to items show only after another addItems; an empty list blanks the view.
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_emergency_contact, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contact = list[position]
        holder.name.text = contact.contactName
        holder.relation.text = contact.relation
        holder.number.text = contact.contactNo
        holder.type.text = contact.contactType
        // The listener captures the contact bound at this point, so a recycled row reports the
        // contact it currently shows.
        holder.itemView.setOnClickListener { onItemClick(contact) }
    }
}
