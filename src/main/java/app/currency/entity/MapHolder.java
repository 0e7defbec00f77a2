/*
 * Public holder with a raw public HashMap, a math field and permission-related methods, one of
 * them static.
 */
package app.currency.entity;

import app.misc.Handle;

import java.security.BasicPermission;
import java.security.DigestException;
import java.security.Permission;
import java.security.PrivilegedExceptionAction;
import java.util.AbstractMap;
import java.util.HashMap;

public class MapHolder {
  private Math mathHelper;
  /**
   * Raw type and public, so any caller can put keys and values of any type.
   */
  public HashMap map;

  public Permission resolvePermission(AbstractMap source, PrivilegedExceptionAction<Permission> action) {
    return null;
  }

  /**
   * Static, so it needs no MapHolder instance.
   */
  static BasicPermission createPermission(DigestException digestException, IllegalThreadStateException threadStateException, Handle handle) {
    return null;
  }
}
