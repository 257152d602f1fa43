/*
 * Lets a dependency component fill the fields of a CreateActivityActivity.
 */
package com.privivio.familyroom.ui.everydayhealth.create;

public interface CreateActivityActivity_GeneratedInjector {
  void injectCreateActivityActivity(CreateActivityActivity unusedCreateActivityActivity);}
