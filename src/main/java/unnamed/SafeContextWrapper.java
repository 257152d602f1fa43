/*
 * A ContextWrapper subclass with a shared LOCK object and a static unwrap that returns whatever
 * context it receives. Its only constructor is protected and wraps a null base context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.appcompat.widget.TintResources;

public class SafeContextWrapper extends ContextWrapper {

    public static final Object LOCK = new Object();

    /** Returns the given context unchanged. */
    public static Context unwrap(Context context) {
        if (!(context instanceof SafeContextWrapper) && !(context.getResources() instanceof TintResources)) {
            context.getResources();
            int sdkInt = Build.VERSION.SDK_INT;
        }
        return context;
    }

    protected SafeContextWrapper() {
        super(null);
    }
}
