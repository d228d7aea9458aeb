package pex04;

import java.io.PrintStream;
import java.util.Iterator;

/**
 * Tests functionality of class Group.
*/
public class GroupTester
{
	/**
	 * Runs the tests on Group and prints the problems found
	 * @param args The command line: not used by the program
	 */
	public static void main(String[] args)
	{
		// System.out is also written directly further down. Both reach the same stream, so
		// messages keep their order.
		PrintStream out = System.out;
		out.println("Begin of test");

		// Check default constructor of Group
		Group g = null;
		// Every check exits with status 0, even on failure. Only the printed messages tell a pass
		// from a fail.
		try
		{
			g = new Group();
		}
		catch(Exception e)
		{
			// Without a group there is nothing left to test, so the run stops here.
			out.println("Default constructor throws an exception of type " + e.getClass() +
					" with error message " + e.getMessage());
			// We cannot continue (g is null)
			System.exit(0);
		}

		// Check size() on group created by default constructor
		try
		{
			// A freshly built group must hold no persons.
			if (g.size() != 0) out.println("Size of group created by default constructor is " + g.size());
		}
		catch(Exception e)
		{
			out.println("size() throws an exception of type " + e.getClass() +
					" with error message " + e.getMessage());
			// There's no point in testing this method any further, therefore:
			System.exit(0);
		}

		// Check iterator() on group created by default constructor
		try
		{
			// Later checks compare iterator contents, so an iterator that is not empty on an empty
			// group ends the run.
			if (g.iterator().hasNext()) 
			{
				// The iterator is obviously incorrect
				out.println("Iterator of group created by feault constructor is nonempty");
				// We cannot continue (we would need to test the iterator() method)
				System.exit(0);
			}
		}
		catch(Exception e)
		{
			out.println("iterator() throws an exception of type " + e.getClass() +
					" with error message " + e.getMessage());
			// We cannot continue (we would need to test the iterator() method)
			System.exit(0);
		}

		// Check toString() of group created by default constructor
		try
		{
			// An empty group must print as "", not even a lone newline. A lone "\n" gets its own
			// message.
			if (!g.toString().equals("")) 
			{
				if(g.toString().equals("\n"))
				{
					out.println("toString returns a string with \\n at the end: remove it");
				}
				else
				{
					out.println("toString should return the empty string but returns " + g.toString());
				}
			}
		}
		catch(Exception e)
		{
			out.println("toString() throws an exception of type " + e.getClass() +
					" with error message " + e.getMessage());
			// There's no point in testing this method any further, therefore:
			System.exit(0);
		}
		
		// Add a Person to the group
		Person p1 = new Person("John Wayne", 1);
		try
		{
			// Adding a person not yet in the group must return true.
			if (!g.add(p1)) 
			{
				// The method is obviously incorrect.
				System.out.println("add returns false where true was expected");
				// We cannot continue (we would not be able to test
				// whether or not p1 was actually added).
				System.exit(0);
			}
		}
		catch(Exception e)
		{
			out.println("add(Person) throws an exception of type " + e.getClass() +
					" with error message " + e.getMessage());
			// We cannot continue (we would not be able to test
			// whether or not p1 was actually added).
			System.exit(0);
		}

		// Check size() on group to which exactly one Person was added
		try
		{
			if (g.size() != 1) out.println("Size of group with single person is " + g.size());
		}
		catch(Exception e)
		{
			out.println("size() throws an exception of type " + e.getClass() +
					" with error message " + e.getMessage());
			// There's no point in testing this method any further, therefore:
			System.exit(0);
		}

		// Check iterator() on group to which exactly one Person has been added
		try
		{
			Iterator<Person> it = g.iterator();
			if (it.hasNext()) 
			{
				// Compared with Person.equals (same name and age), not by identity.
				if (!p1.equals(it.next()))
				{
					out.println("Iterator of group with a single person does not contain the correct person");
					// There's no point in testing the iterator any further
					// (the first call to next() failed), therefore:
					System.exit(0);
				}
				else if (it.hasNext())
				{
					out.println("Iterator of group with a single person contains more than one element");
					// There's no point in testing the iterator any further
					// (the call to hasNext() after the first call to next() failed), therefore:
					System.exit(0);
				}
			}
			else
			{
				out.println("Iterator of group with a single person is empty");
				// There's no point in testing the iterator any further
				// (the first call to hasNext() failed), therefore:
				System.exit(0);
			}
		}
		catch(Exception e)
		{
			out.println("iterator() throws an exception of type " + e.getClass() +
					" with error message " + e.getMessage());
			// There's no point in testing this method any further, therefore:
			System.exit(0);
		}

		// Test toString() on group to which exactly one Person was added
		try
		{
			// One person prints exactly as Person.toString, with no trailing newline.
			if (!g.toString().equals("John Wayne is 1 year(s) old")) 
			{
				if (g.toString().equals("John Wayne is 1 year(s) old\n"))
				{
					out.println("toString returns a string with \\n at the end: remove it");
				}
				else
				{
					out.println("toString should return \"John Wayne is 1 year(s) old\" but returns " + g.toString());
				}
			}
		}
		catch(Exception e)
		{
			out.println("toString() throws an exception of type " + e.getClass() +
					" with error message " + e.getMessage());
			// There's no point in testing this method any further, therefore:
			System.exit(0);
		}

		// Test add() on group to which exactly one Person was added
		// Add a Person to the group
		Person p2 = new Person("Jane Wayne", 1);
		// p2 has the same age as p1 and differs only in name, so the group must treat them as
		// distinct.
		try
		{
			if (!g.add(p2)) 
			{
				// The method is obviously incorrect.
				System.out.println("add returns false where true was expected");
				// We cannot continue (we would not be able to test
				// whether or not p2 was actually added).
				System.exit(0);
			}
		}
		catch(Exception e)
		{
			out.println("add(Person) throws an exception of type " + e.getClass() +
					" with error message " + e.getMessage());
			// We cannot continue (we would not be able to test
			// whether or not p2 was actually added).
			System.exit(0);
		}

		// Test size() on group to which exactly two Persons were added
		try
		{
			if (g.size() != 2) out.println("Size of group with two persons is " + g.size());
		}
		catch(Exception e)
		{
			out.println("size() throws an exception of type " + e.getClass() +
					" with error message " + e.getMessage());
			// There's no point in testing this method any further, therefore:
			System.exit(0);
		}

		// Test iterator() on group to which exactly two Persons were added
		try
		{
			Iterator<Person> it = g.iterator();
			if (it.hasNext()) 
			{
				Person p = it.next();
				// Iteration order is not fixed, so either person is accepted in either position.
				if (!p1.equals(p) && !p2.equals(p))
				{
					out.println("Iterator of group with two persons does not contain the correct persons");
					// There's no point in testing the iterator any further
					// (the first element failed), therefore:
					System.exit(0);
				}
				else if (!it.hasNext())
				{
					out.println("Iterator of group with two persons contains only one element");
					// There's no point in testing the iterator any further
					// (the check after the first call to next() failed), therefore:
					System.exit(0);
				}
				else
				{
					p = it.next();
					if (!p1.equals(p) && !p2.equals(p))
					{
						out.println("Iterator of group with two persons does not contain the correct persons");
						// There's no point in testing the iterator any further
						// (the second element failed), therefore:
						System.exit(0);
					}
					if (it.hasNext())
					{
						out.println("Iterator of group with two persons contains more than two elements");
						// There's no point in testing the iterator any further
						// (the check after the second call to next() failed), therefore:
						System.exit(0);
					}
				}
			}
			else
			{
				out.println("Iterator of group with two persons is empty");
				// There's no point in testing the iterator any further
				// (the first call to hasNext() failed), therefore:
				System.exit(0);
			}
		}
		catch(Exception e)
		{
			out.println("iterator() throws an exception of type " + e.getClass() +
					" with error message " + e.getMessage());
			// There's no point in testing this method any further, therefore:
			System.exit(0);
		}

		// Test toString() on group to which exactly two Persons were added
		try
		{
			// Two persons are joined by a single "\n", with none at the end. Either order passes.
			if (!g.toString().equals("John Wayne is 1 year(s) old\nJane Wayne is 1 year(s) old") && 
					!g.toString().equals("Jane Wayne is 1 year(s) old\nJohn Wayne is 1 year(s) old")) 
			{
				out.println("toString should returns incorrect result for a group of two persons:" +
						g.toString());
			}
		}
		catch(Exception e)
		{
			out.println("toString() throws an exception of type " + e.getClass() +
					" with error message " + e.getMessage());
			// There's no point in testing this method any further, therefore:
			System.exit(0);
		}

		// Check add(Person) on group to which two Persons were added
		try
		{
			// p1 is already present, so adding it again must return false and leave the size at 2.
			if (g.add(p1)) 
			{
				// The method is obviously incorrect.
				System.out.println("add returns true where false was expected");
				// We cannot continue (duplicates would be in the group)
				System.exit(0);
			}
		}
		catch(Exception e)
		{
			out.println("add(Person) throws an exception of type " + e.getClass() +
					" with error message " + e.getMessage());
			// We cannot continue (the state of the group is unknown)
			System.exit(0);
		}

		// Test copy constructor
		try
		{
			// The copy must hold the very same Person objects (==), not copies of them. The check
			// runs in both directions, so neither group may hold an extra person.
			Group g2 = new Group(g);
			// First we test that every Person in g2 is also in g
			// (using both equals() and ==)
			Iterator<Person> it1 = g2.iterator();
			while(it1.hasNext())
			{
				Person p = it1.next();
				boolean pEqualToAPersonInG = false;
				boolean pSameAsAPersonInG = false;
				Iterator<Person> it2 = g.iterator();
				while(it2.hasNext())
				{
					Person q = it2.next();
					if (p.equals(q)) pEqualToAPersonInG = true;
					// Identity is tracked apart from equals, so an equal but separate Person is
					// reported as a deep copy.
					if (p == q) pSameAsAPersonInG = true;
				}
				if (!pEqualToAPersonInG)
				{
					System.out.println("Copy constructor is incorrect");
					System.exit(0);
				}
				if (!pSameAsAPersonInG)
				{
					System.out.println("Copy constructor is incorrect: makes a deep copy");
					System.exit(0);
				}
			}
			// Now we test that every Person in g is also in g2
			// (using both equals() and ==)
			Iterator<Person> it3 = g.iterator();
			while(it3.hasNext())
			{
				Person p = it3.next();
				boolean pEqualToAPersonInG2 = false;
				boolean pSameAsAPersonInG2 = false;
				Iterator<Person> it4 = g2.iterator();
				while(it4.hasNext())
				{
					Person q = it4.next();
					if (p.equals(q)) pEqualToAPersonInG2 = true;
					if (p == q) pSameAsAPersonInG2 = true;
				}
				if (!pEqualToAPersonInG2)
				{
					System.out.println("Copy constructor is incorrect");
					System.exit(0);
				}
				if (!pSameAsAPersonInG2)
				{
					System.out.println("Copy constructor is incorrect: makes a deep copy");
					System.exit(0);
				}
			}
		}
		catch(Exception e)
		{
			out.println("Copy constructor throws an exception of type " + e.getClass() +
					" with error message " + e.getMessage());
			// There's not much point in testing this method any further, therefore:
			System.exit(0);
		}

		// Test equals()
		try
		{
			// A group must equal a copy of itself made with the copy constructor.
			if (!g.equals(new Group(g)))
			{
				out.println("equals is incorrect");
			}
		}
		catch(Exception e)
		{
			out.println("equals throws an exception of type " + e.getClass() +
					" with error message " + e.getMessage());
			// There's no point in testing this method any further, therefore:
			System.exit(0);
		}

		// Test equals(Object) with Object-parameter of different class
		try
		{
			// An object of another class must compare unequal rather than throw.
			if (g.equals(new Object()))
			{
				out.println("group.equals(new Object()) returns true");
			}
		}
		catch(Exception e)
		{
			out.println("equals throws an exception of type " + e.getClass() +
					" with error message " + e.getMessage());
			// There's no point in testing this method any further, therefore:
			System.exit(0);
		}

		// Test equals(Object) with null as parameter
		try
		{
			// equals(null) must return false; throwing is reported in the catch below.
			if (g.equals(null))
			{
				out.println("equals group.equals(null) returns true");
			}
		}
		catch(Exception e)
		{
			out.println("equals(null) throws an exception of type " + e.getClass() +
					" with error message " + e.getMessage());
			// There's no point in testing this method any further, therefore:
			System.exit(0);
		}
		
		System.out.println("End of test");
	}
}
