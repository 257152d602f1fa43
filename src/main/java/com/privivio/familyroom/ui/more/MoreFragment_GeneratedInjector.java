/*
 * Contract the fragment component fulfils so that Hilt_MoreFragment.inject can hand it a
 * MoreFragment.
 */
package com.privivio.familyroom.ui.more;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
