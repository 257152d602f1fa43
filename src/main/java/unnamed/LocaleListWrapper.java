/*
 * Wraps a platform LocaleList behind the androidx LocaleListInterface, forwarding lookup,
 * equality, hashing and text to the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import androidx.core.os.LocaleListInterface;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListInterface {
  public final LocaleList localeList;

  public LocaleListWrapper(LocaleList localeList) {
    this.localeList = localeList;
  }

  @Override
  public Object getLocaleList() {
    return localeList;
  }

  @Override
  public boolean equals(Object o) {
    // Compares against the other wrapper's underlying list, so the argument must implement
    // LocaleListInterface.
    return localeList.equals(((LocaleListInterface) o).getLocaleList());
  }

  @Override
  public Locale get(int index) {
    return localeList.get(index);
  }

  @Override
  public int hashCode() {
    return localeList.hashCode();
  }

  @Override
  public String toString() {
    return localeList.toString();
  }
}
