/*
 * Single-method contract for a text description; TagInfo implements it with its tag string.
 */
package app.tags;

public interface Describable {

    public String describe();
}
