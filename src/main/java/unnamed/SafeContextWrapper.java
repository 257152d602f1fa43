package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public class SafeContextWrapper extends ContextWrapper {

    public static final Object LOCK = new Object();

    /** Returns the given context unchanged. */
    public static Context unwrap(Context context) {
        if (!(context instanceof SafeContextWrapper) && !(context.getResources() instanceof WrappedResources)) {
            context.getResources();
            int sdkInt = SdkInfo.sdkInt;
        }
        return context;
    }

    protected SafeContextWrapper() {
        super(null);
    }
}
