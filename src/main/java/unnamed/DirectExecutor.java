package unnamed;

import java.util.concurrent.Executor;

/**
 * An {@link java.util.concurrent.Executor} that ignores every task it is given.
 */
public final class DirectExecutor implements Executor {
  public static final DirectExecutor INSTANCE = new DirectExecutor();

  /**
   * Tasks are discarded without ever being run, on any thread.
   */
  @Override
  public final void execute(Runnable command) {}
}
