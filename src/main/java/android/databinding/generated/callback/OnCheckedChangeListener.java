package android.databinding.generated.callback;

// 1) interface
public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    // 2) variable
    final android.databinding.generated.callback.OnCheckedChangeListener.Listener mListener;
    /**
     * Identifies which bound CompoundButton fired, so one Listener can serve several buttons and
     * tell them apart.
     */
    final int mSourceId;

    // 3) constructor
    public OnCheckedChangeListener(android.databinding.generated.callback.OnCheckedChangeListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    // 4) implement method (OnCheckedChangeListener)
    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Passes the button and its checked state through unchanged, prefixed with the source id.
        mListener._internalCallbackOnCheckedChanged(mSourceId , callbackArg_0, callbackArg_1);
    }

    // 5) listener
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
