/*
 * Declares the one callback that injects dependencies into a BulletinsFragment.
 */
package com.privivio.familyroom.ui.bulletins;

public interface BulletinsFragment_GeneratedInjector {
  void injectBulletinsFragment(BulletinsFragment bulletinsFragment);
}
