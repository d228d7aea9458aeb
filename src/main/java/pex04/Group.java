package pex04;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

/**
* Class that represents a group of persons, none of them equal to another.
*/
public class Group
{
   private List<Person> persons;

   /**
   * Construct an empty Group.
   */
   public Group()
   {
      persons = new ArrayList<Person>();
   }

   /**
   * Construct a Group holding the same Person objects as the given Group.
   * The two groups change independently afterwards.
   * @param g the Group to copy
   */
   public Group(Group g)
   {
      persons = new ArrayList<Person>(g.persons);
   }

   /**
   * Getter for the size
   * @return the number of persons in this Group
   */
   public int size()
   {
      return persons.size();
   }

   /**
   * Iterator over the persons
   * @return an iterator over the persons in this Group
   */
   public Iterator<Person> iterator()
   {
      return persons.iterator();
   }

   /**
   * Add a Person to this Group
   * @param p the Person to add
   * @return false if a Person equal to p is already in this Group, true otherwise
   */
   public boolean add(Person p)
   {
      // Looked up with Person.equals.
      if (persons.contains(p))
      {
         return false;
      }
      return persons.add(p);
   }

   @Override
   /**
   * toString method
   * @return the persons of this Group, one a line, with no newline at the end
   */
   public String toString()
   {
      return persons.stream().map(Person::toString).collect(Collectors.joining("\n"));
   }

   @Override
   /**
   * Check for object equality
   * @param o
   * @return true if o is a Group holding persons equal to those of this Group, in any order
   */
   public boolean equals(Object o)
   {
      return ((o instanceof Group) && (size() == ((Group)o).size()) &&
             persons.containsAll(((Group)o).persons));
   }

   @Override
   /**
   * Hash code consistent with equals, whatever the order of the persons
   * @return the sum of the hash codes of the persons of this Group
   */
   public int hashCode()
   {
      return persons.stream().mapToInt(Person::hashCode).sum();
   }
}
