/*
 * Shows an editable list of emergency contacts as recycler rows, each with name and number fields,
 * a contact-type spinner, a relation spinner and a remove button. Rows show values from `list`,
 * but edits are written into `resultList` at the same index, so the two lists must keep the same
 * length and order. `addItem` and the remove click change both lists together, while `addItems`
 * and `clearItems` change only `list`. Each bind detaches the holder's old text watchers before
 * setting text, then attaches new watchers and spinner listeners tied to the bound position.
 */
package com.renlara.androidapp.util.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView

import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse
import com.renlara.androidapp.mvp.view.setting.EditSetting.EditSettingFragment
import com.renlara.androidapp.util.widget.CustomEditText

import java.util.ArrayList

class EmergencyContactEditAdapter(var fragment: EditSettingFragment, var list: ArrayList<LoginResponse.EmergencyContact>,
                                  var resultList: ArrayList<LoginResponse.EmergencyContact>) : RecyclerView.Adapter<EmergencyContactEditAdapter.ViewHolder>() {
    lateinit var mcontext: Context
    var mPos = 0
    var itemAdded = false
    /**
     * Set to true by the remove click, and set back to false when a row with a null name or number
     * is bound.
     */
    var itemRemoved = false
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mPos = position
        // Without this step, the `setText` calls below would fire the watchers from this holder's
        // previous row and write this row's text into the wrong `resultList` entry.
        holder.nameWatcher?.let { holder.nameField.removeTextChangedListener(it) }
        holder.numberWatcher?.let { holder.numberField.removeTextChangedListener(it) }
        // Both fields are filled only when name and number are both non-null. If either one is
        // null, both fields are cleared, so a contact with a name but no number shows empty.
        if (list[position].contactName != null && list[position].contactNo != null) {
            holder.nameField.setText(list[position].contactName)
            holder.numberField.setText(list[position].contactNo)
        } else {
            itemRemoved = false
            if (!holder.nameField.text.isNullOrEmpty()) {
                holder.nameField.setText("")
            }
            if (!holder.numberField.text.isNullOrEmpty()) {
                holder.numberField.setText("")
            }
        }
        if (list[position].contactType != null) {
            // Matches the exact string. For example, "Work" gives index 2. An unknown value gives
            // -1, which falls back to 0, the "Type" placeholder.
            var indx = holder.honeTypeList.indexOf(list[position].contactType)
            if (indx == -1) indx = 0
            holder.spinner_work_edit_setting.setSelection(indx)
        } else {
            holder.spinner_work_edit_setting.setSelection(0)
        }
        if (list[position].relation != null) {
            var indx = holder.relationList.indexOf(list[position].relation)
            if (indx == -1) indx = 0
            holder.spinner_relation_edit_setting.setSelection(indx)
        } else {
            holder.spinner_relation_edit_setting.setSelection(0)
        }
        holder.nameField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // `position` is captured from this bind. The whole field text is copied into the
            // `resultList` entry, not the `list` entry.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                resultList[position].contactName = holder.nameField.text.toString()
            }

        }.also { holder.nameWatcher = it })
        holder.numberField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                resultList[position].contactNo = holder.numberField.text.toString()
            }

        }.also { holder.numberWatcher = it })
        holder.spinner_relation_edit_setting.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parentView: AdapterView<*>) {
            }

            override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, pos: Int, id: Long) {
                // Index 0 is the placeholder, so selecting it leaves the stored relation
                // unchanged.
                if (pos > 0) {
                    resultList[position].relation = holder.relationList[pos]
                }
            }
        }
        holder.spinner_work_edit_setting.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parentView: AdapterView<*>) {
            }

            override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, pos: Int, id: Long) {
                // Same placeholder rule as the relation spinner: choosing "Type" keeps the
                // previous contactType.
                if (pos > 0) {
                    resultList[position].contactType = holder.honeTypeList[pos]
                }
            }
        }
        holder.remove_noti.setOnClickListener {
            // Removes the same index from both lists so they stay aligned. `notifyDataSetChanged`
            // then rebinds every row, which refreshes the positions captured by the listeners.
            list.removeAt(position)
            resultList.removeAt(position)
            itemRemoved = true
            this@EmergencyContactEditAdapter.notifyDataSetChanged()
            // For example, removing one of four contacts leaves three, so the fragment's
            // `listUpdate` is called.
            if (list.size<4) fragment.listUpdate()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_emergency_contact_edit, parent, false)
        return ViewHolder(view).apply {
            // The context is reassigned from the parent each time a holder is created.
            mcontext = parent.context
        }
    }

    /**
     * The same object is appended to both lists, so their indexes stay matched.
     */
    fun addItem(item: LoginResponse.EmergencyContact) {
        list.add(item)
        resultList.add(item)
        itemAdded = true
        notifyDataSetChanged()
    }

    fun notifyList() {
        this.notifyDataSetChanged()
    }

    /**
     * Replaces only `list`. `resultList` keeps its old entries.
     */
    fun addItems(items: List<LoginResponse.EmergencyContact>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    fun clearItems() {
        list.clear()
        notifyDataSetChanged()
    }


    /**
     * Looks up the row's views and builds both spinner adapters once per holder, so binding only
     * changes the selections and listeners.
     */
    class ViewHolder(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {
        var spinner_relation_edit_setting: AppCompatSpinner =itemLayoutView.findViewById(R.id.spinner_relation_edit_setting)
        var nameField: CustomEditText =itemLayoutView.findViewById(R.id.customTextView7)
        var remove_noti: AppCompatImageView =itemLayoutView.findViewById(R.id.remove_noti)
        var spinner_work_edit_setting: AppCompatSpinner =itemLayoutView.findViewById(R.id.spinner_work_edit_setting)
        var numberField: CustomEditText =itemLayoutView.findViewById(R.id.customTextView8)
        lateinit var typeAdapter: SpinnerAdapter
        lateinit var relationAdapter: SpinnerAdapter
        var nameWatcher: TextWatcher? = null
        var numberWatcher: TextWatcher? = null
        /**
         * In both lists, index 0 is a placeholder that binding uses as its fallback and that the
         * selection listeners ignore.
         */
        var honeTypeList = listOf("Type", "Home", "Work", "Mobile", "Others")
        var relationList = listOf("Relation", "Mother", "Father", "Son", "Daughter", "Sister", "Brother", "Husband", "Wife", "Other")

        init{
            typeAdapter = SpinnerAdapter(itemLayoutView.context, honeTypeList, R.dimen._12ssp)
            relationAdapter = SpinnerAdapter(itemLayoutView.context, relationList, R.dimen._12ssp)
            spinner_work_edit_setting.adapter = typeAdapter
            spinner_relation_edit_setting.adapter = relationAdapter
            // The fields start empty before the first bind.
            nameField.setText("")
            numberField.setText("")
        }
    }

}
