package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListCompat {
  public final LocaleList localeList;

  public LocaleListWrapper(LocaleList localeList) {
    this.localeList = localeList;
  }

  @Override
  public Object unwrap() {
    return localeList;
  }

  @Override
  public boolean equals(Object o) {
    return localeList.equals(((LocaleListCompat) o).unwrap());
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
