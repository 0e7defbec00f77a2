/*
 * Groups Constant objects under a name fixed at construction; constants are kept in the order they
 * are added, and duplicates are kept too.
 */
package app.constants;

import app.algebra.Constant;

import java.io.FilterWriter;
import java.util.ArrayList;

public class ConstantCategory {
    private final ArrayList<Constant> constants = new ArrayList<>();

    private FilterWriter createWriter() {
        return null;
    }

    private final String name;

    public ConstantCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addConstant(Constant constant){
        constants.add(constant);
    }

    /**
     * Returns the internal list itself, not a copy, so any change a caller makes to it alters this
     * category.
     */
    public ArrayList<Constant> getConstants() {
        return constants;
    }

    @Override
    public String toString() {
        return "ConstantCategory{" +
                "constants=" + constants +
                ", name='" + name + '\'' +
                '}';
    }
}
