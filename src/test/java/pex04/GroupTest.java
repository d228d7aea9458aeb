/*
 * Checks that Group refuses duplicates, joins persons by newline, copies independently, and
 * compares persons in any order with a matching hash code. Every group is built with the helper
 * of, which adds persons one at a time.
 */
package pex04;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GroupTest
{
   private final Person ann = new Person("Ann", 30);
   private final Person bob = new Person("Bob", 40);

   /**
    * The result of add is ignored, so a duplicate passed here is silently dropped.
    */
   private Group of(Person... persons)
   {
      Group g = new Group();
      for (Person p : persons)
      {
         g.add(p);
      }
      return g;
   }

   @Test
   public void addRefusesEqualPersons()
   {
      Group g = of(ann);
      assertFalse(g.add(ann));
      // A distinct but equal object is refused too, since add looks up persons with Person.equals.
      assertFalse(g.add(new Person("Ann", 30)));
      assertEquals(1, g.size());
   }

   @Test
   public void toStringJoinsByNewline()
   {
      assertEquals("", new Group().toString());
      assertEquals("Ann is 30 year(s) old\nBob is 40 year(s) old", of(ann, bob).toString());
   }

   @Test
   public void copyHoldsSameObjectsAndIsSeparate()
   {
      Group g = of(ann);
      Group copy = new Group(g);
      assertSame(ann, copy.iterator().next());
      assertTrue(copy.add(bob));
      assertEquals(1, g.size());
   }

   @Test
   public void equalsComparesPersonsInAnyOrder()
   {
      assertTrue(of(ann, bob).equals(of(bob, ann)));
      // The hash codes match across different order and objects because Group sums the hash codes
      // of its persons.
      assertEquals(of(ann, bob).hashCode(), of(new Person("Bob", 40), new Person("Ann", 30)).hashCode());
      assertFalse(of(ann).equals(of(bob)));
      assertFalse(of(ann).equals(null));
      assertFalse(of(ann).equals(new Object()));
   }
}
