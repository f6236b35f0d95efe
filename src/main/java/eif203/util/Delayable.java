/*
 * Simulates the cost of operations by sleeping: countOpers sleeps timePerOperation milliseconds
 * once for each counted operation, with 10 ms as the default.
 */
package eif203.util;

public interface Delayable 
{
  public final static int timePerOperation=10;
  public default void delay(int timeMs) 
  {
    // Any exception from the sleep, such as an interrupt, is swallowed, so the count goes on.
    try { Thread.sleep(timeMs); }
    catch (Exception ex) { }
  }
  public default void countOpers(int times, int timePerOperation)
  {
    for (int i = 1; i <= times; i++) delay(timePerOperation);
  }
  public default void countOpers(int times)
  {
    countOpers(times, timePerOperation);
  }
}
