// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here): only the members this app calls.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x {@code BaseViewHolder}: cached view lookup and
 * child-click registration.
 *
 * <p>Click dispatch: the row ({@code itemView}) and every view passed to
 * {@link #addOnClickListener} get a plain {@link View.OnClickListener}. So a real tap and
 * {@code view.performClick()} take the same path and fire exactly once. On a click, every
 * enclosing RecyclerView (outermost first, as the library's touch listeners see a tap) is asked
 * for its {@link OnItemClickListener}s. For each one, a click on a marked child of that
 * RecyclerView's row calls {@code onItemChildClick(adapter, child, position)}; any other click
 * calls {@code SimpleOnItemClick(adapter, row, position)}. The position is the holder's layout
 * position, as in the library.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();

    public BaseViewHolder(View view) {
        super(view);
        view.setOnClickListener(CLICK_DISPATCHER);
    }

    /** Finds a view in the row by id, caching the result. */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (V) view;
    }

    /** Marks a child view so that clicking it calls {@code onItemChildClick}. */
    public BaseViewHolder addOnClickListener(int viewId) {
        childClickViewIds.add(viewId);
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(CLICK_DISPATCHER);
        }
        return this;
    }

    private static final View.OnClickListener CLICK_DISPATCHER = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dispatchClick(v);
        }
    };

    private static void dispatchClick(View clicked) {
        List<RecyclerView> parents = new ArrayList<>();
        List<View> rows = new ArrayList<>();
        View child = clicked;
        ViewParent parent = clicked.getParent();
        while (parent instanceof View) {
            if (parent instanceof RecyclerView) {
                parents.add(0, (RecyclerView) parent);
                rows.add(0, child);
            }
            child = (View) parent;
            parent = parent.getParent();
        }
        for (int i = 0; i < parents.size(); i++) {
            RecyclerView rv = parents.get(i);
            List<OnItemClickListener> listeners = clickListenersOf(rv);
            if (listeners.isEmpty()) {
                continue;
            }
            View row = rows.get(i);
            RecyclerView.ViewHolder holder = rv.getChildViewHolder(row);
            if (holder == null || holder.getLayoutPosition() == RecyclerView.NO_POSITION) {
                continue;
            }
            int position = holder.getLayoutPosition();
            BaseQuickAdapter adapter = rv.getAdapter() instanceof BaseQuickAdapter
                    ? (BaseQuickAdapter) rv.getAdapter() : null;
            boolean childClick = holder instanceof BaseViewHolder
                    && clicked.getId() != View.NO_ID
                    && ((BaseViewHolder) holder).childClickViewIds.contains(clicked.getId());
            for (OnItemClickListener listener : listeners) {
                if (childClick) {
                    listener.onItemChildClick(adapter, clicked, position);
                } else {
                    listener.SimpleOnItemClick(adapter, row, position);
                }
            }
        }
    }

    private static Field touchListenersField;

    /** A snapshot of the OnItemClickListeners added to rv, in the order they were added. */
    private static List<OnItemClickListener> clickListenersOf(RecyclerView rv) {
        List<OnItemClickListener> result = new ArrayList<>();
        try {
            if (touchListenersField == null) {
                Field field = RecyclerView.class.getDeclaredField("mOnItemTouchListeners");
                field.setAccessible(true);
                touchListenersField = field;
            }
            List<?> all = (List<?>) touchListenersField.get(rv);
            if (all != null) {
                for (Object listener : all) {
                    if (listener instanceof OnItemClickListener) {
                        result.add((OnItemClickListener) listener);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("RecyclerView.mOnItemTouchListeners not readable", e);
        }
        return result;
    }
}
