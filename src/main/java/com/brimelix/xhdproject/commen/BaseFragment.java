/*
 * Lets a page reuse its host screen's helpers: onAttach captures the host, and every dialog, toast
 * and start call is forwarded to it. The view bindings made in onCreateView are kept until
 * onDestroyView releases them.
 */
package com.brimelix.xhdproject.commen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every tab page. onCreateView inflates getLayoutResource, binds the views, then calls
 * initView and initData, in that order. The dialog, toasts and screen starts are the activity's.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The forwarding methods cast this to BaseActivity, so they throw ClassCastException if the
     * host is another kind of activity.
     */
    protected FragmentActivity mActivity;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    protected abstract int getLayoutResource();

    public abstract void initView();

    public abstract void initData();

    public void showDialog(String message) {
        ((BaseActivity) mActivity).showDialog(message);
    }

    public void disMiss() {
        ((BaseActivity) mActivity).disMiss();
    }

    public void showTextToast(String message) {
        ((BaseActivity) mActivity).showTextToast(message);
    }

    public void startActivity(Class<?> cls) {
        ((BaseActivity) mActivity).startActivity(cls);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        ((BaseActivity) mActivity).startActivity(cls, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings of the old view; a later onCreateView binds a new one.
        unbinder.unbind();
    }
}
