/*
 * Lets a dependency component fill the fields of an ActivityDetailActivity.
 */
package com.privivio.familyroom.ui.everydayhealth.activity;

public interface ActivityDetailActivity_GeneratedInjector {
  void injectActivityDetailActivity(ActivityDetailActivity unusedActivityDetailActivity);}
