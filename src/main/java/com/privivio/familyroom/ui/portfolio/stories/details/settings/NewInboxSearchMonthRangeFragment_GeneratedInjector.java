/*
 * Contract the fragment component implements to inject a NewInboxSearchMonthRangeFragment's
 * members.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.settings;

public interface NewInboxSearchMonthRangeFragment_GeneratedInjector {
    void injectNewInboxSearchMonthRangeFragment(NewInboxSearchMonthRangeFragment newInboxSearchMonthRangeFragment);
}
