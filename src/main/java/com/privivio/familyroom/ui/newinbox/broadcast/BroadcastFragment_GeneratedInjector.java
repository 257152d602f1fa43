/*
 * Implemented by the fragment component; inject() uses it to fill a BroadcastFragment.
 */
package com.privivio.familyroom.ui.newinbox.broadcast;

public interface BroadcastFragment_GeneratedInjector {
    void injectBroadcastFragment(BroadcastFragment broadcastFragment);
}
