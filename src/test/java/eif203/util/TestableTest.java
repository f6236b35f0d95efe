/*
 * Uses a Measureable subclass that doubles each input to check testFunction's one row per value
 * 0..49 and how applyIntToLong steps through its input array.
 */
package eif203.util;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TestableTest
{
  static class Doubling extends Measureable implements Testable
  {
    long measure() { return(applyIntToLong((value) -> 2L*value)); }
  }

  @TempDir Path dir;

  @Test
  void testFunctionWritesOneRowPerValue() throws Exception
  {
    Path file = dir.resolve("function_test.csv");
    Doubling mea = new Doubling();
    mea.testFunction(mea, file.toString(), (v) -> mea.measure());
    List<String> lines = Files.readAllLines(file);
    assertEquals(51, lines.size());
    // Row k+1 holds value k, so values 0..49 appear in order after the header.
    for (int k = 0; k < 50; k++) assertTrue(lines.get(k+1).startsWith(k+","));
  }

  @Test
  void applyIntToLongRecordsByPositionWrapsAndReturnsInput()
  {
    Doubling mea = new Doubling();
    mea.setInputData(new Integer[] {5, 9});
    assertEquals(5, mea.measure());
    assertEquals(9, mea.measure());
    assertArrayEquals(new long[] {10, 18}, mea.inc);
    // A third call wraps back to the first input; each call returns its input, while inc keeps the
    // doubled results by position.
    assertEquals(5, mea.measure());
  }
}
