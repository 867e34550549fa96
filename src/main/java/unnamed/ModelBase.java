/*
 * Abstract subclass of AppHelper2 that adds no members of its own.
 */
package unnamed;

public abstract class ModelBase extends AppHelper2 {}
