package pex04;

import java.util.Objects;
import java.util.Random;

/**
* Class that represents a person having a name and an age.
*/
public class Person 
{
   private String name;
   private int    age;
   private static int numberOfPersons = 0;

   /**
   * Construct a Person, default name, age 0.
   */
   public Person()
   {
      // Only the name is set here. Age stays at its default 0, and numberOfPersons is not
      // incremented.
      if (new Random().nextBoolean())
      {
         this.name = "John Doe";
      }
      else
      {
         this.name = "Jane Doe";
      }
   }

   /**
   * Construct a person with given Name and Age
   * @param name the Name
   * @param age the Age
   */
   public Person(String name, int age)
   {
      this.name = name;
      this.age  = age;
      // Only this constructor counts, so getNumberOfPersons ignores persons built with the
      // no-argument constructor.
      numberOfPersons++;
   }

   /**
   * Setter for Name
   * @param name
   */
   public void setName(String name)
   {
      this.name = name;
   }

   /**
   * Setter for Age
   * @param age
   * @return false if age is negative, true otherwise
   */
   public boolean setAge(int age)
   {
      // A negative age is rejected and the current age is kept.
      boolean success = (age >= 0);
      if (success)
      {
         this.age = age;
      }
      return success;
   }

   /**
   * Getter for Name
   * @return name
   */
   public String getName()
   {
      return name;
   }

   /**
   * Getter for Age
   * @return age
   */
   public int getAge()
   {
      return age;
   }

   /**
   * Getter for numberOfPersons, the number of calls to the constructor with two parameters
   * @return numberOfPersons, the number of calls to the constructor with two parameters
   */
   public static int getNumberOfPersons()
   {
      return numberOfPersons;
   }

   @Override
   /**
   * Check for object equality
   * @param o
   * @return true if o is a Person with same name and age as this Person
   */
   public boolean equals(Object o)
   {
      // Two null names count as equal. Because of instanceof, an instance of a subclass of Person
      // can also compare equal.
      return ((o != null) && (o instanceof Person) &&
             (age == ((Person)o).age) &&
             ((name == null && ((Person)o).name == null) || (name != null && name.equals(((Person)o).name))));
   }

   @Override
   /**
   * Hash code consistent with equals
   * @return a hash of name and age
   */
   public int hashCode()
   {
      return Objects.hash(name, age);
   }

   @Override
   /**
   * toString method
   * @return name and age of this Person
   */
   public String toString()
   {
      // For example, name "John Wayne" and age 1 give "John Wayne is 1 year(s) old", the exact
      // text GroupTester expects.
      return getName() + " is " + getAge() + " year(s) old";
   }
}
