/*
 * Empties an operation store's entry collection during reset, which requires the store to be an
 * OperationStoreImpl; createEntry returns null for any key.
 */
package unnamed;

public class CacheResetter extends CacheHandler {
    @Override
    public void reset(StoreOperation paramStoreOperation,
                      OperationStore paramOperationStore
    ) {
        OperationStoreImpl operationStore = (OperationStoreImpl) paramOperationStore;
        operationStore.entries.clear();
        operationStore.value = ((StoreState.Factory) null).create();
    }

    @Override
    public CacheEntry createEntry(String paramString) {
        return null;
    }
}
