// Stand-in for Carbon's ImageView (tk.zielony carbon, not served): a plain ImageView for layouts that name it.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ImageView extends android.widget.ImageView {
    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
