/*
 * Object reader that forwards each read to the mapper reached through the holder's owner, looking
 * that mapper up again on every call.
 */
package unnamed;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * A {@link ResponseReader.ObjectReader} that delegates to a {@link ResponseMapperHolder}.
 */
public class DelegatingMapper implements ResponseReader.ObjectReader {

    public final ResponseMapperHolder delegate;

    public DelegatingMapper(ResponseMapperHolder delegate) {
        this.delegate = delegate;
    }

    @Override public Object read(ResponseReader reader) {
        return delegate.owner.mapper.map(reader);
    }


}
