/*
 * Contract that the fragment's component implements, so inject() can fill the fields of
 * WeightAndHeightFragment.
 */
package com.privivio.familyroom.ui.weightandheight;

public interface WeightAndHeightFragment_GeneratedInjector {
  void injectWeightAndHeightFragment(WeightAndHeightFragment weightAndHeightFragment);
}
