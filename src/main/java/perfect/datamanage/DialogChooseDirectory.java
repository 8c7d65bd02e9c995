/*
 * Declares an empty public class with no fields or methods.
 */
package perfect.datamanage;

public class DialogChooseDirectory {}
