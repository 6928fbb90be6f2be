/*
 * Shows short messages as toasts on the context from IGIApp.Companion.getAppContext() or as
 * snackbars on an activity's content view. Every snackbar method stores its snackbar in one shared
 * static field, replacing the previous one. The two-argument SnackBar shows its snackbar itself,
 * while the overloads with an action only build and return it, so callers must call show() on the
 * result.
 */
package com.renlara.androidapp.helper;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.renlara.androidapp.IGIApp;
import com.renlara.androidapp.R;

public class Notify {

    public static final String FAILURE_COLOR = "#EC0909";
    public static final String SUCCESS_COLOR = "#22A109";

    /**
     * Holds only the most recently built snackbar; each SnackBar call overwrites it.
     */
    private static Snackbar snackbar;

    public static void Toast(String message) {

	Toast.makeText(IGIApp.Companion.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void ToastLong(String message) {

        Toast.makeText(IGIApp.Companion.getAppContext(), message, Toast.LENGTH_LONG).show();
    }

    public static void SnackBar(String message, Activity activity) {

	// Create snackbar
	try {
	    // Any exception while building or showing is caught and ignored, so a missing view turns
	    // this call into a silent no-op.
	    snackbar = Snackbar
		    .make(activity.findViewById(android.R.id.content), message,
			    Snackbar.LENGTH_LONG);

	    TextView snackbar_view = snackbar.getView().findViewById(R.id.snackbar_text);

	    snackbar_view.setMaxLines(3);
	    snackbar.show();
	}catch (Exception ignored){}

    }

    public static Snackbar SnackBar(String message, String actionTitle,
				    Activity activity, int length, View.OnClickListener onClickListener) {

	// A null activity yields null instead of a snackbar, so callers must check the result before
	// calling show().
	if (activity != null) {
		snackbar = Snackbar
				.make(activity.findViewById(android.R.id.content), message, length)
				.setAction(actionTitle, onClickListener)
				.setActionTextColor(Color.parseColor("#FFFFFF"));
		TextView snackbar_view = snackbar.getView().findViewById(R.id.snackbar_text);
		snackbar_view.setMaxLines(3);
		return snackbar;
	} else
	    return null;
    }

    public static Snackbar SnackBar(String message, String actionTitle,
				    Activity activity, View.OnClickListener onClickListener) {

	if (activity != null) {
        snackbar = Snackbar
                .make(activity.findViewById(android.R.id.content), message,
                        Snackbar.LENGTH_LONG)
                .setAction(actionTitle, onClickListener)
                .setActionTextColor(Color.parseColor("#FFFFFF"));
        TextView snackbar_view = snackbar.getView().findViewById(R.id.snackbar_text);
        snackbar_view.setMaxLines(3);
	    return snackbar;

	} else
	    return null;
    }
}
