/*
 * Every method here does nothing, except e, which returns false for any argument.
 */
package unnamed;

public class NoOpListener implements v45.b {

  @Override
  public void a(String s) {

  }

  @Override
  public void b(r65 clusters, String e) {

  }

  @Override
  public void c(r65 clusters, String e, int loadingStage) {

  }

  @Override
  public void d(String src, v45.a urgency, long nanoTime) {

  }

  @Override
  public void f(String s) {

  }

  @Override
  public boolean e(r65 clusters) {
    return false;
  }

  @Override
  public void g(boolean e) {

  }
}
