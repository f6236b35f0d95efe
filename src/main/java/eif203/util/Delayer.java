/*
 * Exposes Delayable's sleep-based counting of operations as static calls through one shared
 * private instance, so callers need no object of their own.
 */
package eif203.util;

public final class Delayer implements Delayable
{
  final static Delayer me=new Delayer();
  private Delayer() { }
  /**
   * Uses the interface constant of 10 ms per operation.
   */
  public static void delayOpers(int times) 
  { me.countOpers(times,timePerOperation); }
  public static void delayOpers(int times,int timePerOperation)
  { me.countOpers(times, timePerOperation); }
  public static void delayOpersByTime(int times,int timePerOperation)
  { me.countOpers(times, timePerOperation); }
  
  static long timeInMillis() { return(System.currentTimeMillis()); }
    
}
