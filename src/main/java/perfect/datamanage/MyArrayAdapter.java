/*
 * Declares an empty public class with no members of its own.
 */
package perfect.datamanage;

public class MyArrayAdapter {
 }
