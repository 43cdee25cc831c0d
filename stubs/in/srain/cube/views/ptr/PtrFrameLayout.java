// Stand-in for Ultra-Pull-To-Refresh with load-more (not served here): only the members this app calls.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for {@code PtrFrameLayout} of the "Ultra-Pull-To-Refresh with load-more" fork.
 *
 * <p>The content is the layout's own child (from XML). A text header sits above it and a text
 * footer below it; both are out of sight until the content is moved. Pulling the content down
 * (when the mode allows refresh and the handler's {@code checkCanDoRefresh} is true) moves it
 * down; released past the header's height it starts a refresh ({@code onRefreshBegin}).
 * Pulling up likewise starts a load-more ({@code onLoadMoreBegin}) via
 * {@code checkCanDoLoadMore}. {@link #autoRefresh()} starts a refresh at once, in any mode.
 * While a refresh or load-more runs, the header/footer stays shown and every other trigger is
 * ignored until {@link #refreshComplete()}. No animation: the content jumps back.
 */
public class PtrFrameLayout extends FrameLayout {

    public enum Mode {
        NONE, BOTH
    }

    private static final float RESISTANCE = 1.7f;
    private static final int STATUS_IDLE = 0;
    private static final int STATUS_REFRESHING = 1;
    private static final int STATUS_LOADING_MORE = 2;
    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    /** "Last updated" times by key, for this process only. */
    private static final Map<String, Long> LAST_UPDATE_TIMES = new HashMap<>();

    private final TextView mHeaderView;
    private final TextView mFooterView;
    private final int mBarHeight;
    private final int mTouchSlop;

    private Mode mMode = Mode.BOTH;
    private PtrDefaultHandler2 mPtrHandler;
    private boolean mDisableWhenHorizontalMove;
    private String mLastUpdateTimeKey;

    private int mStatus = STATUS_IDLE;
    /** Offset of the content: positive shows the header, negative the footer. */
    private int mOffset;
    private int mDrag = DRAG_NONE;
    private boolean mHorizontalMove;
    private float mDownX;
    private float mDownY;

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mBarHeight = Math.round(50 * context.getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderView = createBar(context);
        mFooterView = createBar(context);
        addView(mHeaderView);
        addView(mFooterView);
        updateBars();
    }

    private TextView createBar(Context context) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, mBarHeight));
        bar.setVisibility(INVISIBLE);
        return bar;
    }

    // ---- API used by the app ----

    public void setMode(Mode mode) {
        mMode = mode == null ? Mode.NONE : mode;
    }

    public void setPtrHandler(PtrDefaultHandler2 ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    public void disableWhenHorizontalMove(boolean disable) {
        mDisableWhenHorizontalMove = disable;
    }

    /** Starts a refresh now (calls onRefreshBegin), whatever the mode; ignored while busy. */
    public void autoRefresh() {
        performRefresh();
    }

    /** Ends the running refresh or load-more and hides the header/footer. Safe to repeat. */
    public void refreshComplete() {
        if (mStatus == STATUS_REFRESHING && mLastUpdateTimeKey != null) {
            LAST_UPDATE_TIMES.put(mLastUpdateTimeKey, System.currentTimeMillis());
        }
        mStatus = STATUS_IDLE;
        if (mDrag == DRAG_NONE) {
            setOffset(0);
        }
        updateBars();
    }

    /** The layout's own child: the first child that is neither the header nor the footer. */
    public View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                return child;
            }
        }
        return null;
    }

    protected void setLastUpdateTimeKey(String key) {
        mLastUpdateTimeKey = key;
        updateBars();
    }

    // ---- refresh / load-more ----

    private void performRefresh() {
        if (mStatus != STATUS_IDLE) {
            return;
        }
        mStatus = STATUS_REFRESHING;
        setOffset(mBarHeight);
        updateBars();
        // The state is set first: the handler may call refreshComplete() before returning.
        if (mPtrHandler != null) {
            mPtrHandler.onRefreshBegin(this);
        }
    }

    private void performLoadMore() {
        if (mStatus != STATUS_IDLE) {
            return;
        }
        mStatus = STATUS_LOADING_MORE;
        setOffset(-mBarHeight);
        updateBars();
        if (mPtrHandler != null) {
            mPtrHandler.onLoadMoreBegin(this);
        }
    }

    /** The offset the content rests at for the current status. */
    private int restingOffset() {
        if (mStatus == STATUS_REFRESHING) {
            return mBarHeight;
        }
        if (mStatus == STATUS_LOADING_MORE) {
            return -mBarHeight;
        }
        return 0;
    }

    // ---- touch ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getContentView();
        if (!isEnabled() || content == null || mPtrHandler == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDrag = DRAG_NONE;
                mHorizontalMove = false;
                super.dispatchTouchEvent(ev);
                // Keep receiving the gesture even if no child takes it.
                return true;

            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (mDrag == DRAG_NONE) {
                    if (mDisableWhenHorizontalMove && !mHorizontalMove
                            && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mHorizontalMove = true;
                    }
                    if (mHorizontalMove || mStatus != STATUS_IDLE) {
                        return super.dispatchTouchEvent(ev);
                    }
                    if (dy > mTouchSlop && mMode == Mode.BOTH
                            && mPtrHandler.checkCanDoRefresh(this, content, mHeaderView)) {
                        mDrag = DRAG_DOWN;
                    } else if (dy < -mTouchSlop && mMode == Mode.BOTH
                            && mPtrHandler.checkCanDoLoadMore(this, content, mFooterView)) {
                        mDrag = DRAG_UP;
                    }
                    if (mDrag == DRAG_NONE) {
                        return super.dispatchTouchEvent(ev);
                    }
                    // The frame takes over the gesture: the children see it end here.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                int offset = Math.round(dy / RESISTANCE);
                setOffset(mDrag == DRAG_DOWN ? Math.max(0, offset) : Math.min(0, offset));
                updateBars();
                return true;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (mDrag == DRAG_NONE) {
                    return super.dispatchTouchEvent(ev);
                }
                int drag = mDrag;
                mDrag = DRAG_NONE;
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (release && drag == DRAG_DOWN && mOffset >= mBarHeight) {
                    performRefresh();
                } else if (release && drag == DRAG_UP && -mOffset >= mBarHeight) {
                    performLoadMore();
                }
                setOffset(restingOffset());
                updateBars();
                return true;
            }

            default:
                return mDrag == DRAG_NONE ? super.dispatchTouchEvent(ev) : true;
        }
    }

    // ---- layout ----

    private void setOffset(int offset) {
        int delta = offset - mOffset;
        mOffset = offset;
        if (delta != 0) {
            View content = getContentView();
            if (content != null) {
                content.offsetTopAndBottom(delta);
            }
            mHeaderView.offsetTopAndBottom(delta);
            mFooterView.offsetTopAndBottom(delta);
            invalidate();
        }
        mHeaderView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        mFooterView.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getContentView();
        int contentTop = getPaddingTop() + mOffset;
        int contentBottom = contentTop;
        if (content != null) {
            content.offsetTopAndBottom(mOffset);
            contentTop = content.getTop();
            contentBottom = content.getBottom();
        }
        int l = getPaddingLeft();
        mHeaderView.layout(l, contentTop - mHeaderView.getMeasuredHeight(),
                l + mHeaderView.getMeasuredWidth(), contentTop);
        mFooterView.layout(l, contentBottom,
                l + mFooterView.getMeasuredWidth(), contentBottom + mFooterView.getMeasuredHeight());
    }

    private void updateBars() {
        String header;
        if (mStatus == STATUS_REFRESHING) {
            header = "正在刷新...";
        } else if (mDrag == DRAG_DOWN && mOffset >= mBarHeight) {
            header = "释放刷新";
        } else {
            header = "下拉刷新";
        }
        Long last = mLastUpdateTimeKey == null ? null : LAST_UPDATE_TIMES.get(mLastUpdateTimeKey);
        if (last != null) {
            header += "\n上次更新: "
                    + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(last));
        }
        mHeaderView.setText(header);

        if (mStatus == STATUS_LOADING_MORE) {
            mFooterView.setText("正在加载...");
        } else if (mDrag == DRAG_UP && -mOffset >= mBarHeight) {
            mFooterView.setText("释放加载");
        } else {
            mFooterView.setText("上拉加载");
        }
    }
}
