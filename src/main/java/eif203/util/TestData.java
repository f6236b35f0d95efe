/*
 * Times repeated runs of a function and writes the measurements as CSV. The constructor starts an
 * in-memory buffer with a header line. repeat calls the function once per iteration and appends
 * one "value,milliseconds" row per call. It then writes the buffer to accessedFilename through
 * IOServices and prints the total elapsed seconds. accumulateTime instead times a whole batch of
 * calls as one row. Every save rewrites the file with the whole buffer, so rows from earlier runs
 * on the same object are kept.
 */
package eif203.util;

import java.util.function.Function;

public class TestData 
{
  protected int iterations=30;
	private long ellapsed;

  public long getEllapsed() { return ellapsed; }
  public int getIterations() { return iterations; }
	public void setIterations(int iterations) { this.iterations = iterations; }
	
  protected long cTM() { return(System.currentTimeMillis()); }
  protected static void print(String line) { System.out.println(line); }
  protected static void print(String line,Object... args) {  print(String.format(line,args));  }
  
	/**
	 * Counts iterations over all repeat calls and is never reset.
	 */
	int times=0;
	public int getTimes() {  return times; }
  private StringBuffer accessedBuffer;
  
  protected String accessedFilename;
  static String DEFAULT_HEADER="N, Time(N)";
	public TestData(String accessedFilename,String header) 
  { 
    this.accessedFilename=accessedFilename;		
		accessedBuffer = new StringBuffer();
    // The header becomes the first CSV row; by default it is "N, Time(N)".
    accessedBuffer.append(header+'\n');
	}
  
  public TestData(String accessedFilename)
  { this(accessedFilename,DEFAULT_HEADER);  }
  
  public TestData(String accessedFilename,int iterations)
  { this(accessedFilename);this.iterations=iterations; }
  
  public TestData() 
  { this("data/default_test.csv"); }
    
  private int inc() { return(++times); }
  
  protected void log(StringBuffer buffer,String line) { buffer.append(line+'\n'); }
  public void log(long accessed) { log(accessedBuffer,accessed+""); }
  public void log(String line) { log(accessedBuffer,line); }
  public void log(long N, long Time)
  { log(accessedBuffer,N+","+Time); }
  public void log(double N, double Time)
  { log(accessedBuffer,N+","+Time); }
    
  public void save() 
  { 
  	print("Saving test data:"+accessedFilename);
  	// The empty directory makes the file name relative to the working directory; a write failure
  	// is only printed.
  	try { IOServices.writeText("", accessedFilename, accessedBuffer.toString().getBytes()); }
    catch (Exception e) { System.err.println(e); }
  }
  
  protected boolean verbose=true;
  public void setVerbose(boolean verbose) { this.verbose=verbose; }

  public <T> void repeat(T val,Function<T,Long> testableValue)
  { 
    long startTime=cTM();
    for(int i=1;i<=iterations;i++) {  
      if (verbose) print("*** Iteration #%2d/%2d ***",i,iterations);
      inc();
      // Only the function call falls inside this timing. The first column of the row is whatever
      // the function returns, such as the input size.
      long startTime2 = cTM();
      long op = testableValue.apply(val);  
      log(op, cTM()-startTime2);
    }
    save();
    // Measured after save, so the total includes the time to write the file.
    ellapsed = cTM()-startTime;
    print ("*** Ellapsed time (sec) "+(((double)ellapsed)/1000)+' '+"***"); 
  }

  public <T> void repeat(Function<T,Long> testableValue)
  { repeat(null,testableValue); }

  public <T> Long accumulateTime
    (T val,Function<T,Long> testableValue,long batchSize,int repeat,boolean dolog)
  { 
    long op=0;
    long startTime=cTM();
    for (int r=0;r<repeat;r++)
    for (int i=1;i<=batchSize; i++) op= testableValue.apply(val); 
    // This local shadows the field, so getEllapsed still reports the last repeat run.
    long ellapsed = cTM()-startTime;
    if (dolog) { log(op, ellapsed); save(); }
    print ("*** Ellapsed time (sec) "+(((double)ellapsed)/1000)+' '+"***"); 
    return(ellapsed);
  }
  
  public <T> Long accumulateTime(Function<T,Long> testableValue,long batchSize,int repeat,boolean dolog)
  { return(accumulateTime(null,testableValue,batchSize,repeat,dolog)); }
}
