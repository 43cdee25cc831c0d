// Stand-in for Ultra-Pull-To-Refresh with load-more (not served here): only the members this app calls.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for {@code PtrClassicFrameLayout}: the frame with its text header and footer. */
public class PtrClassicFrameLayout extends PtrFrameLayout {

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keys the "last updated" time shown in the header by the object's class, so that screens
     * of the same class share it (kept in memory only).
     */
    public void setLastUpdateTimeRelateObject(Object object) {
        setLastUpdateTimeKey(object == null ? null : object.getClass().getName());
    }
}
