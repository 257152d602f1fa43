package unnamed;

/**
 * Eviction task which allows the cache entry to be removed from the cache manager
 */
public class EvictionTask implements Runnable {

    public final CacheManager manager;
    public final CacheManager.Entry entry;
    public final int generation;

    /**
     * The generation is captured when the task is built, so a generation change before it runs
     * makes it a no-op.
     */
    public EvictionTask(CacheManager manager, CacheManager.Entry entry, int generation) {
        this.manager = manager;
        this.entry = entry;
        this.generation = generation;
    }

    @Override
    public void run() {
        CacheManager _manager = manager;
        CacheManager.Entry _entry = entry;
        // only evict when the manager is still on the same generation and the entry is still the mapped one
        boolean shouldEvict = generation == _manager.currentGeneration && _entry == _manager.entries.get(_entry.key);
        // Entries are matched by identity, so a replacement under the same key is kept even if
        // equal.
        if (shouldEvict) {
            _manager.evict(_entry);
        }
    }
}
