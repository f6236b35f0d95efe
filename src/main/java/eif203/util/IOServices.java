/*
 * Static helpers that read a text file as a stream or list of lines, or as CSV records split on
 * commas. They also write bytes or a string to a file and list the directory entries that match a
 * glob. Each path joins a directory string with a file name, so an empty directory resolves
 * against the working directory.
 */
package eif203.util;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class IOServices
{
  public static List<String> readTextFileAsList(String path,String filename) throws IOException
  { try (Stream<String> lines=readTextFile(path,filename)) { return(lines.collect(Collectors.toList())); } }

  
  public static Stream<String> readTextFile(String path,String filename) throws IOException
  { return( Files.lines(Paths.get(path, filename)) ); }

  
  public static List<String[]> readCSV(String path,String filename) throws IOException
  {
    List<String>lines=readTextFileAsList(path,filename);
    List<String[]>records=new ArrayList<>();
    // The first line is kept as the header record; an empty file makes get(0) throw
    // IndexOutOfBoundsException.
    String line = lines.get(0);
    String[] record=line.split(",");
    records.add(record); // header
    ListIterator<String> iter=lines.listIterator(1);
    while (iter.hasNext()) {
      line = iter.next();
      // String.split drops trailing empty fields, so a row that ends in commas gives a shorter
      // array.
      record=line.split(",");
      records.add(record); }
    return (records);
  }
  

  public static void writeText(String path,String filename,byte[] bytes) throws IOException
  { 
    Path file = Paths.get(path, filename);
    // The delete comes first because CREATE alone does not truncate: a shorter new text would
    // otherwise leave the tail of the old file behind.
    Files.deleteIfExists(file);
    Files.write(file, bytes, StandardOpenOption.CREATE);  
  }
  
  public static void writeText(String path,String filename,String text) throws IOException
  { writeText(path,filename,text.getBytes()); }
  
  
  public static List<Path> findFilesInPath(String path, String filter)
  {
    FileSystem fileSystem = FileSystems.getDefault();
    Path dir = fileSystem.getPath(path);
    List<Path> foundFiles=new ArrayList<>();
    try {
        // filter is a glob pattern such as *.csv.
        DirectoryStream<Path> stream = Files.newDirectoryStream(dir, filter);
        try {
            for (Path entry: stream) { foundFiles.add(dir.resolve(entry.getFileName())); }
        } finally { stream.close(); }
    }
    catch (Exception x) {
      System.err.println(x);
      // Any failure while listing prints the error and ends the whole JVM with status -1 instead
      // of throwing.
      System.exit(-1);
  	}
    return (foundFiles);
  }
  
  
  public static void main(String[] args) throws Exception 
  {
    writeText("", "out.txt", "hola\nque\ntal".getBytes());
  }
}
