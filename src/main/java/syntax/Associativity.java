/*
 * Names the five ways an operator can bind, including prefix and postfix.
 */
package syntax;

/**
 * How an operator binds to its operands. The names are saved in JSON by Symbol.toJson.
 */
public enum Associativity {
    NONE,
    LEFT_ASSOCIATIVE,
    RIGHT_ASSOCIATIVE,
    PREFIX,
    POSTFIX
}
