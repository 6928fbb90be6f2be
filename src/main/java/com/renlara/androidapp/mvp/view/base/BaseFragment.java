/*
 * Lets each dashboard fragment reach the navigator of its host activity without casting at every
 * call.
 */
package com.renlara.androidapp.mvp.view.base;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renlara.androidapp.di.injection.Injectable;
import com.trendyol.medusalib.navigator.MultipleStackNavigator;

/**
 * Base of the dashboard's fragments. Being Injectable, each one gets its @Inject members from AppInjector when it
 * is created; the navigator is the host BaseActivity's. Java, so that subclasses read it both as
 * multipleStackNavigator and as getMultipleStackNavigator().
 */
public class BaseFragment extends Fragment implements Injectable {

    @Nullable
    public MultipleStackNavigator getMultipleStackNavigator() {
        FragmentActivity activity = getActivity();
        // Null before the fragment is attached, when getActivity() is null, and also when the host
        // is not a BaseActivity; callers using !! rely on being attached to a BaseActivity.
        return activity instanceof BaseActivity ? ((BaseActivity) activity).getMultipleStackNavigator() : null;
    }
}
