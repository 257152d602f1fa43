/*
 * Base iterator whose remove always throws UnsupportedOperationException, leaving subclasses to
 * supply only hasNext and next.
 */
package unnamed;

import java.util.Iterator;

public abstract class UnmodifiableIterator<E> implements Iterator<E> {

    /**
     * {@inheritDoc}
     *
     * @throws UnsupportedOperationException always
     */
    @Deprecated
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
