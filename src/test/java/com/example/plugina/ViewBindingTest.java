/*
 * Checks the generated view bindings against the layouts under Robolectric. Each inflate gives a
 * root that holds its views, and bind on a tree missing a required view throws
 * NullPointerException naming that view's full id. Lookups go through the ViewBindings stub, which
 * searches below the root's children.
 */
package com.example.plugina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.plugina.databinding.ActivityBBinding;
import com.example.plugina.databinding.ActivityTestBinding;
import com.example.plugina.databinding.PluginViewBinding;
import com.example.plugina.databinding.ViewPushBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void bindingsInflateTheirLayouts() {
        ActivityBBinding activityB = ActivityBBinding.inflate(inflater);
        assertSame(activityB.getRoot(), activityB.tips.getParent());
        ActivityTestBinding activityTest = ActivityTestBinding.inflate(inflater);
        assertSame(activityTest.getRoot(), activityTest.btnStartActivityC.getParent());
        PluginViewBinding pluginView = PluginViewBinding.inflate(inflater);
        // The included activity_example_rtmp layout sits inside pluginContent, and the layout's
        // root is pluginInfoBox itself.
        assertSame(pluginView.pluginContent, pluginView.activityExampleRtmp.getRoot().getParent());
        assertSame(pluginView.getRoot(), pluginView.pluginInfoBox);

        FrameLayout parent = new FrameLayout(context);
        // With attachToRoot true, the root is added to parent.
        ViewPushBinding viewPush = ViewPushBinding.inflate(inflater, parent, true);
        assertSame(parent, viewPush.getRoot().getParent());
        assertSame(viewPush.getRoot(), viewPush.glsurfaceviewCamera.getParent());
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        LinearLayout root = new LinearLayout(context);
        TextView tips = new TextView(context);
        tips.setId(R.id.tips);
        root.addView(tips);
        // The root holds only tips, so btnStartActivityB is the first required view that the
        // binding fails to find.
        NullPointerException e = assertThrows(NullPointerException.class, () -> ActivityTestBinding.bind(root));
        assertEquals("Missing required view with ID: com.example.plugina:id/btnStartActivityB", e.getMessage());
    }
}
