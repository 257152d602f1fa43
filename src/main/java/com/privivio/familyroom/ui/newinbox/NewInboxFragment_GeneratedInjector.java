/*
 * Implemented by the fragment component so inject() can field-inject a NewInboxFragment.
 */
package com.privivio.familyroom.ui.newinbox;

public interface NewInboxFragment_GeneratedInjector {
    void injectNewInboxFragment(NewInboxFragment newInboxFragment);
}
