/*
 * Checks that an ArrayTest hands its function growing prefixes of its own array and logs one CSV
 * row per prefix size.
 */
package eif203.util;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArrayTestTest
{
  @TempDir Path dir;

  @Test
  void doTestRunsOnGrowingPrefixes() throws Exception
  {
    Path file = dir.resolve("prefix_test.csv");
    // A one-slot array lets the lambda reach the ArrayTest, which is assigned only after the
    // lambda is built.
    ArrayTest<Integer>[] at = new ArrayTest[1];
    at[0] = ArrayTest.newRandomIntArrayTest(7, 12, 4, (values) -> {
      assertArrayEquals(Arrays.copyOf(at[0].array, values.length), values);
      return((long) values.length);
    });
    at[0].doTest(file.toString());
    List<String> lines = Files.readAllLines(file);
    // The first column holds the header, then sizes 4, 8 and 12.
    assertEquals(List.of("N", "4", "8", "12"),
      lines.stream().map((line) -> line.split(",")[0]).toList());
  }
}
