/*
 * Holds an array of input values and walks through them in a cycle. applyIntToLong applies an
 * operation to the value at the cursor, records the result in inc at that index, moves the cursor
 * on with wraparound, and returns the input value it used.
 */
package eif203.util;

import java.util.function.Function;

public class Measureable 
{
  protected Integer[] values;
  protected int next;
  protected long[] inc;
  
  public Measureable() { }
  
  public Measureable(Integer[] values) 
  {
    setInputData(values);
  }

  public void init(int length)
  {
    inc=new long[length];
    next=0;
  }
  
  /**
   * Wraps to 0 after the last index; with 5 values, for example, next goes 3, 4, 0.
   */
  protected void inc()
  { next++; next=(next%values.length);  }


  public void setInputData(Integer[] values)
  { 
    this.values=values; 
    init(values.length);
  }
  
  public int size()
  { return ((values!=null)?values.length:0); }
  
  
  /**
   * Ignores result and returns the input value at index v; a subclass can override this to return
   * something else.
   */
  protected long returningValue(int v, long result) { return(values[v]); }
  
  protected long applyIntToLong(Function<Integer, Long> oper)
  { 
  	// The index is saved before inc() moves the cursor, so the return refers to the value just
  	// processed.
  	int vpp=next;
  	long result= oper.apply(values[vpp]);
  	inc[next]=result;
  	inc();
  	return(returningValue(vpp,result));
  }
  
}
