/*
 * Checks TestData's CSV logging: repeat appends rows under a single header across runs,
 * accumulateTime calls the function batch × repeat times and writes only when its flag is true,
 * and save prints a missing-folder failure instead of throwing.
 */
package eif203.util;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TestDataTest
{
  @TempDir Path dir;

  @Test
  void repeatLogsRowsThatAccumulateAcrossRuns() throws Exception
  {
    Path file = dir.resolve("repeat_test.csv");
    TestData td = new TestData(file.toString(), 2);
    td.repeat((x) -> 7L);
    // With 2 given to the constructor, one run adds two rows below the header.
    assertEquals(3, Files.readAllLines(file).size());
    td.repeat((x) -> 8L);
    List<String> lines = Files.readAllLines(file);
    assertEquals(5, lines.size());
    assertEquals("N, Time(N)", lines.get(0));
    assertTrue(lines.get(2).startsWith("7,") && lines.get(4).startsWith("8,"));
  }

  @Test
  void accumulateTimeCallsBatchTimesRepeatAndLogsOnlyWhenAsked() throws Exception
  {
    Path file = dir.resolve("accumulate_test.csv");
    TestData td = new TestData(file.toString());
    AtomicLong calls = new AtomicLong();
    td.accumulateTime((x) -> calls.incrementAndGet(), 100, 3, false);
    assertEquals(300, calls.get());
    assertFalse(Files.exists(file));
    // The counter carries on from 300, so the logged row's first field, 600, matches its total
    // after this second batch.
    td.accumulateTime((x) -> calls.incrementAndGet(), 100, 3, true);
    List<String> lines = Files.readAllLines(file);
    assertEquals(2, lines.size());
    assertTrue(lines.get(1).startsWith("600,"));
  }

  @Test
  void saveIntoMissingFolderIsPrintedNotThrown()
  {
    Path file = dir.resolve("missing/save_test.csv");
    new TestData(file.toString()).save();
    assertFalse(Files.exists(file));
  }
}
