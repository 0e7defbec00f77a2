/*
 * Generic contract for a named value that can be read and replaced.
 */
package math.api;

public interface ValueHolder<T> {

    T getValue();

    String getName();

    void setValue(T value);
}
