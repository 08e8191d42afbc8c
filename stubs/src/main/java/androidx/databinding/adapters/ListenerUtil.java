// Stands in for androidx.databinding.adapters.ListenerUtil (databinding-adapters, not served):
// keeps one listener per view under a tag key, so a binding adapter can swap its old one out.
package androidx.databinding.adapters;

import android.view.View;

public class ListenerUtil {

    /** Stores listener on view under the id listenerResourceId and returns the one stored before. */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerResourceId) {
        T old = (T) view.getTag(listenerResourceId);
        view.setTag(listenerResourceId, listener);
        return old;
    }
}
