/*
 * Checks that Person refuses negative ages, counts constructed persons in a static counter,
 * compares null names safely with a matching hash code, and formats toString.
 */
package pex04;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class PersonTest
{
   @Test
   public void setAgeRefusesNegative()
   {
      Person p = new Person("Ann", 30);
      assertFalse(p.setAge(-1));
      assertEquals(30, p.getAge());
   }

   @Test
   public void countsOnlyPersonsWithNameAndAge()
   {
      // The count is static and shared by all tests, so only the difference is checked: the
      // constructor without arguments adds nothing and the one with a name and age adds one.
      int before = Person.getNumberOfPersons();
      new Person();
      new Person("Ann", 30);
      assertEquals(before + 1, Person.getNumberOfPersons());
   }

   @Test
   public void equalsHandlesNullNames()
   {
      assertTrue(new Person(null, 1).equals(new Person(null, 1)));
      assertFalse(new Person(null, 1).equals(new Person("Ann", 1)));
      assertFalse(new Person("Ann", 1).equals(new Person(null, 1)));
   }

   @Test
   public void equalPersonsAreOneInHashSet()
   {
      assertEquals(1, new HashSet<Person>(List.of(new Person("Ann", 1), new Person("Ann", 1))).size());
      // Persons with null names must hash alike, or the set would keep both.
      assertEquals(1, new HashSet<Person>(List.of(new Person(null, 1), new Person(null, 1))).size());
   }

   @Test
   public void toStringGivesNameAndAge()
   {
      assertEquals("John Wayne is 1 year(s) old", new Person("John Wayne", 1).toString());
   }
}
