/*
 * Default methods that fill a Measureable with input data, either 0 to max-1 in order or max
 * random ints, and then run a timed test. doTest gives a TestData one iteration per input value,
 * resets the Measureable's cursor and result array to that count, and hands the access function to
 * TestData.repeat.
 */
package eif203.util;

import java.util.Random;
import java.util.function.Function;

public interface Testable 
{
  final static int MAX=50;
  
  public default void initData(Measureable target,int max)
  {
    Integer[] values;
    values=new Integer[max];
  	for (int k=0;k<max;k++) values[k]=k;
  	target.setInputData(values);
  }
  
  public default void initData(Measureable target) { initData(target,MAX); }
  
  public default void initData(Measureable target,int max, Random rnd)
  {
    Integer[] values;
    values=new Integer[max];
  	for (int i=0;i<values.length;i++) 
  		values[i]=rnd.nextInt(values.length);
  	target.setInputData(values);
  }
  
  public default void initData(Measureable target,Random rnd) { initData(target,MAX,rnd); }
  
  public default void doTest(Measureable mea, String accessedFile,Function<Void, Long> accessF)
  {
    // One iteration per input value, so with MAX at 50 the function runs 50 times.
    TestData td=new TestData(accessedFile,mea.size());
    // Resets the cursor to 0 and gives inc one slot per iteration, so the run starts at the first
    // value.
    mea.init(td.getIterations());
    td.repeat(accessF);    
  }

  public default void testFunction
    (Measureable mea, String accessedFile,Function<Void, Long> accessF)
  {
    initData(mea);
    doTest(mea,accessedFile,accessF);
  }
  
}
