// Stand-in for the yasea library's camera preview (a device, and the library is not served here):
// a plain view that shows as a solid area where the preview would be.
package net.ossrs.yasea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SrsCameraView extends View {
    public SrsCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Yasea draws the camera preview here; this stub shows a solid colour.
        setBackgroundColor(0xFF455A64);
    }
}
