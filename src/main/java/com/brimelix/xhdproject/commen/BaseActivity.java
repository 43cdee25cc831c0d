/*
 * Gives every screen the same start-up sequence plus shared helpers: one progress dialog, short
 * toasts, title text and screen starts by class with optional extras. The dialog is the only state
 * the helpers share; showDialog creates it and onDestroy closes it.
 */
package com.brimelix.xhdproject.commen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.brimelix.xhdproject.R;

/**
 * Base of every screen. onCreate sets the layout from getLayoutId, binds the views, then calls
 * initView and initData, in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * This field and _act both refer to this activity. They are set first in onCreate, so they are
     * ready when initView runs.
     */
    protected FragmentActivity mActivity;
    protected Activity _act;
    /**
     * Created on the first showDialog and reused afterwards, so an activity holds at most one.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        _act = this;
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /**
     * Later calls only change the message of the existing dialog. The user cannot cancel it, so
     * each showDialog needs a matching disMiss.
     */
    public void showDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void disMiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showTextToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String message) {
        showTextToast(message);
    }

    /** Sets the text of the title bar, tv_title. */
    public void settitle(String title) {
        // Requires the current layout to contain tv_title; otherwise findViewById returns null and
        // setText throws.
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
    }

    /** Keeps the plain status bar; every screen passes false. */
    public void setStatus(boolean translucent) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog that is still showing before the window goes away.
        disMiss();
        super.onDestroy();
    }
}
