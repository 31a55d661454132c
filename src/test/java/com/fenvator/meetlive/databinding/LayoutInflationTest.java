package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.fenvator.meetlive.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Every layout that has a binding class is inflated through DataBindingUtil, as the screens do: the
 * mapper must hand back that class, which only happens when the layout's root tag, its binding_N
 * tags, its ids and its view types all match the binding.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);

        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            Class<?> bindingClass = bindingClassOf(field.getName());
            if (bindingClass == null) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), parent, false);
            assertNotNull(field.getName(), binding);
            assertEquals(field.getName(), bindingClass, binding.getClass());
            mapped++;
        }
        // DataBinderMapperImpl maps 115 layouts.
        assertEquals(115, mapped);
    }

    /** activity_web_pay → ActivityWebPayBinding, or null when the layout has no binding class. */
    private static Class<?> bindingClassOf(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        try {
            return Class.forName("com.fenvator.meetlive.databinding." + name + "Binding");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
