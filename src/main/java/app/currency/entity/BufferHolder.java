/*
 * Abstract package-private holder declaring a flag and exception-typed fields, with no methods.
 */
package app.currency.entity;

import java.nio.InvalidMarkException;
import java.security.KeyStoreException;

abstract class  BufferHolder{
  protected Boolean flag;
  protected KeyStoreException keyError;
  static IndexOutOfBoundsException indexError;
  protected InvalidMarkException markError;
}
