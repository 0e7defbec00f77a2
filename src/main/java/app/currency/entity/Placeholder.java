/*
 * Empty final package-private class with no members.
 */
package app.currency.entity;

final class Placeholder{
}
