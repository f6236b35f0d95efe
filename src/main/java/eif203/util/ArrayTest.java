/*
 * Measures a function on ever larger prefixes of one array. Each test() call copies the elements
 * from init up to limit, applies testArray, stores the long it returns, and then widens limit by
 * inc. doTest hands test() to TestData.repeat, which times each call and logs the returned value
 * with the call's duration. The iteration count is set to results.length-1, so the loop fits
 * within the result slots.
 */
package eif203.util;

import java.util.Arrays;
import java.util.Random;
import java.util.function.Function;

public class ArrayTest<T> 
{
  protected T[] array;
  protected Long[] results;
  protected int inc=1;
  protected final int init;
  protected int limit, times;
  protected Function<T[], Long> testArray;
  protected final int max;
  
  public ArrayTest(T[] array, int init, int inc, int max) 
  {
    super();
    this.array = array;
    this.init = init;
    this.inc = inc;
    this.limit = inc;
    this.max = max;
    // There is one slot per window plus one. For example, max 10000 and inc 500 give 21 slots, and
    // 20 iterations then cover windows of 500, 1000, up to 10000 elements.
    this.results = new Long[max/inc + 1];
    times = 0;
 }
  public ArrayTest(T[] array, int inc, Function<T[],Long> testArray)
  {
  	// The window starts at index 0, and max is the whole array length.
  	this(array,0,inc,array.length);
  	this.testArray= testArray;
  }
  public ArrayTest(T[] array) 
  {
    this(array,0,1,array.length);
  }
  
  protected Long test() 
  {
    // Once every slot is filled, the function is not run again and the last stored result is
    // returned.
    if (times<results.length) {
      results[times] = testArray.apply(Arrays.copyOfRange(array, init,limit));
      limit += inc;
      return (results[times++]); }
    return (results[results.length-1]);
  }
  
  public void doTest(TestData tdata)
  {
    tdata.setIterations(results.length-1);
    tdata.repeat(null,(x)-> { return(test()); });
  }
  public void doTest(String file)
  { doTest(new TestData(file)); }
  
  public static ArrayTest<Integer> newRandomIntArrayTest(long seed,int size,int inc, Function<Integer[], Long> testArray) 
  {
    Integer array[]=new Integer[size];
    Random rnd = new Random(seed); 
    for(int i=0;i<size;i++) array[i]= rnd.nextInt();
    return (new ArrayTest<Integer>(array, inc, testArray)); 
  }
  
  public static void main(String[] args) 
  {
    long seed=666;
    int size=10*1000;
    int inc=500;
    ArrayTest<Integer> at = newRandomIntArrayTest(seed,size,inc,
      (values) -> {
        // Sleeps 1 ms per element, so the measured time grows with the window length, and that
        // length is the value logged as N.
        Delayer.delayOpers(values.length, 1);
        return((long) values.length);
      });
    at.doTest("data/sum_test.csv");
  }
  
}
