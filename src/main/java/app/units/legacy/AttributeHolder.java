/*
 * Abstract package-private holder with a single protected PKCS12Attribute field.
 */
package app.units.legacy;

abstract class AttributeHolder {

	protected java.security.PKCS12Attribute attribute;
}
