package com.privivio.familyroom.ui.everydayhealth;

import com.google.gson.Gson;

import unnamed.mk6;
import unnamed.qs5;

public final class EverydayHealthFragment_MembersInjector implements qs5<EverydayHealthFragment> {
  private final mk6<Gson> gsonProvider;

  public EverydayHealthFragment_MembersInjector(mk6<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static qs5<EverydayHealthFragment> create(mk6<Gson> gsonProvider) {
    return new EverydayHealthFragment_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(EverydayHealthFragment instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(EverydayHealthFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
