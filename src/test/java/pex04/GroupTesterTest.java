/*
 * Captures what GroupTester.main prints and expects only the begin and end lines, with CRLF turned
 * into LF first.
 */
package pex04;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class GroupTesterTest
{
   @Test
   public void findsNoProblem()
   {
      PrintStream old = System.out;
      ByteArrayOutputStream captured = new ByteArrayOutputStream();
      System.setOut(new PrintStream(captured, true));
      try
      {
         GroupTester.main(new String[0]);
      }
      finally
      {
         // Restored in finally so that an exception from main does not leave the output captured.
         System.setOut(old);
      }
      assertEquals("Begin of test\nEnd of test\n", captured.toString().replace("\r\n", "\n"));
   }
}
