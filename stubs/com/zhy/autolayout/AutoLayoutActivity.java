// Stands in for com.zhy.autolayout.AutoLayoutActivity of AutoLayout (hongyang, not served): an
// AppCompatActivity whose inflated FrameLayout, LinearLayout and RelativeLayout tags become the Auto*
// layouts, so that px values of the design are scaled to the screen (see AutoUtils).
package com.zhy.autolayout;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;

import com.zhy.autolayout.utils.AutoUtils;

public class AutoLayoutActivity extends AppCompatActivity {
    private static final String LAYOUT_FRAMELAYOUT = "FrameLayout";
    private static final String LAYOUT_LINEARLAYOUT = "LinearLayout";
    private static final String LAYOUT_RELATIVELAYOUT = "RelativeLayout";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AutoUtils.init(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        if (LAYOUT_FRAMELAYOUT.equals(name)) {
            return new AutoFrameLayout(context, attrs);
        }
        if (LAYOUT_LINEARLAYOUT.equals(name)) {
            return new AutoLinearLayout(context, attrs);
        }
        if (LAYOUT_RELATIVELAYOUT.equals(name)) {
            return new AutoRelativeLayout(context, attrs);
        }
        return super.onCreateView(name, context, attrs);
    }
}
