/*
 * An event is built with chained setters and then posted. The three post overloads all lead to the
 * Activity one, which queues a single deliver(Activity) run on the main thread. That run walks the
 * activity, its fragment tree and its window's view tree through three overloaded deliver methods.
 * Each returns true as soon as some listener consumes the event, which stops the whole walk there.
 */
package dev.renravex.eventex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * An event named by {@link #getWhat()}, with an optional text, number and extras, sent to the
 * listeners inside the activity it is posted from.
 * <p>
 * post(...) delivers on the main looper after what is already queued there, so a fragment started
 * just before the post has been created by then. The event goes, until one of them returns true:
 * to the activity's {@link UIEventListener#onMessageIntercept}, to every fragment of the activity
 * (child fragments before their parent) and every view group of its window that is a
 * {@link UIEventListener}, and last to the activity's {@link UIEventListener#onMessage}.
 */
public class UIEvent {

    private final String what;
    private String text = "";
    private int number;
    /**
     * Created with the event and filled only through putAll. getAllExtras hands out this same
     * instance, so changes made to it show in the event.
     */
    private final Bundle extras = new Bundle();

    public UIEvent(String what) {
        this.what = what;
    }

    public String getWhat() {
        return what;
    }

    /**
     * The text set with setText; empty when none was set.
     */
    public String getText() {
        return text;
    }

    public UIEvent setText(String text) {
        this.text = text;
        return this;
    }

    public int getNumber() {
        return number;
    }

    public UIEvent setNumber(int number) {
        this.number = number;
        return this;
    }

    /**
     * Copies the bundle's entries into the event's extras.
     */
    public UIEvent putAll(Bundle bundle) {
        // A null bundle is ignored. Keys already present are overwritten by the bundle's values.
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    public Bundle getAllExtras() {
        return extras;
    }

    /**
     * Posts from a view, to the activity that shows it.
     */
    public void post(View source) {
        // The view's context may be wrapped, for example by a theme wrapper, so activityOf unwraps
        // it. A view with no activity behind it makes this post do nothing.
        post(activityOf(source.getContext()));
    }

    /**
     * Posts from a fragment, to the activity it is attached to.
     */
    public void post(Fragment source) {
        // A fragment that is not attached has no activity, so the post is dropped.
        post(source.getActivity());
    }

    public void post(final Activity activity) {
        // With no activity there is nowhere to deliver, so the event is dropped without any error.
        if (activity == null) {
            return;
        }
        // Delivery is always queued and never run inline, even on the main thread, so the caller
        // finishes its own work first.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver(activity);
            }
        });
    }

    private void deliver(Activity activity) {
        UIEventListener activityListener =
                activity instanceof UIEventListener ? (UIEventListener) activity : null;
        // An activity that intercepts the event consumes it before any fragment or view sees it.
        if (activityListener != null && activityListener.onMessageIntercept(this)) {
            return;
        }
        // Only a FragmentActivity exposes a support fragment manager, so other activities go
        // straight to their views.
        if (activity instanceof FragmentActivity
                && deliver(((FragmentActivity) activity).getSupportFragmentManager())) {
            return;
        }
        // peekDecorView returns null while the window has no decor yet, and deliver(View) then
        // reports that no listener took the event.
        if (activity.getWindow() != null && deliver(activity.getWindow().peekDecorView())) {
            return;
        }
        // The return of onMessage is ignored here because the activity is the last stop.
        if (activityListener != null) {
            activityListener.onMessage(this);
        }
    }

    private boolean deliver(FragmentManager fragmentManager) {
        // A copy: a listener may start or remove fragments while the event goes round.
        for (Fragment fragment : new ArrayList<>(fragmentManager.getFragments())) {
            // isAdded guards getChildFragmentManager, which throws for a fragment not attached to
            // a host. A fragment that is not added still gets its own onMessage below.
            if (fragment.isAdded() && deliver(fragment.getChildFragmentManager())) {
                return true;
            }
            if (fragment instanceof UIEventListener && ((UIEventListener) fragment).onMessage(this)) {
                return true;
            }
        }
        return false;
    }

    private boolean deliver(View view) {
        // Only view groups are asked, so a plain view that implements UIEventListener never
        // receives the event.
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        // The walk is depth first and asks each group before its children, so the decor view
        // itself is asked first.
        if (group instanceof UIEventListener && ((UIEventListener) group).onMessage(this)) {
            return true;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            if (deliver(group.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static Activity activityOf(Context context) {
        // Unwraps the chain of base contexts until an Activity turns up. The walk ends with null
        // at the first context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
