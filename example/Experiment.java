import eif203.util.Delayer;
import eif203.util.IOServices;
import eif203.util.Measureable;
import eif203.util.Testable;

/**
 * Times an operation that sleeps 1 ms per unit of its value over the values 0..49, then reads the
 * rows back.
 */
public class Experiment extends Measureable implements Testable
{
  public static void main(String[] args) throws Exception
  {
    Experiment exp=new Experiment();
    exp.testFunction(exp, "data/example_test.csv", (v) -> exp.applyIntToLong(
      (value) -> { Delayer.delayOpers(value, 1); return((long) value); }));
    for (String[] record: IOServices.readCSV("", "data/example_test.csv"))
      System.out.println(String.join(",", record));
  }
}
