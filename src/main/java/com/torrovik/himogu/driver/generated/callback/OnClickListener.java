/*
 * Adapts Android view clicks to a shared Listener: each instance keeps a fixed position, and
 * onClick forwards that position with the clicked view to _internalCallbackOnClick.
 */
package com.torrovik.himogu.driver.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int position;

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View v) {
        listener._internalCallbackOnClick(position, v);
            }

    public interface Listener {
        void _internalCallbackOnClick(int position, android.view.View v);
    }
}
