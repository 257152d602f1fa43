/*
 * Object reader that hands nested response parsing to the field mapper reached through its parent
 * reader's this$0 reference, and returns that mapper's result unchanged.
 */
package unnamed;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ReaderCallback implements ResponseReader.ObjectReader {

    public ReaderCallback(ParentQuery.Result.Mapper.FieldReader parent) {
        this.parent = parent;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return this.parent.this$0.fieldMapper.map(responseReader);
    }

    public final ParentQuery.Result.Mapper.FieldReader parent;

}
