/*
 * The component is cast to this type so it can set NewInboxSearchFragment's injected fields.
 */
package com.privivio.familyroom.ui.newinbox.search;

public interface NewInboxSearchFragment_GeneratedInjector {
    void injectNewInboxSearchFragment(NewInboxSearchFragment newInboxSearchFragment);
}
