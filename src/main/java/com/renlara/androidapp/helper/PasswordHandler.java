package com.renlara.androidapp.helper;

import android.widget.Switch;

/***
 * CharSequence that shows asterisks unless the applicable Switch is selected.
 */
public class PasswordHandler implements CharSequence {

    private CharSequence mSource;
    private Switch mUnmask;

    public PasswordHandler(CharSequence source, Switch unmask) {
	mSource = source; // Store char sequence
	mUnmask = unmask;
    }

    /**
     * Reads the switch on every call, so toggling it changes what is shown without rebuilding this
     * object.
     */
    public char charAt(int index) {

	if (mUnmask.isChecked()) {
	    return (mSource.charAt(index)); // Return default
	}

	return '*'; // Return '*' for a character
    }

    public int length() {

	// Always the source length, so masked text has one '*' per character.
	return (mSource.length()); // Return default
    }

    public CharSequence subSequence(int start, int end) {

	// Returns the source characters masked or unmasked according to the switch state.
	return new PasswordHandler(mSource.subSequence(start, end), mUnmask);
    }

    /**
     * For example, source "abc" with the switch unchecked gives "***".
     */
    public String toString() {

	String s = new String();
	int length = length();

	if (!mUnmask.isChecked()) {
	    while (length-- > 0){
		s += "*"; // Return '*' for a character
	    }
	}

	return (mUnmask.isChecked() ? mSource.toString() : s);
    }
}
