/*
 * Read-only hash set that puts its input into an open-addressed table, drops duplicates, and
 * returns a shared empty set or a singleton for zero or one element. The factory methods funnel
 * into construct, which may run again with a smaller table once it knows how many duplicates there
 * were. Serialization swaps the set for its element array and rebuilds it through copyOfArray. The
 * list view is built once and cached.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSet<E> extends ImmutableCollection<E> implements Set<E> {

    public static final int EMPTY_SIZE;
    public transient ImmutableList<E> asListCache;

    public static class SerializedForm implements Serializable {
        private static final long serialVersionUID = 0;
        public final Object[] elements;

        public SerializedForm(Object[] elements2) {
            this.elements = elements2;
        }

        public Object readResolve() {
            return copyOfArray(this.elements);
        }
    }

    /**
     * Picks a power-of-two table size that keeps the load under 0.7. For 3, highestOneBit(2)<<1
     * gives 4; 4*0.7=2.8 is below 3, so it doubles to 8. Inputs below 2 are treated as 2, which
     * gives 4.
     */
    public static int chooseTableSize(int setSize) {
        int setSize2 = Math.max(setSize, 2);
        if (setSize2 < 751619276) {
            int tableSize = Integer.highestOneBit(setSize2 - 1) << 1;
            while (((double) tableSize) * 0.7d < ((double) setSize2)) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        // At or above the threshold the size is capped at 2^30, and a set size of 2^30 or more
        // fails the check with "collection too large".
        HashUtils.checkArgument(setSize2 < 1073741824, "collection too large");
        return 1073741824;
    }

    public static <E> ImmutableSet<E> of(E e1, E e2, E e3) {
        return construct(3, e1, e2, e3);
    }

    public static <E> ImmutableSet<E> copyOf(Collection<? extends E> elements) {
        // An ImmutableSet that is not a SortedSet and not a partial view is returned as is; every
        // other input is copied.
        if (!(!(elements instanceof ImmutableSet) || (elements instanceof SortedSet))) {
            ImmutableSet<E> set = (ImmutableSet) elements;
            if (!set.isPartialView()) {
                return set;
            }
        }
        Object[] array = elements.toArray();
        return construct(array.length, array);
    }

    /**
     * Rewrites the given array in place: unique elements are packed to the front and the rest set
     * to null, so callers must pass an array they own.
     */
    public static <E> ImmutableSet<E> construct(int n, Object... elements) {
        if (n == 0) {
            return (ImmutableSet<E>) RegularImmutableSet.EMPTY;
        }
        if (n != 1) {
            int tableSize = chooseTableSize(n);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int hashCode = 0;
            int uniques = 0;
            for (int i = 0; i < n; i++) {
                Object element = elements[i];
                HashUtils.checkElementNotNull(element, i);
                int hash = element.hashCode();
                // Linear probing: a slot held by an unequal element moves on to the next slot,
                // while an equal element marks a duplicate and is skipped.
                int j = HashUtils.smear(hash);
                while (true) {
                    int j2 = j & mask;
                    Object o = table[j2];
                    if (o == null) {
                        elements[uniques] = element;
                        table[j2] = element;
                        // The stored hash is the sum of the hashes of the unique elements.
                        hashCode += hash;
                        uniques++;
                        break;
                    } else if (!o.equals(element)) {
                        j++;
                    } else {
                        break;
                    }
                }
            }
            Arrays.fill(elements, uniques, n, (Object) null);
            if (uniques == 1) {
                Object singleton = elements[0];
                Objects.requireNonNull(singleton);
                return new SingletonImmutableSet(singleton);
            } else if (chooseTableSize(uniques) < tableSize / 2) {
                return construct(uniques, elements);
            } else {
                int length = elements.length;
                // The array is trimmed only when the uniques fill less than three quarters of it.
                // With length 8 the bound is 4+2=6, so 5 uniques are copied out, while 6 keep the
                // original array.
                return new RegularImmutableSet<>(uniques < (length >> 1) + (length >> 2) ? Arrays.copyOf(elements, uniques) : elements, hashCode, table, mask, uniques);
            }
        } else {
            Object object1 = elements[0];
            Objects.requireNonNull(object1);
            return new SingletonImmutableSet(object1);
        }
    }

    public static <E> ImmutableSet<E> copyOfArray(E[] elements) {
        int length = elements.length;
        if (length == 0) {
            return (ImmutableSet<E>) RegularImmutableSet.EMPTY;
        }
        if (length != 1) {
            // Cloned because construct overwrites the array it is given.
            return construct(elements.length, (Object[]) elements.clone());
        }
        Object obj = elements[0];
        return new SingletonImmutableSet(obj);
    }

    @Override
    public ImmutableList<E> asList() {
        ImmutableList<E> list = this.asListCache;
        if (list != null) {
            return list;
        }
        ImmutableList<E> createAsList = createAsList();
        this.asListCache = createAsList;
        return createAsList;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ImmutableSet)) {
            return Sets.equalsImpl(this, object);
        }
        if (!(this instanceof RegularImmutableSet)) {
            return Sets.equalsImpl(this, object);
        }
        ImmutableSet<?> that = (ImmutableSet) object;
        Objects.requireNonNull(that);
        // Two regular sets with different hash codes are unequal without a full compare; in every
        // other case an elementwise comparison decides.
        if (!(that instanceof RegularImmutableSet) || hashCode() == object.hashCode()) {
            return Sets.equalsImpl(this, object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Sets.hashCodeImpl(this);
    }

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    /**
     * The default list view copies the elements into an ImmutableList; asList keeps the result in
     * asListCache.
     */
    public ImmutableList<E> createAsList() {
        return ImmutableList.asImmutableList(toArray());
    }

    @Override
    public Object writeReplace() {
        return new SerializedForm(toArray());
    }

    static {
        EMPTY_SIZE = 0;
    }
}
