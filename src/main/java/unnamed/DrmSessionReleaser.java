/*
 * Runnable that, when run, calls b with a null argument on the session given at construction.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DefaultDrmSession;

public final class DrmSessionReleaser implements Runnable {

    public final DefaultDrmSession session;

    public DrmSessionReleaser(DefaultDrmSession session){
        this.session  = session;
    }

    @Override
    public final void run() {
        session.b(null);
    }
}
