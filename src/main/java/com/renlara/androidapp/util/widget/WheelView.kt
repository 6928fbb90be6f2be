/*
 * Uses NumberPicker to show a list of strings. setItems maps the indices 0 to size-1 onto the
 * picker's values and displayed values. The value-change listener then turns each new value back
 * into an index and an item for the OnWheelViewListener.
 */
package com.renlara.androidapp.util.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * A vertical wheel of text items (the framework's NumberPicker showing the items); the listener is
 * told each item the wheel comes to, by the user's scroll or by setSeletion.
 */
class WheelView : NumberPicker {

    /** Told the index and text of the item the wheel comes to. */
    open class OnWheelViewListener {
        open fun onSelected(selectedIndex: Int, item: String) {}
    }

    /**
     * A copy of the items last given to setItems, so later changes to the caller's list do not
     * reach the wheel.
     */
    private var items: List<String> = emptyList()
    private var onWheelViewListener: OnWheelViewListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // the items are only picked, not typed
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        wrapSelectorWheel = false
        // newVal is an index into items, because setItems starts the value range at 0.
        setOnValueChangedListener { _, _, newVal -> onWheelViewListener?.onSelected(newVal, items[newVal]) }
    }

    fun setItems(list: List<String>) {
        items = ArrayList(list)
        // The old labels are cleared before the range changes, so the picker never pairs them with
        // a range larger than they cover. The new labels go in only after max is set.
        displayedValues = null
        minValue = 0
        maxValue = items.size - 1
        displayedValues = items.toTypedArray()
        // Set again after the range changes, because setting min or max can switch wrapping back
        // on.
        wrapSelectorWheel = false
    }

    fun setOnWheelViewListener(listener: OnWheelViewListener) {
        onWheelViewListener = listener
    }

    fun setSeletion(index: Int) {
        // Assigning value does not fire the value-change listener, so the listener is told
        // directly here. value is read back so that the index actually set is the one reported.
        value = index
        onWheelViewListener?.onSelected(value, items[value])
    }
}
