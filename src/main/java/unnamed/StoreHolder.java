/*
 * Keeps the download store, database and host passed to its constructor, and chooses which
 * DownloadStore the host will use. The constructor calls a public no-argument createRemitSelf on
 * the given store through reflection. It assigns the result to the host's downloadStore field, or
 * the original store when the lookup or the call fails.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StoreHolder {

  public static volatile StoreHolder INSTANCE;

  public final DownloadStore fileDownload;

  public final DownloadDatabase database;

  public final DownloadStoreHost store;

  public StoreHolder(Context context, DownloadStoreHost store, DownloadConfig config, DownloadStore fileDownload,
                     DownloadDatabase database, DownloadExecutor executor, DownloadLogger logger,
                     IdleManager idleManager) {
    this.store = store;
    this.fileDownload = fileDownload;
    this.database = database;

    // Use the store's "createRemitSelf" variant when it has one, else the store itself
    DownloadStore storeDownload = fileDownload;
    try {
      // getMethod finds only public methods. A result that is not a DownloadStore throws
      // ClassCastException, which the catch below does not handle.
      Method createRemitSelf = storeDownload.getClass().getMethod("createRemitSelf");
      storeDownload = (DownloadStore) createRemitSelf.invoke(storeDownload);
    } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException ignored) {
    }
    String v = "Get final download store is " + storeDownload;
    store.downloadStore = storeDownload;
  }
}
