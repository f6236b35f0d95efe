/*
 * Checks that delayOpers(3, 10) blocks for at least 3 × 10 ms, which is 30,000,000 ns.
 */
package eif203.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DelayerTest
{
  @Test
  void delayOpersSleepsTimesPerOperation()
  {
    long start = System.nanoTime();
    Delayer.delayOpers(3, 10);
    assertTrue(System.nanoTime() - start >= 30_000_000L);
  }
}
