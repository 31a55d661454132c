/*
 * Adapts a RadioGroup check-change event into a call on a Listener, adding a source id fixed at
 * construction, so one Listener can serve several groups and tell them apart.
 */
package android.databinding.generated.callback;

// 1) interface
public final class OnCheckedChangeListener1 implements android.widget.RadioGroup.OnCheckedChangeListener{
    // 2) variable
    final android.databinding.generated.callback.OnCheckedChangeListener1.Listener mListener;
    final int mSourceId;

    // 3) constructor
    public OnCheckedChangeListener1(android.databinding.generated.callback.OnCheckedChangeListener1.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    // 4) implement method (OnCheckedChangeListener)
    @Override
    public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
        // The group and checked id pass through unchanged; RadioGroup reports -1 as the checked id
        // when its selection is cleared.
        mListener._internalCallbackOnCheckedChanged1(mSourceId , arg0, arg1);
    }

    // 5) listener
    public interface Listener {
        void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.RadioGroup viewModel, int checkedId);
    }
}
