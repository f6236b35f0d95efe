/*
 * Runs the file helpers against a fresh temporary folder per test: writeText replacing a file's
 * content, readCSV splitting lines into fields, and findFilesInPath filtering by glob.
 */
package eif203.util;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IOServicesTest
{
  @TempDir Path dir;

  @Test
  void writeTextOverLongerFileLeavesNoTail() throws Exception
  {
    IOServices.writeText(dir.toString(), "out.txt", "a much longer first text");
    IOServices.writeText(dir.toString(), "out.txt", "short");
    // The second write must truncate the file, or the tail of the longer first text would remain
    // after "short".
    assertEquals("short", Files.readString(dir.resolve("out.txt")));
  }

  @Test
  void readCSVGivesHeaderThenRows() throws Exception
  {
    IOServices.writeText(dir.toString(), "t.csv", "N, Time(N)\n1,10\n2,20\n");
    List<String[]> records = IOServices.readCSV(dir.toString(), "t.csv");
    assertEquals(3, records.size());
    // The space after the comma is kept, so fields are not trimmed, and the header line counts as
    // a record.
    assertArrayEquals(new String[] {"N", " Time(N)"}, records.get(0));
    assertArrayEquals(new String[] {"2", "20"}, records.get(2));
  }

  @Test
  void findFilesInPathListsOnlyGlobMatches() throws Exception
  {
    IOServices.writeText(dir.toString(), "a.csv", "");
    IOServices.writeText(dir.toString(), "b.txt", "");
    assertEquals(List.of(dir.resolve("a.csv")), IOServices.findFilesInPath(dir.toString(), "*.csv"));
  }
}
