// Stand-in for Ultra-Pull-To-Refresh with load-more (not served here): only the members this app calls.
package in.srain.cube.views.ptr;

import android.view.View;

/**
 * Stand-in for the handler of the "Ultra-Pull-To-Refresh with load-more" fork. Subclasses start
 * the work in {@link #onRefreshBegin} / {@link #onLoadMoreBegin} and end it with
 * {@link PtrFrameLayout#refreshComplete()}.
 */
public abstract class PtrDefaultHandler2 {

    public abstract void onRefreshBegin(PtrFrameLayout frame);

    public abstract void onLoadMoreBegin(PtrFrameLayout frame);

    /** Whether a pull down may start a refresh now. */
    public abstract boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    /** Whether a pull up may start a load-more now. */
    public abstract boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer);

    /** True when content cannot scroll up any further (it shows its first line). */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return !content.canScrollVertically(-1);
    }

    /** True when content cannot scroll down any further (it shows its last line). */
    public static boolean checkContentCanBePulledUp(PtrFrameLayout frame, View content, View footer) {
        return !content.canScrollVertically(1);
    }
}
