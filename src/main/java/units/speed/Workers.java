/*
 * Declares a final class of four fields and no methods.
 */
package units.speed;

final class Workers
{
  protected UnsatisfiedLinkError linkError;

  private Thread worker;

  transient Runnable task;

  transient ExceptionInInitializerError initFailure;
}
