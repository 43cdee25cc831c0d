// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here): only the members this app calls.
package com.chad.library.adapter.base.listener;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x {@code OnItemClickListener}, added with
 * {@code recyclerView.addOnItemTouchListener(...)}.
 *
 * <p>It does not look at touches itself. Clicks reach it through the click listeners that
 * {@link com.chad.library.adapter.base.BaseViewHolder} sets on each row and on each view passed
 * to {@code addOnClickListener}; those find this listener among the RecyclerView's item touch
 * listeners. That way a real tap and {@code performClick()} both call it exactly once.
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    /** Called when a row is clicked; view is the row. */
    public abstract void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position);

    /** Called when a child view marked with addOnClickListener is clicked. */
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
