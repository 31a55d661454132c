package android.databinding.generated.callback;

// 1) interface
public final class OnClickListener implements android.view.View.OnClickListener {
    // 2) variable
    final android.databinding.generated.callback.OnClickListener.Listener mListener;
    /**
     * Identifies which bound view was clicked, so one Listener can serve several views and tell
     * them apart.
     */
    final int mSourceId;

    // 3) constructor
    public OnClickListener(android.databinding.generated.callback.OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    // 4) implement method (OnClickListener)
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Passes the clicked view through unchanged, prefixed with the source id.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    // 5) listener
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
